/*
 * Persists app preferences and cached data in the default MMKV store under fixed string keys,
 * mostly as one getter and one setter per key. Flags, counters and strings are written directly,
 * parcelable beans go through MMKV's parcelable encoding, and lists or composite beans are turned
 * into JSON with Gson and parsed back with TypeToken types. init must run before any other call,
 * because every method goes through MMKV.defaultMMKV(). Some keys end with the current user's id
 * from UserManager, so their values follow whichever user is current at call time.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.AppConfigBean
import com.bradevel.chuangzuoxiu.beans.BlackLineConfig
import com.bradevel.chuangzuoxiu.beans.LocalHistoryBean
import com.bradevel.chuangzuoxiu.beans.LoginBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.beans.OssStsDataBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.VipPackageBean
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchData
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * A singleton object, so every caller shares the same store and the same cachedConfigData.
 */
object MMKVUtil {

    /**
     * Holds the last AppConfigBean that getAppConfigData parsed successfully; saveAppConfigData
     * does not touch it, so it can differ from the stored value until the next successful read.
     */
    private var cachedConfigData: AppConfigBean? = null

    fun init(context: Context) {
        // Keeps the data files in an mmkv folder under the app's private files directory, with
        // debug-level logging; this must happen before the first defaultMMKV() call anywhere in
        // the object.
        MMKV.initialize(context,context.filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelDebug)
    }

    fun setFirstDownloadHwMaterial(type: Boolean) {
        MMKV.defaultMMKV().encode("first_download_hw_material2", type)
    }

    fun getFirstDownloadHwMaterial(): Boolean {
        return MMKV.defaultMMKV().decodeBool("first_download_hw_material2", false)
    }

    fun cancelVersion(day: String) {
        MMKV.defaultMMKV().encode("cancel_version", day)
    }

    fun getCancelVersion(): String? {
        return MMKV.defaultMMKV().decodeString("cancel_version")
    }

    /**
     * Null or empty input is ignored, so a value stored earlier under cck_radom_uuid is kept
     * rather than blanked.
     */
    fun upUUIdCode(str: String?) {
        str?.let {
            if(it.isNotEmpty()) {
                MMKV.defaultMMKV().encode("cck_radom_uuid", it)
            }
        }
    }

    fun getUUIDCODe(): String? {
        return MMKV.defaultMMKV().decodeString("cck_radom_uuid")
    }

    /**
     * Follows the same rule as upUUIdCode, for the cck_oaid key.
     */
    fun upOaidCode(str: String?) {
        str?.let {
            if(it.isNotEmpty()) {
                MMKV.defaultMMKV().encode("cck_oaid", it)
            }
        }
    }

    /**
     * Stored as a parcelable, like login_bean and black_data, so it is read back with
     * decodeParcelable and the same bean class.
     */
    fun saveOssInfoData(ossStsDataBean: OssStsDataBean?) {
        MMKV.defaultMMKV().encode("cck_czx_oss_data_bean",ossStsDataBean)
    }

    fun getOssInfoData():OssStsDataBean? {
        return MMKV.defaultMMKV().decodeParcelable("cck_czx_oss_data_bean",OssStsDataBean::class.java, null)
    }

    /**
     * Falls back to "unknown" when nothing has been stored, so callers never get null.
     */
    fun getOaidCode(): String {
        return MMKV.defaultMMKV().decodeString("cck_oaid")?: "unknown"
    }

    fun upPrivateDialogShowFlag() {
        MMKV.defaultMMKV().encode("czx_private_dialog",false)
    }

    fun getPrivateDialogShowFlag():Boolean {
        // Reads true until upPrivateDialogShowFlag has written false.
        return MMKV.defaultMMKV().decodeBool("czx_private_dialog",true)
    }

    fun getGuideAutoSelectMaterial():Boolean {
        // Each guide flag in this group reads false until its setter runs; the setters default to
        // true, so a call with no argument stores true.
        return MMKV.defaultMMKV().decodeBool("getAutoSelectMaterialGuide",false)
    }

    fun setGuideAutoSelectMaterial(rem:Boolean = true) {
        MMKV.defaultMMKV().encode("getAutoSelectMaterialGuide",rem)
    }

    fun getGuideSmartMaterial():Boolean {
        return MMKV.defaultMMKV().decodeBool("getSmartGuide",false)
    }

    fun setGuideSmartMaterial(rem:Boolean = true) {
        MMKV.defaultMMKV().encode("getSmartGuide",rem)
    }

    fun getGuideSelectAlreadyMaterial():Boolean {
        // Per-user key: with id 42 the key is "getAlreadySelectMaterialGuide42"; with no current
        // user, the null id is appended as the text "null", so all such sessions share one flag.
        return MMKV.defaultMMKV().decodeBool("getAlreadySelectMaterialGuide"+ UserManager.getCurrentUser()?.id,false)
    }

    fun setGuideSelectAlreadyMaterial(rem:Boolean = true) {
        MMKV.defaultMMKV().encode("getAlreadySelectMaterialGuide"+ UserManager.getCurrentUser()?.id,rem)
    }

    fun getGuideDownload():Boolean {
        return MMKV.defaultMMKV().decodeBool("getGuideDownload",false)
    }

    fun setGuideDownload(rem: Boolean = true) {
        MMKV.defaultMMKV().encode("getGuideDownload",rem)
    }

    fun getGuideCopyLink():Boolean {
        return MMKV.defaultMMKV().decodeBool("getGuideCopyLink",false)
    }

    fun setGuideCopyLink(rem: Boolean = true) {
        MMKV.defaultMMKV().encode("getGuideCopyLink",rem)
    }

    fun getShareHongbao():Boolean {
        return MMKV.defaultMMKV().decodeBool("getShareHongbao",false)
    }

    fun setShareHongbao(rem: Boolean = true) {
        MMKV.defaultMMKV().encode("getShareHongbao",rem)
    }

    fun upRemindLinkDownloadGuide(showFlag:Boolean = true) {
        MMKV.defaultMMKV().encode("next_remind_link_download_guide",showFlag)
    }

    fun nextRemindLinkDownloadGuide():Boolean {
        return MMKV.defaultMMKV().decodeBool("next_remind_link_download_guide",false)
    }

    fun login(loginBean: LoginBean?) {
        MMKV.defaultMMKV().encode("login_bean",loginBean)
    }

    fun getLogin():LoginBean? {
        return MMKV.defaultMMKV().decodeParcelable("login_bean",LoginBean::class.java, null)
    }

    fun setLastUser(currentUser: LoginBean?) {
        MMKV.defaultMMKV().encode("last_user",currentUser)
    }

    /**
     * 保存搜索本地记录（同名记录移到最前）
     */
    fun upSearchLocal(localSearch: LocalHistoryBean?,type:Int = 1) {
        // A null entry is ignored. Otherwise reads the stored history for this type (at most ten
        // items, see getSearchLocalHistory), drops any entry whose name equals the new one, puts
        // the new entry first and writes the list back as JSON under search_local_<type>. Example:
        // stored [b, a, c] plus new a gives [a, b, c]; with ten stored names and a new one, eleven
        // are written and the next read returns the first ten.
        localSearch?.let {
            val localSearchHistory = getSearchLocalHistory(type)
            val localHistoryList = localSearchHistory.ifEmpty {
                ArrayList()
            }
            if(localSearchHistory.size > 10)
            {
                localSearchHistory.removeAt(localSearchHistory.size-1)
            }
            val data = ArrayList<LocalHistoryBean>()
            repeat(localHistoryList.size) {
                if(!localHistoryList[it].name.equals(localSearch.name) )
                {
                    data.add(localHistoryList[it])
                }
            }
            // Index 0 makes the newest search the first item callers see.
            data.add(0,localSearch)
            val json = Gson().toJson(data)
            MMKV.defaultMMKV().encode("search_local_$type",json)
        }
    }

    fun clearSearchLocalHistory(type:Int=1) {
        MMKV.defaultMMKV().remove("search_local_$type")
    }

    /**
     * Returns a fresh list. It is empty when the key is missing, blank after trimming, or not
     * parseable as a list, and it never holds more than the first ten stored entries.
     */
    fun getSearchLocalHistory(type:Int=1):ArrayList<LocalHistoryBean> {
        val json = MMKV.defaultMMKV().decodeString("search_local_$type")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            return ArrayList<LocalHistoryBean>()
        }
        val localHistoryList = ArrayList<LocalHistoryBean>()
        try{
            val list = Gson().fromJson<ArrayList<LocalHistoryBean>>(
                json,
                object : TypeToken<ArrayList<LocalHistoryBean>>() {}.type
            ) as ArrayList<LocalHistoryBean>
            // Taking the first ten keeps the most recent entries, because upSearchLocal writes the
            // newest first; the log line only reports that count.
            if(list.size > 10)
            {
                Log.e("TAG","initView: 数量"+list.subList(0, 10).size)
                localHistoryList.addAll(list.subList(0, 10))
            }
            else {
                localHistoryList.addAll(list)
            }
        }catch (e:Exception) {

        }

        return localHistoryList
    }

    fun saveLocalQvChongSetItemList(list: ArrayList<SelectBean>) {
        val json = Gson().toJson(list)
        MMKV.defaultMMKV().encode("saveLocalSetItemList",json)
    }

    fun getLocalQvChongSetItemList():ArrayList<SelectBean> {
        val json = MMKV.defaultMMKV().decodeString("saveLocalSetItemList")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            return ArrayList<SelectBean>()
        }
        // Unlike getSearchLocalHistory, there is no try/catch here, so stored text that Gson
        // cannot parse throws to the caller; the same holds for the advert, Douyin search,
        // category and preview readers below.
        val list: ArrayList<SelectBean> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<SelectBean>>() {}.type
        )
        return list
    }

    fun saveLocalAdvertBannerData(list: ArrayList<AdvertBannerBean>, adLocal:String) {
        val json = Gson().toJson(list)
        // Each adLocal value gets its own key; for example, "home" is stored under
        // saveLocalAdvertBannerData_home.
        MMKV.defaultMMKV().encode("saveLocalAdvertBannerData_$adLocal",json)
    }

    fun getLocalAdvertBannerData(adLocal:String):ArrayList<AdvertBannerBean> {
        val json = MMKV.defaultMMKV().decodeString("saveLocalAdvertBannerData_$adLocal")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            return ArrayList<AdvertBannerBean>()
        }
        val list: ArrayList<AdvertBannerBean> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<AdvertBannerBean>>() {}.type
        )
        return list
    }

    fun saveDouyinSearchData(list: DouyinSearchData) {
        val json = Gson().toJson(list)
        MMKV.defaultMMKV().encode("saveDouyinSearchData",json)
    }

    fun getDouyinSearchData():DouyinSearchData {
        val json = MMKV.defaultMMKV().decodeString("saveDouyinSearchData")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            // Returns a default-constructed DouyinSearchData instead of null when nothing is
            // stored.
            return DouyinSearchData()
        }
        val list: DouyinSearchData = Gson().fromJson(
            json,
            object : TypeToken<DouyinSearchData>() {}.type
        )
        return list
    }

    fun saveLocalMaterilaCatoryData(list: ArrayList<MaterilaTabBean>) {
        val json = Gson().toJson(list)
        MMKV.defaultMMKV().encode("save_local_materila_catory_list_2",json)
    }

    fun getLocalMaterilaCatoryData():ArrayList<MaterilaTabBean> {
        val json = MMKV.defaultMMKV().decodeString("save_local_materila_catory_list_2")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            return ArrayList<MaterilaTabBean>()
        }
        val list: ArrayList<MaterilaTabBean> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<MaterilaTabBean>>() {}.type
        )
        return list
    }

    fun saveGoPreviewData(list: ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>>) {
        // The nested lists are kept as one JSON array of arrays, so the outer order and each inner
        // order come back unchanged from getSaveGoPreviewData.
        val json = Gson().toJson(list)
        MMKV.defaultMMKV().encode("save_go_preview_video_data",json)
    }

    fun getSaveGoPreviewData():ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>> {
        val json = MMKV.defaultMMKV().decodeString("save_go_preview_video_data")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            return ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>>()
        }
        val list: ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>>>() {}.type
        )
        return list
    }

    fun isPermissionLocalDenied(perName:String):Boolean {
        // The permission name itself is the key, so it shares the key space with every other entry
        // in the default store; a name never recorded reads as not denied.
        return MMKV.defaultMMKV().decodeBool(perName,false)
    }

    fun setPermiassionDenied(perName:String) {
        MMKV.defaultMMKV().encode(perName,true)
    }

    fun setPermiassionGrant(perName:String) {
        MMKV.defaultMMKV().encode(perName,false)
    }

    fun upFirstVideoScroll() {
        MMKV.defaultMMKV().encode("upFirstVideoScroll",true)
    }

    fun isFirstVideoScroll():Boolean {
        return MMKV.defaultMMKV().decodeBool("upFirstVideoScroll",true)
    }

    fun upFreeUsage() {
        // getFreeUsage yields 0 when nothing is stored, so the first call stores 1 and each later
        // call adds one to the stored count.
        val currentUsage = getFreeUsage()
        val newUsage = currentUsage + 1
        MMKV.defaultMMKV().encode("cck_free_usage",newUsage)
    }

    fun getFreeUsage():Int {
        return MMKV.defaultMMKV().decodeInt("cck_free_usage",0)
    }

    fun saveAppConfigData(appConfigBean: AppConfigBean?) {
        // Passing null deletes the key, so getAppConfigData then returns null rather than an older
        // config.
        if(appConfigBean == null) {
            MMKV.defaultMMKV().remove("save_app_config_data")
            return
        }
        val json = Gson().toJson(appConfigBean)
        MMKV.defaultMMKV().encode("save_app_config_data",json)
    }

    fun getAppConfigData():AppConfigBean? {
        // Returns null when the key is absent or empty, or when Gson throws; only a successful
        // parse refreshes cachedConfigData.
        val json = MMKV.defaultMMKV().decodeString("save_app_config_data")
        if(json.isNullOrEmpty())
        {
            return null
        }
        try{
            val list : AppConfigBean? = Gson().fromJson(
                json,
                object : TypeToken<AppConfigBean>() {}.type
            )
            cachedConfigData = list
            return list
        }catch (e:Exception) {

        }
        return null
    }

    fun updateBuildType(buildFlag:Boolean) {
        MMKV.defaultMMKV().encode("BuildType",buildFlag)
    }

    fun getBuildType():Boolean {
        // Both BuildType and Sandbox read as true until a value has been written.
        return MMKV.defaultMMKV().decodeBool("BuildType",true)
    }

    fun updateSandbox(buildFlag:Boolean) {
        MMKV.defaultMMKV().encode("Sandbox",buildFlag)
    }

    fun getSandbox():Boolean {
        return MMKV.defaultMMKV().decodeBool("Sandbox",true)
    }

    fun needCheckCommission(): Boolean {
        // Reads true for each user-id suffix and becomes false once updateCheckCommission runs for
        // that same current user; switching users gives a different key, which reads true again.
        return MMKV.defaultMMKV().decodeBool("checkCommission" + UserManager.getCurrentUser()?.id, true)
    }

    fun updateCheckCommission() {
        MMKV.defaultMMKV().encode("checkCommission" + UserManager.getCurrentUser()?.id, false)
    }

    fun shareTitle(title: String) {
        MMKV.defaultMMKV().encode("shareTitle",title)
    }

    fun getShareTitle(): String? {
        return MMKV.defaultMMKV().decodeString("shareTitle")
    }

    fun saveGoodsId(title: String) {
        MMKV.defaultMMKV().encode("goodsId",title)
    }

    fun getGoodsId(): String? {
        return MMKV.defaultMMKV().decodeString("goodsId")
    }

    fun setPreviewAD(title: String) {
        MMKV.defaultMMKV().encode("PreviewAD",title)
    }

    fun getPreviewAD(): String? {
        return MMKV.defaultMMKV().decodeString("PreviewAD")
    }

    fun saveSmartType(title: Int) {
        MMKV.defaultMMKV().encode("smartType",title)
    }

    fun getSmartType(): Int {
        // Reads 0 until saveSmartType has stored a value.
        return MMKV.defaultMMKV().decodeInt("smartType", 0)
    }

    fun hasShowPurchase(): Boolean {
        // Works like needCheckCommission but with the opposite default: false until
        // updateShowPurchase marks the current user's key.
        return MMKV.defaultMMKV().decodeBool("showPurchase" + UserManager.getCurrentUser()?.id,false)
    }

    fun updateShowPurchase() {
        MMKV.defaultMMKV().encode("showPurchase" + UserManager.getCurrentUser()?.id,true)
    }

    fun upVipPackAgeList(beans: ArrayList<VipPackageBean>) {
        val json = Gson().toJson(beans)
        MMKV.defaultMMKV().encode("package_list",json)
    }

    fun getVipPackAgeList():ArrayList<VipPackageBean> {
        val json = MMKV.defaultMMKV().decodeString("package_list")?.trim()?.toString()
        if(json.isNullOrEmpty())
        {
            return ArrayList<VipPackageBean>()
        }
        val localHistoryList = ArrayList<VipPackageBean>()
        // Parse failures are swallowed and give an empty list, the same result as a missing or
        // blank value.
        try{
            val list: ArrayList<VipPackageBean> = Gson().fromJson(
                json,
                object : TypeToken<ArrayList<VipPackageBean>>() {}.type
            )
                localHistoryList.addAll(list)
        }catch (e:Exception) {

        }

        return localHistoryList
    }

    fun upMoney(money: Int) {
        MMKV.defaultMMKV().encode("cck_money",money)
    }

    fun getMoney():Int {
        // Reads 1000000 when upMoney has never stored an amount.
        return MMKV.defaultMMKV().decodeInt("cck_money",1000000)
    }

    fun setDeepseekStatus(status: Boolean) {
        MMKV.defaultMMKV().encode("DeepseekStatus",status)
    }

    fun getDeepseekStatus():Boolean {
        return MMKV.defaultMMKV().decodeBool("DeepseekStatus", false)
    }

    fun saveBlackConfig(data: BlackLineConfig?) {
        // Stored as a parcelable, not JSON, so getBlackConfig reads it back with decodeParcelable,
        // and the bean's parcel layout has to match what is already on disk.
        MMKV.defaultMMKV().encode("black_data",data)
    }

    fun getBlackConfig():BlackLineConfig? {
        return MMKV.defaultMMKV().decodeParcelable("black_data",BlackLineConfig::class.java, null)
    }

}

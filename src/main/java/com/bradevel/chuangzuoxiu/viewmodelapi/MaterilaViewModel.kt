package com.bradevel.chuangzuoxiu.viewmodelapi

import androidx.lifecycle.MutableLiveData

import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.FontTypefaceBean
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.CaptionTxGroupBean
import com.bradevel.chuangzuoxiu.beans.CloudUrlBean
import com.bradevel.chuangzuoxiu.beans.ExplosiveTypeResultBean
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.beans.KouBoGroupBean
import com.bradevel.chuangzuoxiu.beans.KouBoTypeGropBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.beans.OralBean
import com.bradevel.chuangzuoxiu.beans.OssStsDataBean
import com.bradevel.chuangzuoxiu.beans.PageBaseBean
import com.bradevel.chuangzuoxiu.beans.UpUrlGetAudioBean
import com.bradevel.chuangzuoxiu.beans.UrlGetWordBean
import com.bradevel.chuangzuoxiu.beans.YiJianChengPianBean
import com.bradevel.chuangzuoxiu.beans.YijianGetPictureBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Each method starts one request through the base launch helper. Paged and list results go to the
 * LiveData fields below, and other results go straight to the caller's callback.
 */
class MaterilaViewModel(view: IView) : BaseViewModel(view) {
    /**
     * Filled by getCategoryChildMaterialListV3. It has the same type as explosiveResult but is a
     * separate field, so material results and goods results do not overwrite each other.
     */
    var materialByCateResult: MutableLiveData<PageBaseBean<ArrayList<MaterialBean>>> =
        MutableLiveData()
    /**
     * Shared by getMusicListPage and getMusicListPage2, so an observer cannot tell which of the
     * two calls produced a value.
     */
    var musicListResult: MutableLiveData<PageBaseBean<ArrayList<BgMusicBean>>> =
        MutableLiveData()
    var fontListResult: MutableLiveData<ArrayList<FontTypefaceBean>> =
        MutableLiveData()
    var fontDualistResult: MutableLiveData<ArrayList<HuaFontBean>> =
        MutableLiveData()
    /**
     * Shared by upUrlGetAudio and upUrlGetAudio2. Their results land in the same field, and the
     * latest response to arrive is the one left there.
     */
    var getAudioByUrlResult: MutableLiveData<UpUrlGetAudioBean> =
        MutableLiveData()
    var explosiveResult: MutableLiveData<PageBaseBean<ArrayList<MaterialBean>>> =
        MutableLiveData()

    /**
     * 设计素材分类
     */
    fun getMaterialCategoryList(onSuccess: (ArrayList<MaterilaTabBean>) -> Unit) {
        launch(
            { RetrofitUtil.apiService.getMaterialCategoryList() },
            { onSuccess(it) },
            showProgress = true
        )
    }

    /**
     * 不分页的接口
     */
    fun getCategoryChildMaterialListV3(map: HashMap<String, String>) {
        // The failure lambda does nothing, so the caller gets no failure callback and learns of
        // results only through materialByCateResult.
        launch(
            { RetrofitUtil.apiService.getCategoryChildMaterialListV3(map) },
            materialByCateResult,
            { _, _ -> },
            showProgress = true
        )
    }

    /**
     * 素材详情
     */
    fun getMaterialInfoData(
        id: Int,
        onSuccess: (MaterialBean) -> Unit,
        showToast: Boolean = true
    ) {
        // showToast defaults to true. Pass false when the caller reports errors itself.
        launch(
            { RetrofitUtil.apiService.getMaterialInfoData(id) },
            { onSuccess(it) },
            showProgress = true,
            showToast = showToast
        )
    }

    /**
     * 素材详情2
     */
    fun getMaterialInfoData2(id: Int, onSuccess: (MaterialBean) -> Unit) {
        launch(
            { RetrofitUtil.apiService.getMaterialInfoData2(id) },
            { onSuccess(it) },
            showProgress = true
        )
    }

    /**
     * 音乐列表
     */
    fun getMusicList(onSuccess: (ArrayList<BgMusicBean>) ->Unit) {
        launch(
            { RetrofitUtil.apiService.getMusicList() },
            { onSuccess(it) },
            showProgress = true
        )
    }

    /**
     * 默认音色
     */
    fun getDefaultTimbre(parent_material_id: String, onSuccess: (KouBoGroupBean) ->Unit) {
        // Runs with no progress indicator, unlike getMaterialInfoData2 and getMusicList.
        launch(
            { RetrofitUtil.apiService.getDefaultTimbre(parent_material_id) },
            { onSuccess(it) },
            showProgress = false
        )
    }

    /**
     * 音乐列表分页
     */
    fun getMusicListPage(page: Int) {
        launch(
            { RetrofitUtil.apiService.getMusicListPage(page) },
            musicListResult,
            { _, _ -> },
            showProgress = true
        )
    }
    /**
     * 新音乐列表分页
     */
    fun getMusicListPage2(page: Int, size: Int = 500) {
        // The size defaults to 500. This differs from getMusicListPage, which sends only the page.
        launch(
            { RetrofitUtil.apiService.getMusicListPage2(page, size) },
            musicListResult,
            { _, _ -> },
            showProgress = true
        )
    }

    /**
     * 字体列表
     */
    fun getFontTypefaceList() {
        launch(
            { RetrofitUtil.apiService.getFontTypefaceList() },
            fontListResult,
            { _, _ -> },
            showProgress = false
        )
    }

    /**
     * 获取文案
     */
    fun getOral2(goodId: String, onSuccess: (OralBean) -> Unit) {
        launch(
            { RetrofitUtil.apiService.getOral2(goodId) },
            { onSuccess(it) },
            showProgress = true
        )
    }

    /**
     * 花字列表
     */
    fun getFontHuaList() {
        launch(
            { RetrofitUtil.apiService.getFontHuaList() },
            fontDualistResult,
            { _, _ -> },
            showProgress = false
        )
    }


    /**
     * 微信分享记录
     */
    fun recordMaterialInfo(id: String, content: String, onSuccess: (Any) -> Unit) {
        launch(
            { RetrofitUtil.apiService.recordMaterialInfo(id, content) },
            { onSuccess(it) },
            showProgress = true
        )
    }
     /**
     * 生成
     */
    fun createAudio(mId: Int, time: String, onSuccess: (ArrayList<AutoCreateAudioBean>) -> Unit){
        launch(
            { RetrofitUtil.apiService.createAudio(mId, time) },
            { onSuccess(it) },
            showProgress = false
        )
    }
    /**
     * url获取音频和字幕
     */
    fun upUrlGetAudio(url: String, onFailed: (code: Int, msg: String) -> Unit){
        // The failure lambda passes code and msg on to the caller. With showToast off, the
        // caller's onFailed is the place that decides how the error is shown.
        launch(
            { RetrofitUtil.apiService.upUrlGetAudio(url) },
            getAudioByUrlResult,
            { code, msg -> onFailed(code, msg) },
            showProgress = false,
            showToast = false
        )
    }
    /**
     * url获取音频和字幕(一键试拉)
     */
    fun upUrlGetAudio2(url: String, onFailed: (code: Int, msg: String) -> Unit){
        // This matches upUrlGetAudio except for the service call and showToast = true, so failures
        // here also reach onFailed.
        launch(
            { RetrofitUtil.apiService.upUrlGetAudio2(url) },
            getAudioByUrlResult,
            { code, msg -> onFailed(code, msg) },
            showProgress = false,
            showToast = true
        )
    }

    /**
     * OssSts
     */
    fun OssStsDataBeanHttp(onSuccess: (OssStsDataBean?) -> Unit) {
        // The argument 2 is passed to getAliSts exactly as written. onSuccess takes a nullable
        // OssStsDataBean, so the callback must handle null.
        launch(
            call = { RetrofitUtil.apiService.getAliSts(2) },
            success = {
                onSuccess(it)
            }, showProgress = false
        )
    }

    /**
     * 生成字幕
     */
    fun upMp3UrlGetCaptionList(
        url: String,
        onSuccess: (ArrayList<CaptionTxGroupBean>) -> Unit,
        onFailed: (code: Int, msg: String) -> Unit
    ) {
        // This launch form's failure lambda takes a third argument, and it is dropped here. Only
        // code and msg reach onFailed.
        launch(
            call = {
                RetrofitUtil.apiService.upMp3UrlGetCaptionList(url)
            },
            success = {
                onSuccess(it)
            }, failure = { code, msg, _ ->
                onFailed(code, msg)
            }, showProgress = false, showToast = false
        )
    }

    /**
     * Failures go to onFailed. showToast is left at whatever default launch uses, unlike
     * upMp3UrlGetCaptionList, which turns it off.
     */
    fun urlGetWord(
        url: String,
        onSuccess: (UrlGetWordBean) -> Unit,
        onFailed: (code: Int, msg: String) -> Unit
    ) {
        launch(
            call = {
                RetrofitUtil.apiService.urlGetWord(url)
            }, success = {
                onSuccess(it)
            }, failure = { code, msg, _ ->
                onFailed(code, msg)
            }, showProgress = false
        )
    }

    /**
     * 拼接url字符串
     */
    fun urlSplicing(
        url: String,
        onSuccess: (CloudUrlBean) -> Unit,
        onFailed: (code: Int, msg: String) -> Unit
    ) {
        launch(
            call = {
                RetrofitUtil.apiService.urlSplicing(url)
            }, success = {
                onSuccess(it)
            }, failure = { code, msg, _ ->
                onFailed(code, msg)
            }, showProgress = false
        )
    }

    /*
    * 随拍
    * */
    fun urlGetWordAndRecord(
        url: String,
        goodId: String = "",//商品ID
        coverUrl: String = "",//视频封面地址
        shareUrl: String = "",//视频分享地址
        sharLinkDesc: String = "",//分享文案
        title: String = "",
        onSuccess: (UrlGetWordBean) -> Unit, onFailed: (code: Int, msg: String) -> Unit
    ) {
        // Each optional field defaults to an empty string, which is then sent in the request as
        // is.
        launch(
            call = {
                RetrofitUtil.apiService.urlGetWordAndRecord(
                    url,
                    goodId,
                    coverUrl,
                    shareUrl,
                    sharLinkDesc,
                    title
                )
            }, success = {
                onSuccess(it)
            }, failure = { code, msg, _ ->
                onFailed(code, msg)
            }, showProgress = false
        )
    }

    /**
     * 音色列表
     */
    fun getTimberTypeList(onSuccess: (ArrayList<KouBoTypeGropBean>) -> Unit) {
        launch(
            call = {
                RetrofitUtil.apiService.getTimberTypeList()
            },
            success = {
                onSuccess(it)
            }, showProgress = false
        )
    }

    /**
     * 一键成片
     */
    fun yiJianChengPian(timbre_id: String, kbMsg: String, onSuccess: (YiJianChengPianBean) -> Unit){
        launch(
            { RetrofitUtil.apiService.yiJianChengPian(timbre_id, kbMsg) },
            { onSuccess(it) },
            showProgress = true
        )
    }

    /**
     * 一键求图
     */
    fun yiJianQvTu(command: String, onSuccess: (YijianGetPictureBean) -> Unit){
        launch(
            { RetrofitUtil.apiService.yiJianQvTu(command) },
            { onSuccess(it) },
            showProgress = true
        )
    }

    /**
     * 广告Banner
     */
    fun getAdvertBannerList(
        adLocal: String,
        type: String = "1",
        onSuccess: (ArrayList<AdvertBannerBean>) -> Unit
    ) {
        // Uses named arguments, so showProgress can come first. type defaults to "1" when the
        // caller leaves it out.
        launch(
            showProgress = false,
            call = {
                RetrofitUtil.apiService.getAdvertBannerList(adLocal, type)
            },
            success = {
                onSuccess(it)
            }
        )
    }

    /**
     * 商家爆品
     */
    fun getGoodsExplosiveList(cid: Int, page: Int) {
        // Posts to explosiveResult. The caller supplies the page number for each request.
        launch(
            { RetrofitUtil.apiService.getGoodsExplosiveList(cid, page) },
            explosiveResult,
            { _, _ -> },
            showProgress = true
        )
    }

    /**
     * This overload takes no cid or page. It fetches the explosive type list and returns it
     * through onSuccess instead of explosiveResult.
     */
    fun getGoodsExplosiveList(onSuccess: (ExplosiveTypeResultBean) -> Unit) {
        launch(
            call = {
                RetrofitUtil.apiService.getGoodsExplosiveTypeList()
            },
            success = {
                onSuccess(it)
            },
            showProgress = true
        )
    }

    /**
     * 提交商家合作信息
     */
    fun submitBusinessCooperation(
        name: String,//姓名
        companyName: String,//公司名称
        phone: String,//手机号码
        wechat: String,//微信
        cooperationIntention: String,//	合作意向
        onSuccess: (Any) -> Unit
    ) {
        launch(
            call = {
                RetrofitUtil.apiService.submitBusinessCooperation(
                    name, companyName, phone, wechat, cooperationIntention
                )
            },
            success = {
                onSuccess(it)
            },
            showProgress = true
        )
    }
}

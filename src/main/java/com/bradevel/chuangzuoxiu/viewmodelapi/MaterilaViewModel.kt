/*
 * Serves a screen's remote data needs: design materials and their categories, background music,
 * fonts and decorative fonts, voice timbres, generated audio and captions, link parsing, advert
 * banners, bestseller goods and business cooperation forms. Each public method hands a request
 * block to BaseViewModel.launch together with its result handling. Results go one of two ways:
 * either into one of the MutableLiveData fields below for observers, or into caller-supplied
 * lambdas wrapped by small handler objects. The LiveData fields are the only state the class
 * keeps, and some of them are written by more than one method.
 */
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

class MaterilaViewModel(view: IView) : BaseViewModel(view) {
    /**
     * Written only by getCategoryChildMaterialListV3, so an observer sees the latest category
     * child list.
     */
    var materialByCateResult: MutableLiveData<PageBaseBean<ArrayList<MaterialBean>>> =
        MutableLiveData()
    /**
     * Shared by getMusicListPage and getMusicListPage2, so whichever response arrives last is the
     * value observers get.
     */
    var musicListResult: MutableLiveData<PageBaseBean<ArrayList<BgMusicBean>>> =
        MutableLiveData()
    /**
     * Filled by getFontTypefaceList.
     */
    var fontListResult: MutableLiveData<ArrayList<FontTypefaceBean>> =
        MutableLiveData()
    /**
     * Filled by getFontHuaList.
     */
    var fontDualistResult: MutableLiveData<ArrayList<HuaFontBean>> =
        MutableLiveData()
    /**
     * Shared by upUrlGetAudio and upUrlGetAudio2; only successes land here, while failures go to
     * the caller's onFailed.
     */
    var getAudioByUrlResult: MutableLiveData<UpUrlGetAudioBean> =
        MutableLiveData()
    /**
     * Filled by the paged getGoodsExplosiveList(cid, page) overload.
     */
    var explosiveResult: MutableLiveData<PageBaseBean<ArrayList<MaterialBean>>> =
        MutableLiveData()

    /**
     * 设计素材分类
     */
    fun getMaterialCategoryList(onSuccess: (ArrayList<MaterilaTabBean>) -> Unit) {
        launch(
            { fetchMaterialCategoryList() },
            materialCategoryListCallback(onSuccess),
            true
        )
    }

    /**
     * 不分页的接口
     */
    fun getCategoryChildMaterialListV3(map: HashMap<String, String>) {
        // The package path is spelled out because the member of the same name also accepts a
        // single map; an unqualified call would resolve to this method and recurse instead of
        // issuing the request.
        launch(
            { com.bradevel.chuangzuoxiu.viewmodelapi.getCategoryChildMaterialListV3(map) },
            materialByCateResult,
            MaterilaViewModelGetCategoryChildMaterialListV32,
            true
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
        // The caller's showToast is forwarded as launch's fourth argument, and it defaults to true
        // when omitted.
        launch(
            { fetchMaterialInfo(id) },
            materialInfoCallback(onSuccess),
            true,
            showToast
        )
    }

    /**
     * 素材详情2
     */
    fun getMaterialInfoData2(id: Int, onSuccess: (MaterialBean) -> Unit) {
        launch(
            { fetchMaterialInfo2(id) },
            materialInfo2Callback(onSuccess),
            true
        )
    }

    /**
     * 音乐列表
     */
    fun getMusicList(onSuccess: (ArrayList<BgMusicBean>) ->Unit) {
        launch(
            { fetchMusicList() },
            musicListCallback(onSuccess),
            true
        )
    }

    /**
     * 默认音色
     */
    fun getDefaultTimbre(parent_material_id: String, onSuccess: (KouBoGroupBean) ->Unit) {
        // The member needs a second callback argument, so this one-argument call cannot match it
        // and resolves to the same-named function outside the class.
        launch(
            { getDefaultTimbre(parent_material_id) },
            MaterilaViewModelGetDefaultTimbre2(onSuccess),
            false
        )
    }

    /**
     * 音乐列表分页
     */
    fun getMusicListPage(page: Int) {
        launch(
            { fetchMusicListPage(page) },
            musicListResult,
            MaterilaViewModelGetMusicListPageLambda2,
            true
        )
    }
    /**
     * 新音乐列表分页
     */
    fun getMusicListPage2(page: Int, size: Int = 500) {
        // When size is omitted, a call such as getMusicListPage2(1) requests page 1 with size 500.
        launch(
            { materilaViewModelGetMusicListPage2(page, size) },
            musicListResult,
            MaterilaViewModelGetMusicListPage2Lambda2,
            true
        )
    }

    /**
     * 字体列表
     */
    fun getFontTypefaceList() {
        // Qualified for the same reason as getCategoryChildMaterialListV3: the no-argument member
        // would otherwise match and call itself.
        launch(
            { com.bradevel.chuangzuoxiu.viewmodelapi.getFontTypefaceList() },
            fontListResult,
            MaterilaViewModelGetFontTypefaceList2,
            false
        )
    }

    /**
     * 获取文案
     */
    fun getOral2(goodId: String, onSuccess: (OralBean) -> Unit) {
        launch(
            { materilaViewModelGetOral2(goodId) },
            MaterilaViewModelGetOral2Lambda2(onSuccess),
            true
        )
    }

    /**
     * 花字列表
     */
    fun getFontHuaList() {
        // Qualified because the no-argument member of the same name would otherwise be chosen and
        // recurse.
        launch(
            { com.bradevel.chuangzuoxiu.viewmodelapi.getFontHuaList() },
            fontDualistResult,
            MaterilaViewModelGetFontHuaList2,
            false
        )
    }


    /**
     * 微信分享记录
     */
    fun recordMaterialInfo(id: String, content: String, onSuccess: (Any?) -> Unit) {
        launch(
            { materilaViewModelRecordMaterialInfo(id, content) },
            MaterilaViewModelRecordMaterialInfoLambda2(onSuccess),
            true
        )
    }
     /**
     * 生成
     */
    fun createAudio(mId: Int, time: String, onSuccess: (ArrayList<AutoCreateAudioBean>) -> Unit){
        // The member takes three parameters, so this two-argument call resolves to the same-named
        // function outside the class.
        launch(
            { createAudio(mId, time) },
            MaterilaViewModelCreateAudio2(onSuccess),
            false
        )
    }
    /**
     * url获取音频和字幕
     */
    fun upUrlGetAudio(url: String, onFailed: (code: Int, msg: String) -> Unit){
        // Differs from upUrlGetAudio2 in the request it makes and in the last flag passed to
        // launch, which is false here and true there.
        launch(
            { upUrlGetAudio(url) },
            getAudioByUrlResult,
            UpUrlGetAudioFailed(onFailed),
            false,
            false
        )
    }
    /**
     * url获取音频和字幕(一键试拉)
     */
    fun upUrlGetAudio2(url: String, onFailed: (code: Int, msg: String) -> Unit){
        launch(
            { upUrlGetAudio2(url) },
            getAudioByUrlResult,
            UpUrlGetAudio2Failed(onFailed),
            false,
            true
        )
    }

    /**
     * OssSts
     */
    fun OssStsDataBeanHttp(onSuccess: (OssStsDataBean?) -> Unit) {
        // Calls the Retrofit service directly rather than through a wrapper function, and passes
        // the possibly null result unchanged to onSuccess.
        launch(
            { RetrofitUtil.apiService.getAliSts(2) },
            {
                onSuccess(it)
            }, false
        )
    }

    /**
     * 生成字幕
     */
    fun upMp3UrlGetCaptionList(
        url: String,
        onSuccess: (ArrayList<CaptionTxGroupBean>?) -> Unit,
        onFailed: (code: Int, msg: String) -> Unit
    ) {
        launch(
            {
                // The response is delivered to onSuccess as a nullable list, and errors go to
                // onFailed with a code and message.
                materilaViewModelUpMp3UrlGetCaptionList(url)
            },
            MaterilaViewModelUpMp3UrlGetCaptionListLambda2(onSuccess),
            MaterilaViewModelUpMp3UrlGetCaptionListLambda3(onFailed), false, false
        )
    }

    fun urlGetWord(
        url: String,
        onSuccess: (UrlGetWordBean) -> Unit,
        onFailed: (code: Int, msg: String) -> Unit
    ) {
        launch(
            {
                // This resolves to the outer function because the member also requires the two
                // callbacks.
                urlGetWord(url)
            }, UrlGetWordSuccess(onSuccess),
            UrlGetWordFailed(onFailed), false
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
            {
                // With only the url given, this call cannot match the three-parameter member, so
                // the outer function is used.
                urlSplicing(url)
            }, UrlSplicingSuccess(onSuccess),
            UrlSplicingFailed(onFailed), false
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
        launch(
            {
                // onSuccess and onFailed have no defaults, so this six-argument call cannot match
                // the member and goes to the outer function; any field the caller omitted is sent
                // as an empty string.
                urlGetWordAndRecord(
                    url,
                    goodId,
                    coverUrl,
                    shareUrl,
                    sharLinkDesc,
                    title
                )
            }, UrlGetWordAndRecordSuccess(onSuccess),
            UrlGetWordAndRecordFailed(onFailed), false
        )
    }

    /**
     * 音色列表
     */
    fun getTimberTypeList(onSuccess: (ArrayList<KouBoTypeGropBean>) -> Unit) {
        launch(
            {
                materilaViewModelGetTimberTypeList()
            },
            MaterilaViewModelGetTimberTypeListLambda2(onSuccess), false
        )
    }

    /**
     * 一键成片
     */
    fun yiJianChengPian(timbre_id: String, kbMsg: String, onSuccess: (YiJianChengPianBean) -> Unit){
        launch(
            { yiJianChengPian(timbre_id, kbMsg) },
            YiJianChengPianSuccessHandler(onSuccess),
            true
        )
    }

    /**
     * 一键求图
     */
    fun yiJianQvTu(command: String, onSuccess: (YijianGetPictureBean) -> Unit){
        // The request object is built and invoked inside the block, so the call runs within launch
        // rather than when yiJianQvTu is called.
        launch(
            { YiJianQvTuRequest(command)() },
            YiJianQvTuSuccessHandler(onSuccess),
            true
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
        // type defaults to "1" when the caller leaves it out.
        launch(
            {
                // adLocal goes both to the request and to the success handler, so the handler can
                // act on the location that was asked for.
                getAdvertBannerList(adLocal, type)
            },
            MaterilaViewModelGetAdvertBannerList2(adLocal, onSuccess),
            false
        )
    }

    /**
     * 商家爆品
     */
    fun getGoodsExplosiveList(cid: Int, page: Int) {
        // Failures are routed to the shared emptyIntStringCallback, so the caller gets no failure
        // notice beyond what launch itself does.
        launch(
            { fetchGoodsExplosiveList(cid, page) },
            explosiveResult,
            emptyIntStringCallback,
            true
        )
    }

    /**
     * This overload takes no paging arguments and hands the category data to the caller's lambda
     * instead of to explosiveResult.
     */
    fun getGoodsExplosiveList(onSuccess: (ExplosiveTypeResultBean) -> Unit) {
        launch(
            {
                fetchGoodsExplosiveType()
            },
            goodsExplosiveTypeCallback(onSuccess),
            true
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
        onSuccess: (Any?) -> Unit
    ) {
        launch(
            {
                // The five form fields are passed in the order declared above, which is name,
                // company, phone, WeChat ID and intention.
                materilaViewModelSubmitBusinessCooperation(
                    name, companyName, phone, wechat, cooperationIntention
                )
            },
            MaterilaViewModelSubmitBusinessCooperationLambda2(onSuccess),
            true
        )
    }
}

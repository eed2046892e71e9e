/*
 * Declares the app's HTTP endpoints as a Retrofit interface, one suspend method per call, each
 * returning a BaseResponse that wraps a typed payload, or Any where the payload is not read.
 * Retrofit builds each request from the annotations: @Query and @QueryMap values go into the URL,
 * @Field and @FieldMap values go into an application/x-www-form-urlencoded body, and a @Body is
 * sent unchanged. Paths without a leading slash are appended to the base URL, while paths starting
 * with "/" resolve from the host root and drop any path the base URL carries. Some endpoints are
 * declared twice with different parameters, such as url-get-word with and without the record
 * fields and get-music-page with and without pageSize, so callers pick the overload that sends the
 * fields they want. The methods share no state; the base URL and any headers come from the
 * Retrofit instance that creates this interface.
 */
package com.bradevel.chuangzuoxiu.api

import com.google.gson.JsonObject
import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.base.FontTypefaceBean
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.AppConfigBean
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.CaptionTxGroupBean
import com.bradevel.chuangzuoxiu.beans.CategoryTextBean
import com.bradevel.chuangzuoxiu.beans.CloudUrlBean
import com.bradevel.chuangzuoxiu.beans.DetectCommissionBean
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.beans.ExplosiveTypeResultBean
import com.bradevel.chuangzuoxiu.beans.HistoryListBean
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.beans.InviteInfoBean
import com.bradevel.chuangzuoxiu.beans.KouBoGroupBean
import com.bradevel.chuangzuoxiu.beans.KouBoTypeGropBean
import com.bradevel.chuangzuoxiu.beans.LoginBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.beans.OralBean
import com.bradevel.chuangzuoxiu.beans.OssStsDataBean
import com.bradevel.chuangzuoxiu.beans.PageBaseBean
import com.bradevel.chuangzuoxiu.beans.PayBean
import com.bradevel.chuangzuoxiu.beans.SearchHighLightBean
import com.bradevel.chuangzuoxiu.beans.UpUrlGetAudioBean
import com.bradevel.chuangzuoxiu.beans.UrlGetWordBean
import com.bradevel.chuangzuoxiu.beans.UserBean
import com.bradevel.chuangzuoxiu.beans.VersionBean
import com.bradevel.chuangzuoxiu.beans.VipPackageBean
import com.bradevel.chuangzuoxiu.beans.WechatBindBean
import com.bradevel.chuangzuoxiu.beans.WindowResultBean
import com.bradevel.chuangzuoxiu.beans.YiJianChengPianBean
import com.bradevel.chuangzuoxiu.beans.YijianGetPictureBean
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderSum
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchData
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface Api {
    //首页播放广告
    @GET("api/v1/no-login/get-advert")
    suspend fun getAdvertBanner(
        @Query("ad_local") ad_local: String,
        @Query("type") type: String
    ): BaseResponse<ArrayList<AdvertBannerBean>>

    //修改字幕 字库
    @GET("api/v1/create-show/get-word")
    suspend fun getFontTypefaceList(
    ): BaseResponse<ArrayList<FontTypefaceBean>>

    //获取花字样式
    @GET("api/v1/create-show/get-style")
    suspend fun getFontHuaList(
    ): BaseResponse<ArrayList<HuaFontBean>>

    //获取音色类型
    @GET("api/v1/create-show/get-timbre-list")
    suspend fun getTimberTypeList(
    ): BaseResponse<ArrayList<KouBoTypeGropBean>>

    //编辑我的信息
    @FormUrlEncoded
    @POST("api/v1/user/update-user")
    suspend fun upUserInfo(
        @FieldMap data: Map<String, String>
    ): BaseResponse<Any>

    //根据音频或者视频url获取文字 没有上传记录
    @FormUrlEncoded
    @POST("api/v1/create-show/url-get-word")
    suspend fun urlGetWord(
        @Field("url") url: String,
        @Field("type") type: Int
    ): BaseResponse<UrlGetWordBean>

    //根据音频或者视频url获取文字 并上传记录
    @FormUrlEncoded
    @POST("api/v1/create-show/url-get-word")
    suspend fun urlGetWordAndRecord(
        @Field("url") url:String,
        @Field("type") type: Int,
        @Field("goods_id") goodId: String,
        @Field("cover_url") coverUrl: String,
        @Field("share_url") shareUrl:String,
        @Field("share_link_desc")sharLinkDesc: String,
        @Field("title") title:String
    ): BaseResponse<UrlGetWordBean>
    //获取OSS签名
    @GET("api/v1/create-show/sts")
    suspend fun getAliSts(
        @Query("type") type: Int//    类型 1:easyDl 2:视频创作秀
    ): BaseResponse<OssStsDataBean>

    //自动生产-爆款创作新建
    @FormUrlEncoded
    @POST("api/v1/create-show/create-video")
    suspend fun createAudio(
        @Field("parent_material_id") parent_material_id: String,//素材id
        @Field("time") time: String
    ): BaseResponse<ArrayList<AutoCreateAudioBean>>

    //自动生产-爆款创作新建
    @FormUrlEncoded
    @POST("api/v1/create-show/create-video-v2")
    suspend fun yiJianChengPianV2(
        @Field("timbre_id") timbre_id: String,//音色id
        @Field("message") message: String//json字符串
    ): BaseResponse<YiJianChengPianBean>

    //扣减使用数量
    @FormUrlEncoded
    @POST("api/v1/create-show/decrement-user-number")
    suspend fun decrementUserNumber(
        @Field("type") type: String,//类型  1自动生成 2 音频字卡 3 音频剪辑 4视频剪辑
    ): BaseResponse<Any>

    //自动生产-获取默认音色
    @GET("api/v1/create-show/get-default-timbre")
    suspend fun getDefaultTimbre(
        @Query("parent_material_id") parent_material_id: String,//素材id
    ): BaseResponse<KouBoGroupBean>


    //视频拼接 |后端合成
    @FormUrlEncoded
    @POST("api/v1/create-show/video-stitching")
    suspend fun videoStitching(
        @Field("json_str") json: String,
    ): BaseResponse<CloudUrlBean>

    /**
     * GET with all four values in the query string, so the free text is URL-encoded into the URL
     * rather than sent in a body, and long text makes the URL long. temperature is sent through
     * toString, so 0.7f goes out as temperature=0.7. No parameter is nullable, so all four keys
     * are always present, and an empty string is still sent, for example as goods_id= with nothing
     * after it.
     */
    @GET("api/v1/user/get-parent-material-category-text")
    suspend fun getCategoryText(
        @Query("goods_id") goodId: String,
        @Query("text") text: String,
        @Query("timbre_id") timbre_id: String,
        @Query("temperature") temperature: Float,
    ): BaseResponse<ArrayList<CategoryTextBean>>

    //投诉
    @FormUrlEncoded
    @POST("api/v1/user/add-complain")
    suspend fun addComplain(
        @Field("contact") contact: String,
        @Field("complain_describe") describe: String,
        @Field("complain_img_path") complainDescribe: String,
    ): BaseResponse<Any>

    //获取APP内置参数
    @GET("api/v1/no-login/get-conf")
    suspend fun getAppConfig(): BaseResponse<AppConfigBean>

    //字幕打轴
    @FormUrlEncoded
    @POST("api/v1/create-show/url-get-zi-mu")
    suspend fun upMp3UrlGetCaptionList(
        @Field("url") url: String,
        @Field("type") type: Int,
        @Field("zi_mu_number") zi_mu_number: Int, //1 无字幕 2 有字幕
    ): BaseResponse<ArrayList<CaptionTxGroupBean>>

    //根据url获取mp3地址
    @FormUrlEncoded
    @POST("api/v1/create-show/url-get-audio")
    suspend fun upUrlGetAudio(
        @Field("url") url: String
    ): BaseResponse<UpUrlGetAudioBean>

    //绑定手机
    @FormUrlEncoded
    @POST("api/v1/user/bind-mobile")
    suspend fun bindMobile(
        @Field("mobile") phone: String,
        @Field("code") sms_code: String,
    ): BaseResponse<Any>

    //绑定手机发送验证码
    @FormUrlEncoded
    @POST("api/v1/user/bind-mobile-sms")
    suspend fun bindUserGetCode(
        @Field("mobile") phone: String,
    ): BaseResponse<Any>

    //手机号码登录获取验证码
    @FormUrlEncoded
    @POST("api/postAliSms")
    suspend fun getLoginCode(
        @Field("mobile") phone: String?,
    ): BaseResponse<Any>

    //提交找商务合作
    @FormUrlEncoded
    @POST("api/v1/user/submit-business-cooperation")
    suspend fun submitBusinessCooperation(
        @Field("name") name: String,
        @Field("company_name") companyName: String,
        @Field("phone_number") phone: String,
        @Field("wechat_number") wechat: String,
        @Field("cooperation_intention") cooperationIntention: String,
    ): BaseResponse<Any>

    //手机号登录 手机号码 验证码
    @FormUrlEncoded
    @POST("api/v1/user/user-code-login")
    suspend fun LoginCode(
        @Field("mobile") phone: String,
        @Field("code") sms_code: String
    ): BaseResponse<LoginBean>

    //续费会员套餐列表
    @GET("api/v1/no-login/get-good")
    suspend fun queryVipPackageList(
        @Query("mobile_price_type") mobilePriceType: String//会员套餐类型 1 续费 2 开通 3 激活  ios必填
    ): BaseResponse<ArrayList<VipPackageBean>>

    //支付地址
    @FormUrlEncoded
    @POST("api/v1/order/pay")
    suspend fun postCreatePayOrder(
        @Field("order_mobile_type") order_mobile_type: String,
        @Field("order_app_version") order_app_version: String,
        @Field("order_channel") order_channel: String,
        @Field("order_pay_type") order_pay_type: String,
        @Field("good_id") good_id: String,
        @Field("app_pay_type") app_pay_type: String,
        @Field("order_entry") entry_order: String
    ): BaseResponse<PayBean>

    //支付地址
    @FormUrlEncoded
    @POST("api/v1/order/pay-sign")
    suspend fun postCreatePayOrderSign(
        @Field("order_mobile_type") order_mobile_type: String,
        @Field("order_app_version") order_app_version: String,
        @Field("order_channel") order_channel: String,
        @Field("order_pay_type") order_pay_type: String,
        @Field("good_id") good_id: String,
        @Field("app_pay_type") app_pay_type: String,
        @Field("order_entry") entry_order: String
    ): BaseResponse<PayBean>

    //自动生产-剪辑数量
    @POST("api/v1/user/use-one-member")
    suspend fun useMember(): BaseResponse<Any>

    //注销
    @FormUrlEncoded
    @POST("api/v1/user/cancel-user")
    suspend fun cancelAccount(
        @Field("cancel_describe") cancelDescribe: String
    ): BaseResponse<Any>

    //获取自己的信息
    @GET("api/v1/user/get-user")
    suspend fun getUserInfo(): BaseResponse<UserBean>

    //获取背景音乐列表
    @GET("api/v1/create-show/get-music")
    suspend fun getMusicList(): BaseResponse<ArrayList<BgMusicBean>>

    //分页获取背景音乐列表
    @GET("api/v1/create-show/get-music-page")
    suspend fun getMusicListPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize:Int
    ): BaseResponse<PageBaseBean<ArrayList<BgMusicBean>>>

    //分页获取背景音乐列表
    @GET("api/v1/create-show/get-music-page")
    suspend fun getMusicListPage(
        @Query("page") page: Int
    ): BaseResponse<PageBaseBean<ArrayList<BgMusicBean>>>

    //获取我的邀请码
    @POST("api/v1/user/my-invite-code")
    suspend fun myInviteCode(): BaseResponse<InviteInfoBean>

    //填写邀请码
    @FormUrlEncoded
    @POST("api/v1/user/enter-invite-code")
    suspend fun enterInviteCode(
        @Field("invite_code") inviteCode: String
    ): BaseResponse<InviteInfoBean>

    //运营商领取任意会员
    @POST("api/v1/user/hw-collect-one-member")
    suspend fun hwCollectOneMember(): BaseResponse<Any>

    //更新用户高佣设置
    @FormUrlEncoded
    @POST("api/v1/user/change-high-commission")
    suspend fun changeHighCommission(
        @Field("change_high_commission") changHighCommission: Int //用户高佣设置 0 主动操作 1 自动 2 不操作
    ): BaseResponse<Any>

    //更新使用数量
    @FormUrlEncoded
    @POST("api/v1/user/update-used-number")
    suspend fun upDateUserNumber(
        @Field("goods_id") goodId: String?
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/user/post-goods-feedBack")
    suspend fun goodFeedBack(
        @FieldMap data: Map<String, String?>
    ): BaseResponse<Any>

    /**
     * Paged history read over POST rather than GET. The page number goes in the form body as
     * page=N, and with no size parameter the page length is set by the server.
     */
    @FormUrlEncoded
    @POST("api/v1/user/product-browsing-history-list")
    suspend fun getBrowsingHistory(
        @Field("page") page: Int
    ): BaseResponse<HistoryListBean>

    //记录用户物料使用
    @FormUrlEncoded
    @POST("api/v1/user/user-utility-records")
    suspend fun materialRecords(
        @Field("material_id") id: String,
        @Field("material_content") content: String
    ): BaseResponse<Any>

    //微信授权CODE登录
    @FormUrlEncoded
    @POST("api/v1/user/wechat-login")
    suspend fun weChatLogin(@Field("wechatCode") code: String): BaseResponse<LoginBean>

    //获取素材分类列表
    @GET("api/v1/no-login/new/get-category-v4")
    suspend fun getMaterialCategoryListV4(): BaseResponse<ArrayList<MaterilaTabBean>>

    //获取素材详情
    @GET("api/v1/no-login/new/get-parent-material-detail")
    suspend fun getMaterialInfo(
        @Query("parent_material_id") parentMaterialId: Int,//素材id
    ): BaseResponse<MaterialBean>


    //获取素材详情
    @GET("api/v1/no-login/new/get-parent-material-detail-v2")
    suspend fun getMaterialInfo2(
        @Query("parent_material_id") parentMaterialId: Int,//素材id
    ): BaseResponse<MaterialBean>

    //本机号码一键登录
    @FormUrlEncoded
    @POST("api/v1/user/local-mobile-login")
    suspend fun oneKeyLogin(
        @Field("token") token: String,
    ): BaseResponse<LoginBean>


    //删除浏览历史
    @POST("api/v1/user/delete-product-browsing-history")
    suspend fun deleteHistory(): BaseResponse<Any>


    //分类素材列表
    @GET("api/v1/no-login/new/get-category-parent-material-es")
    suspend fun getCategoryChildMateriaEs(
        @QueryMap data:Map<String,String>
    ): BaseResponse<PageBaseBean<ArrayList<MaterialBean>>>

    //搜索高亮联想
    @GET("api/v1/no-login/search-high-light")
    suspend fun getSearchHighLight(@Query("search") search:String?):BaseResponse<List<SearchHighLightBean>>

    //获取商品口播文案
    @GET("/api/v1/create-show/new/get-oral-copy")
    suspend fun getOral(
        @Query("goods_id") goodId: String
    ): BaseResponse<OralBean>

    //获取爆款类型
    @GET("/api/v1/no-login/get-type-list")
    suspend fun getGoodsExplosiveType(): BaseResponse<ExplosiveTypeResultBean>

    //获取各个类型爆款列表信息 1 美妆 2 食品 3 其他 5 鞋服 6 家居
    @GET("/api/v1/no-login/new/get-goods-explosive-list-es")
    suspend fun getGoodsExplosiveList(
        @Query("explosive_type") cid:Int,
        @Query("page") page:Int
    ): BaseResponse<PageBaseBean<ArrayList<MaterialBean>>>

    //获取dy用户列表
    @GET("api/v1/dy/get-dy-info-list")
    suspend fun getDouyinUserList(): BaseResponse<DouyinUserListBean>

    //获取dy用户橱窗列表 2 获取dy用户橱窗精选列表
    @FormUrlEncoded
    @POST("/api/v1/dy/all-window-list")
    suspend fun getWindowList(
        @FieldMap params: Map<String, String?>
    ): BaseResponse<WindowResultBean>

    //删除橱窗商品
    @FormUrlEncoded
    @POST("/api/v1/dy/delete-commodity-window")
    suspend fun deleteCommodityWindow(
        @FieldMap params: Map<String, String?>
    ): BaseResponse<Any>

    //添加橱窗商品
    @FormUrlEncoded
    @POST("api/v1/dy/add-commodity-window")
    suspend fun addCommodity(
        @Field("goods_id") goodsId: String,
        @Field("dy_open_id") openId: String
    ): BaseResponse<Any>

    //添加商品精选
    @FormUrlEncoded
    @POST("api/v1/dy/add-selection")
    suspend fun addSelection(
        @Field("goods_id") goodsId: String,
        @Field("dy_open_id") openId: String
    ): BaseResponse<Any>

    @FormUrlEncoded

    @POST("api/v1/dy/one-key-high-commission")
    suspend fun oneKeyHighCommission(
        @FieldMap params: Map<String, String?>
    ): BaseResponse<Any>

    @POST("api/v1/dy/all-high-commission-replacement")
    suspend fun allHighCommissionReplace(): BaseResponse<Any>

    /**
     * The same empty-body POST as above, but the payload is parsed into DetectCommissionBean, so
     * its result can be read field by field, unlike the untyped replacement call.
     */
    @POST("api/v1/dy/detecting-high-commission")
    suspend fun detectingHighCommission(): BaseResponse<DetectCommissionBean>

    /**
     * Parameterless GET, so every call sends the identical request.
     */
    @GET("api/v1/dy/get-search-data")
    suspend fun getDouyinSearchData(): BaseResponse<DouyinSearchData>

    @FormUrlEncoded
    @POST("api/v1/dy/get-order-list")
    suspend fun getOrderList(
        @Field("account_type") accountType: String?,
        @Field("order_status") orderStatus: Int,
        @Field("time_type") timeType: Int,
        @Field("per_page") perPage: Int,
        @Field("current_page") currentPage: Int,
        @Field("start_time") startTime: String?,
        @Field("end_time") endTime: String?
    ): BaseResponse<DouyinOrderListBean>


    /**
     * Unlike the order list, both time strings are non-null and so are always present in the body,
     * even when empty. A summary request therefore cannot leave out the date range, and time_type
     * is sent with them on every call.
     */
    @FormUrlEncoded
    @POST("api/v1/dy/get-order-summary")
    suspend fun getOrderSummary(
        @Field("time_type") timeType: Int,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String
    ): BaseResponse<DouyinOrderSum>

    /**
     * Shares the order-list payload type and paging fields, and follows the same null rule: type,
     * sort, start_time and end_time are dropped from the body when null. Per the comment on sort,
     * 1 ranks by product and 2 by creator, and any other value is passed on unchecked.
     */
    @FormUrlEncoded
    @POST("api/v1/dy/get-order-ranking")
    suspend fun getOrderRanking(
        @Field("time_type") timeType: Int,
        @Field("type") type: String?,
        @Field("sort") sort: String?, // 1:按商品进行排  2：按达人进行排行
        @Field("per_page") perPage: Int,
        @Field("current_page") currentPage: Int,
        @Field("start_time") startTime: String?,
        @Field("end_time") endTime: String?
    ): BaseResponse<DouyinOrderListBean>

    /**
     * Takes a single required dy_open_id field, and an empty string is still sent as dy_open_id=
     * rather than left out.
     */
    @FormUrlEncoded
    @POST("api/v1/dy/get-douyin-user-address")
    suspend fun getDouyinUserAddress(@Field("dy_open_id") dyOpenId: String): BaseResponse<DouyinAddressBean>

    /**
     * If openId is null, the field is omitted and the POST goes out with an empty form body,
     * leaving the server to handle a request with no account identifier.
     */
    @FormUrlEncoded
    @POST("api/v1/dy/unbinding-dy")
    suspend fun unbindDy(@Field("dy_open_id") openId: String?): BaseResponse<Any>


    /**
     * Both query values are nullable, and a null one is dropped from the URL. With app_type = "1"
     * and channel = null, the request becomes get-update-version?app_type=1.
     */
    @GET("api/v1/no-login/get-update-version")
    suspend fun upAppVersion(@Query("app_type") app_type:String?,@Query("channel") channel:String?):BaseResponse<VersionBean>



    /**
     * The MultipartBody is sent as it is, so the caller builds the parts and boundary and no form
     * encoding applies. The payload comes back as a raw Gson JsonObject, and the caller reads the
     * fields it needs by name.
     */
    @POST("api/UploadFile")
    suspend fun uploadImg(@Body parts: MultipartBody):BaseResponse<JsonObject>

    //绑定微信
    @FormUrlEncoded
    @POST("api/v1/user/bind-wechat")
    suspend fun bindWechat(
        @Field("wechatCode") wechatCode: String
    ): BaseResponse<WechatBindBean>

    //写入浏览历史
    @FormUrlEncoded
    @POST("api/v1/user/write-product-browsing-history")
    suspend fun writeHistory(
        @Field("goods_id") goodsId: String
    ): BaseResponse<Any>

    //口令获取图片
    @FormUrlEncoded
    @POST("api/v1/create-show/command-get-img")
    suspend fun yiJianGetPicture(
        @Field("command") command: String
    ): BaseResponse<YijianGetPictureBean>

}

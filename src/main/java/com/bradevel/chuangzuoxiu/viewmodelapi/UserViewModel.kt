/*
 * Wraps each server call of the app behind one view model, so screens call a method here instead
 * of building requests themselves. Every method hands the inherited launch a request, given either
 * as a lambda or as a request object, followed by either handler objects that wrap the caller's
 * callbacks or a MutableLiveData field that receives the result. Most calls then pass a Boolean in
 * the slot where uploadImg passes its showLoading flag. The methods keep no state of their own;
 * the only state shared with callers is the public LiveData fields, which screens observe instead
 * of passing callbacks.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.beans.AppConfigBean
import com.bradevel.chuangzuoxiu.beans.CategoryTextBean
import com.bradevel.chuangzuoxiu.beans.DetectCommissionBean
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.beans.HistoryListBean
import com.bradevel.chuangzuoxiu.beans.InviteInfoBean
import com.bradevel.chuangzuoxiu.beans.LoginBean
import com.bradevel.chuangzuoxiu.beans.PayBean
import com.bradevel.chuangzuoxiu.beans.SearchHighLightBean
import com.bradevel.chuangzuoxiu.beans.VersionBean
import com.bradevel.chuangzuoxiu.beans.VipPackageBean
import com.bradevel.chuangzuoxiu.beans.WechatBindBean
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderSum
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchData
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * The IView goes straight to BaseViewModel. Which launch overload runs depends on the arguments: a
 * lambda or a request object, handlers or LiveData, with or without a failure handler.
 */
class UserViewModel(view: IView) : BaseViewModel(view) {
    /**
     * onFailed here receives a nullable message, so callers must cope with null, whereas
     * bindUserGetCode, bindWechat and bindPhone declare a non-null String.
     */
    fun getLoginCode(
        phone: String,
        onSuccess: () -> Unit,
        onFailed: (Int, String?) -> Unit,
    ) = launch(
        { userViewModelGetLoginCodeRequest(phone) },
        UserViewModelGetLoginCodeSuccess(onSuccess),
        UserViewModelGetLoginCodeFailed(onFailed),
        true
    )

    /**
     * Same shape as getLoginCode, but the failure callback takes a non-null message.
     */
    fun bindUserGetCode(
        phone: String,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit,
    ) = launch(
        { bindUserGetCodeRequest(phone) },
        bindUserGetCodeOnSuccess(onSuccess),
        bindUserGetCodeOnFailed(onFailed),
        true
    )

    /**
     * Both phone and code go to the request unchanged. Success delivers a nullable LoginBean, so a
     * caller that stores the login must check for null first.
     */
    fun loginAuthCode(
        phone: String,
        code: String,
        onSuccess: (LoginBean?) -> Unit,
        onFailed: (Int, String?) -> Unit
    ) = launch(
        { loginAuthCodeRequest(phone, code) },
        LoginAuthCodeSuccessHandler(onSuccess),
        LoginAuthCodeFailureHandler(onFailed),
        true
    )
    /**
     * Only the code is sent. Like loginAuthCode, success may deliver a null LoginBean and failure
     * a null message.
     */
    fun loginWechatCode(
        code: String,
        onSuccess: (LoginBean?) -> Unit,
        onFailed: (Int, String?) -> Unit
    ) = launch(
        { loginWechatCodeRequest(code) },
        LoginWechatCodeSuccessHandler(onSuccess),
        LoginWechatCodeOnFailed(onFailed),
        true
    )

    /**
     * Unlike the login calls, success here delivers a non-null WechatBindBean.
     */
    fun bindWechat(
        code: String,
        onSuccess: (WechatBindBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { bindWechatRequest(code) },
        BindWechatOnSuccess(onSuccess),
        BindWechatOnFailed(onFailed),
        true
    )

    //手机号绑定
    fun bindPhone(
        phone: String,
        code: String,
        onSuccess: (Any?) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { bindPhoneRequest(phone, code) },
        bindPhoneOnSuccess(onSuccess),
        bindPhoneOnFailed(onFailed),
        true
    )
    /**
     * Takes no input. The InviteInfoBean passed to onSuccess may be null, while
     * enterMyInviteCode's callback receives a non-null one.
     */
    fun getMyInviteCode(
        onSuccess: (InviteInfoBean?) -> Unit,
        onFailed: (Int, String?) -> Unit
    ) = launch(
        { userViewModelGetMyInviteCodeRequest() },
        UserViewModelGetMyInviteCodeSuccess(onSuccess),
        UserViewModelGetMyInviteCodeFailed(onFailed),
        true
    )
    /**
     * The entered code goes to the request as given, with no trimming or checks here.
     */
    fun enterMyInviteCode(
        code: String,
        onSuccess: (InviteInfoBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { userViewModelEnterMyInviteCode1(code) },
        UserViewModelEnterMyInviteCode2(onSuccess),
        UserViewModelEnterMyInviteCode3(onFailed),
        true
    )
    /**
     * Uses the request-object overload, and no failure handler is passed, so the caller only ever
     * hears of success.
     */
    fun useMember(onSuccess: (Any?) -> Unit) = launch(
        UseMemberRequest(),
        UseMemberOnSuccess(onSuccess),
        false
    )
    /**
     * Written with a block body, so it returns Unit and drops whatever launch returns, unlike the
     * expression-bodied methods around it.
     */
    fun hwGetMember(){
        // HwGetMemberSuccessHandler is passed as an object, not built around a callback, so the
        // caller receives nothing back.
        launch(
            { hwGetMemberRequest() },
            HwGetMemberSuccessHandler,
            true
        )
    }

    /**
     * No failure handler is passed and the flag is false, so a failed config fetch produces no
     * callback at all.
     */
    fun getAppConfig(onSuccess: (AppConfigBean) -> Unit) = launch(
        { userViewModelGetAppConfig1() },
        UserViewModelGetAppConfig2(onSuccess),
        false
    )

    /**
     * Declared var: observers attached to this instance would miss results if the field were ever
     * given a new MutableLiveData.
     */
    var upVersionResult = MutableLiveData<VersionBean?>()
    /**
     * The result is delivered through upVersionResult rather than a callback; no failure handler
     * or Boolean is passed to this overload.
     */
    fun upAppVersion(app_type: String, channel: String) = launch(
        UpAppVersionRequest(app_type, channel),
        upVersionResult
    )

    /**
     * The caller's map is handed to the request object as it is, so entries the caller adds or
     * leaves out decide what is sent.
     */
    fun upUserInfo(data: MutableMap<String, String>, onSuccess: () -> Unit) = launch(
        UpUserInfoRequest(data),
        UpUserInfoOnSuccess(onSuccess),
        true
    )

    /**
     * Failures go to UserInfoFailureHandler, which only signs out on code 2; nothing reaches the
     * caller, unlike the methods that forward code and msg.
     */
    fun getUserInfo(onSuccess: (LoginBean?) -> Unit) = launch(
        { userInfoRequest() },
        UserInfoSuccessHandler(onSuccess),
        UserInfoFailureHandler,
        false
    )

    /**
     * No failure handler is passed, so onSuccess is the only outcome the caller can observe.
     */
    fun cancelAccount(onSuccess: (Any?) -> Unit) = launch(
        { cancelAccountRequest() },
        CancelAccountOnSuccess(onSuccess),
        false
    )

    /**
     * Filled by createOrderPay, so its observers see only the plain pay flow.
     */
    var orderPayResult = MutableLiveData<PayBean>()
    /**
     * Filled only by createOrderPayAndSign, which keeps signed orders apart from plain payments
     * for observers.
     */
    var orderSignResult = MutableLiveData<PayBean>()
    /**
     * Success goes to orderPayResult while failure goes to the callback, so a caller must both
     * observe the LiveData and pass onFailed.
     */
    fun createOrderPay(
        payType: String, goodId: String, entryOrder: String,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { createOrderPayRequest(payType, goodId, entryOrder) },
        orderPayResult,
        CreateOrderPayOnFailed(onFailed),
        true,
    )

    /**
     * 签约接口
     */
    fun createOrderPayAndSign(
        payType: String, goodId: String, entryOrder: String,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { createOrderPayAndSignRequest(goodId, entryOrder) },
        orderSignResult,
        CreateOrderPayAndSignOnFailed(onFailed),
        true
    )

    /**
     * 图片上传
     */
    fun uploadImg(file: Uri, onSuccess: (imgPath: String, imgUrl: String) -> Unit, showLoading: Boolean = true) =
        launch(
            UploadImgRequest(file),
            UploadImgOnSuccess(onSuccess), showLoading
        )

    /**
     * 获取用戶地址
     */
    fun getDouyinUserAddress(
        douyinId: String="0",
        onSuccess: (DouyinAddressBean) -> Unit
    ) = launch(
        {
            // douyinId defaults to "0" and is sent as given when the caller omits it.
            userViewModelGetDouyinUserAddress1(douyinId)
        },
        UserViewModelGetDouyinUserAddress2(onSuccess),
        false
    )

    /**
     * 抖音用戶列表
     */
    fun getDouyinUserList(
        showLoading: Boolean = false, onSuccess: (DouyinUserListBean) -> Unit
    ) = launch(
        {
            // The request takes no arguments, and showLoading comes from the caller, defaulting to
            // false.
            userViewModelGetDouyinUserList1()
        },
        UserViewModelGetDouyinUserListSuccess(onSuccess), showLoading
    )

    /**
     * 检测橱窗添加: after the Douyin authorisation page was opened, fetches the account list again
     * so that an account bound meanwhile (and its showcase) is picked up.
     */
    fun checkAutoLiveStart(showLoading: Boolean, onSuccess: (DouyinUserListBean) -> Unit) =
        getDouyinUserList(showLoading, onSuccess)

    /**
     * 解綁用戶
     */
    fun unbindDouyin(openId: String, onSuccess: (Any?) -> Unit) = launch(
        UnbindDouyinRequest(openId),
        UnbindDouyinOnSuccess(onSuccess), true
    )

    /**
     * 加入商品
     * [goodId]商品id
     * [openId]用户标识
     */
    fun addCommodity(
        goodId: String, openId: String,
        onSuccess: (Any?) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { addCommodityRequest(goodId, openId) },
        addCommodityOnSuccess(onSuccess),
        addCommodityOnFailed(onFailed),
        true
    )

    /**
     * 收藏商品
     * [goodId]商品id
     * [openId]用户标识
     */
    fun addSelect(
        goodId: String, openId: String,
        onSuccess: (Any?) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { addSelectRequest(goodId, openId) },
        addSelectOnSuccess(onSuccess),
        addSelectOnFailed(onFailed),
        true
    )

    /**
     * 订单获取
    [orderStatus] 订单状态1-押金 2-完成 3-失败
    [timeType] 1-日 2-时 3-月 4-自选时间
    [currentPage] 页数
    [perPage] 每页条数
    [startTime] [endTime] 当 [timeType] == 4 时 必传
     */
    fun getOrderList(
        accountType: String,
        orderStatus: Int, timeType: Int, perPage: Int, currentPage: Int,
        startTime: String = "",
        endTime: String = "",
        onSuccess: (DouyinOrderListBean) -> Unit,
        onFailed: (Int, String?) -> Unit
    ) = launch(
        {
            // Arguments go through in this order. With timeType 1, startTime and endTime keep
            // their "" defaults and are sent empty; with timeType 4 the caller must supply both.
            userViewModelGetOrderListRequest(
                accountType, orderStatus, timeType, perPage, currentPage, startTime, endTime
            )
        },
        UserViewModelGetOrderListSuccess(onSuccess),
        UserViewModelGetOrderListFailed(onFailed),
        false
    )

    /**
     * 订单排行
    [timeType] 1-日 2-时 3-月 4-自选时间
    [sort] 收入倒序 ="" 销量倒序 = income 预估收入倒叙 = sales 预估销量 倒序payment
    [currentPage] 页数
    [perPage] 每页条数
    [startTime] [endTime] 当 [timeType] == 4 时 必传
    [type] 1-商品排行 2-抖音排行
     */
    fun getOrderRanking(
        timeType: Int, type: String, sort: String, perPage: Int, currentPage: Int,
        startTime: String = "",
        endTime: String = "",
        onSuccess: (DouyinOrderListBean) -> Unit,
        onFailed: (Int, String?) -> Unit
    ) = launch(
        { userViewModelGetOrderRankingRequest(timeType, type, sort, perPage, currentPage, startTime, endTime) },
        UserViewModelGetOrderRankingSuccess(onSuccess),
        UserViewModelGetOrderRankingFailed(onFailed),
        false
    )

    /**
     * 搜索相关数据接口
     */
    fun getSearchData(
        showLoading: Boolean = false,
        onSuccess: (DouyinSearchData) -> Unit,
    ) = launch(
        { searchDataRequest() },
        SearchDataSuccessHandler(onSuccess), showLoading
    )

    /**
     * 订单汇总
     */
    fun getDouyinOrderSum(
        timeType: Int,
        startTime: String = "",
        endTime: String = "",
        onSuccess: (DouyinOrderSum) -> Unit,
    ) = launch(
        { userViewModelGetDouyinOrderSum1(timeType, startTime, endTime) }, UserViewModelGetDouyinOrderSum2(onSuccess), false
    )

    /**
     * Sent without any loading indication and with no failure handler, so a failed record is
     * invisible to the caller.
     */
    fun addHistory(
        goodId: String,
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { addHistoryRequest(goodId) },
        addHistoryOnSuccess(onSuccess), false
    )

    /**
     * 获取历史记录
     */
    fun getHistory(
        page: Int,
        onSuccess: (HistoryListBean) -> Unit,
    ) = launch(
        { userViewModelGetHistoryRequest(page) }, UserViewModelGetHistorySuccess(onSuccess), true
    )
    /**
     * 清除历史记录
     */
    fun deleteHistory(
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { userViewModelDeleteHistory1() },
        UserViewModelDeleteHistory2(onSuccess), true
    )
    /**
     * 切换高额购买顾客
     * [isHigh] 0 自动 1 高额
     */
    fun changeHighCommission(
        isHigh: Int,
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { changeHighCommissionRequest(isHigh) },
        ChangeHighCommissionOnSuccess(onSuccess), false
    )
    /**
     * 检测购买模式
     */
    fun detectHighCommission(
        onSuccess: (DetectCommissionBean) -> Unit,
    ) = launch(
        { userViewModelDetectHighCommission1() },
        UserViewModelDetectHighCommission2(onSuccess), false
    )
    /**
     * 全部高点替换
     */
    fun allHighReplaceCommission(
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { allHighReplaceCommissionRequest() },
        allHighReplaceCommissionOnSuccess(onSuccess), false
    )

    /**
     * Shares the var rule of upVersionResult: replacing the instance detaches existing observers.
     */
    var vipPageckResult = MutableLiveData<ArrayList<VipPackageBean>>()
    /**
     * No callbacks are taken; the package list arrives only through vipPageckResult.
     */
    fun getVipPackageList() = launch({ vipPackageListRequest() }, vipPageckResult)

    /**
     * 商品反馈
     * [paths] 没数据不传
     * [message] 没数据不传
     * [type] 1 信息错误 2 赛选错误
     */
    fun goodFeedBack(goodId: String, paths: List<String>?, message: String?, type: String,onSuccess: (Any?) -> Unit) {
        // img_path holds the path list serialised as a JSON array string, or null when paths is
        // null. An empty list becomes "[]", which is not empty.
        val params: Map<String, String?> = mapOf(
            "img_path" to paths?.run { GsonUtils.toJson(paths) },
            "message" to message,

            "goods_id" to goodId,
            "type" to type
        )
        // Keeps only entries whose value is non-null and non-empty. For example, paths=null and
        // message="" leave just goods_id and type; an empty goodId would drop goods_id as well.
        val newParams = params.filter { it.value?.isEmpty() == false }
        // The filtered map, not params, is what gets sent.
        launch({ goodFeedBackRequest(newParams) }, GoodFeedBackSuccessHandler(onSuccess), true)
    }

    /**
     * 意见反馈
     */
    fun addComplain(contact: String, describe: String, imgPath: String, onSuccess: (Any?) -> Unit) =
        launch({ RetrofitUtil.apiService.addComplain(contact, describe, imgPath) }, onSuccess, true)

    /**
     * 更新商品
     */
    fun updateProduct(goodId: String,onSuccess: (Any?) -> Unit) {
        // Block body, so whatever launch returns is not passed on. The flag is false and no
        // failure handler is given.
        launch(UpdateProductRequest(goodId), UpdateProductOnSuccess(onSuccess), false)
    }
    /**
     * [goodId] 商品id [text] 标题 [timbre_id] 音色id
     */
    fun categoryText(goodId: String, text: String, timbre_id: String,onSuccess: (ArrayList<CategoryTextBean>) -> Unit,
        onFailed: (Int, String) -> Unit) {
        // All three strings are sent as given. Both callbacks are wrapped, and success delivers a
        // list of CategoryTextBean.
        launch({ categoryTextRequest(goodId,text,timbre_id) }, CategoryTextOnSuccess(onSuccess), CategoryTextOnFailed(onFailed), false)
    }

    /**
     * 搜索联想
     */
    fun searchThink(
        data: String,
        onSuccess: (List<SearchHighLightBean>) -> Unit,
    ) = launch(
        SearchThinkRequest(data), SearchThinkOnSuccess(onSuccess), false
    )
}

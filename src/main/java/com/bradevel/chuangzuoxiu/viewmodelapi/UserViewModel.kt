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

/**
 * Each method wraps one api call in launch. The first lambda makes the request. A success handler
 * or a LiveData then receives the response, and an optional handler receives code and msg on
 * failure. The trailing Boolean is the loading flag, as uploadImg shows by passing showLoading in
 * that slot.
 */
class UserViewModel(view: IView) : BaseViewModel(view) {
    fun getLoginCode(
        phone: String,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit,
    ) = launch(
        { api.getLoginCode(phone) },
        {
            // onSuccess runs only when the response passes isCodeSuccess. A response that arrives
            // with any other code calls nothing from this block.
            if (it.isCodeSuccess()) {
                onSuccess()
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )

    fun bindUserGetCode(
        phone: String,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit,
    ) = launch(
        { api.bindUserGetCode(phone) },
        {
            if (it.isCodeSuccess()) {
                onSuccess()
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )

    fun loginAuthCode(
        phone: String,
        code: String,
        onSuccess: (LoginBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.loginAuthCode(phone, code) },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )
    fun loginWechatCode(
        code: String,
        onSuccess: (LoginBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.loginWechatCode(code) },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )

    fun bindWechat(
        code: String,
        onSuccess: (WechatBindBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.bindWechat(code) },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )

    //手机号绑定
    fun bindPhone(
        phone: String,
        code: String,
        onSuccess: (Any?) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.bindPhone(phone, code) },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )
    fun getMyInviteCode(
        onSuccess: (InviteInfoBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.getMyInviteCode() },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )
    fun enterMyInviteCode(
        code: String,
        onSuccess: (InviteInfoBean) -> Unit,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.enterMyInviteCode(code) },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
            onFailed(it.code, it.msg)
        },
        true
    )
    /**
     * No failure handler is given, so a failed request reaches no caller callback from here.
     * Loading is not shown.
     */
    fun useMember(onSuccess: (Any?) -> Unit) = launch(
        { api.useMember() },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        false
    )
    /**
     * The response is discarded, so the caller learns of neither success nor failure, yet loading
     * is still shown.
     */
    fun hwGetMember(){
        launch(
            { api.hwGetMember() },
            { },
            true
        )
    }

    fun getAppConfig(onSuccess: (AppConfigBean) -> Unit) = launch(
        { api.getAppConfig() },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        false
    )

    /**
     * Callers observe this LiveData instead of taking a callback. Because it is a var, assigning a
     * new instance leaves existing observers attached to the old one.
     */
    var upVersionResult = MutableLiveData<VersionBean?>()
    fun upAppVersion(app_type: String, channel: String) = launch(
        { api.upAppVersion(app_type, channel) },
        upVersionResult
    )

    fun upUserInfo(data: MutableMap<String, String>, onSuccess: () -> Unit) = launch(
        { api.upUserInfo(data) },
        {
            if (it.isCodeSuccess()) {
                onSuccess()
            }
        },
        true
    )

    /**
     * The failure lambda is empty, so a failed request calls nothing here, unlike the methods that
     * forward code and msg.
     */
    fun getUserInfo(onSuccess: (LoginBean) -> Unit) = launch(
        { api.getUserInfo() },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        {
        },
        false
    )

    fun cancelAccount(onSuccess: (Any?) -> Unit) = launch(
        { api.cancelAccount() },
        {
            if (it.isCodeSuccess()) {
                onSuccess(it.data)
            }
        },
        false
    )

    /**
     * Payment and signing results are held in separate LiveData, so observers of one never receive
     * the other's result.
     */
    var orderPayResult = MutableLiveData<PayBean?>()
    var orderSignResult = MutableLiveData<PayBean?>()
    fun createOrderPay(
        payType: String, goodId: String, entryOrder: String,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.createOrderPay(payType, goodId, entryOrder) },
        orderPayResult,
        {
            onFailed(it.code, it.msg)
        },
        true,
    )

    /**
     * 签约接口
     */
    fun createOrderPayAndSign(
        payType: String, goodId: String, entryOrder: String,
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.createOrderPayAndSign(goodId, entryOrder) },
        orderSignResult,
        {
            onFailed(it.code, it.msg)
        },
        true
    )

    /**
     * 图片上传
     */
    fun uploadImg(file: Uri, onSuccess: (imgPath: String, name: String) -> Unit, showLoading: Boolean = true) =
        launch(
            {
                // The handler below reads it.data without an isCodeSuccess check and passes img,
                // then name, in that order.
                api.uploadImg(file)
            },
            { onSuccess(it.data.img, it.data.name) }, showLoading
        )

    /**
     * 获取用戶地址
     */
    fun getDouyinUserAddress(
        douyinId: String="0",
        onSuccess: (DouyinAddressBean) -> Unit
    ) = launch(
        {
            // douyinId is "0" when the caller gives none and is sent as that string.
            api.getDouyinUserAddress(douyinId)
        },
        {
            onSuccess(it.data)
        },
        false
    )

    /**
     * 抖音用戶列表
     */
    fun getDouyinUserList(
        showLoading: Boolean = false, onSuccess: (DouyinUserListBean) -> Unit
    ) = launch(
        {
            api.getDouyinUserList()
        },
        { onSuccess(it.data) }, showLoading
    )

    /**
     * 解綁用戶
     */
    fun unbindDouyin(openId: String, onSuccess: (Any?) -> Unit) = launch(
        {
            api.unbindDouyin(openId)
        },
        { onSuccess(it.data) }, true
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
        { api.addCommodity(goodId, openId) },
        { onSuccess(it.data) },
        {
            onFailed(it.code, it.msg)
        },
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
        { api.addSelect(goodId, openId) },
        { onSuccess(it.data) },
        {
            onFailed(it.code, it.msg)
        },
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
        onFailed: (Int, String) -> Unit
    ) = launch(
        {
            // startTime and endTime are passed through even when empty, unlike goodFeedBack, which
            // drops empty values.
            api.getOrderList(
                accountType, orderStatus, timeType, perPage, currentPage, startTime, endTime
            )
        },
        { onSuccess(it.data) },
        { onFailed(it.code, it.msg) },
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
        onFailed: (Int, String) -> Unit
    ) = launch(
        { api.getOrderRanking(timeType, type, sort, perPage, currentPage, startTime, endTime) },
        { onSuccess(it.data) },
        { onFailed(it.code, it.msg) },
        false
    )

    /**
     * 搜索相关数据接口
     */
    fun getSearchData(
        showLoading: Boolean = false,
        onSuccess: (DouyinSearchData) -> Unit,
    ) = launch(
        { api.getSearchData() },
        { onSuccess(it.data) }, showLoading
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
        { api.getDouyinOrderSum(timeType, startTime, endTime) }, { onSuccess(it.data) }, false
    )

    fun addHistory(
        goodId: String,
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { api.addHistory(goodId) },
        { onSuccess(it.data) }, false
    )

    /**
     * 获取历史记录
     */
    fun getHistory(
        page: Int,
        onSuccess: (HistoryListBean) -> Unit,
    ) = launch(
        { api.getHistory(page) }, { onSuccess(it.data) }, true
    )
    /**
     * 清除历史记录
     */
    fun deleteHistory(
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { api.deleteHistory() },
        { onSuccess(it.data) }, true
    )
    /**
     * 切换高额购买顾客
     * [isHigh] 0 自动 1 高额
     */
    fun changeHighCommission(
        isHigh: Int,
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { api.changeHighCommission(isHigh) },
        { onSuccess(it.data) }, false
    )
    /**
     * 检测购买模式
     */
    fun detectHighCommission(
        onSuccess: (DetectCommissionBean) -> Unit,
    ) = launch(
        { api.detectHighCommission() },
        { onSuccess(it.data) }, false
    )
    /**
     * 全部高点替换
     */
    fun allHighReplaceCommission(
        onSuccess: (Any?) -> Unit,
    ) = launch(
        { api.allHighReplaceCommission() },
        { onSuccess(it.data) }, false
    )

    /**
     * Same var rule as upVersionResult: replacing this instance detaches current observers.
     */
    var vipPageckResult = MutableLiveData<ArrayList<VipPackageBean>?>()
    fun getVipPackageList() = launch({ api.getVipPackageList() }, vipPageckResult)

    /**
     * 商品反馈
     * [paths] 没数据不传
     * [message] 没数据不传
     * [type] 1 信息错误 2 赛选错误
     */
    fun goodFeedBack(goodId: String, paths: List<String>?, message: String?, type: String,onSuccess: (Any?) -> Unit) {
        // img_path is the JSON array text of paths. A null list gives null here, but an empty list
        // becomes "[]", which is not empty and so is still sent.
        val params: Map<String, String?> = mapOf(
            "img_path" to paths?.run { GsonUtils.toJson(paths) },
            "message" to message,

            "goods_id" to goodId,
            "type" to type
        )
        // Keeps only entries whose value is neither null nor empty, so absent fields are left out
        // of the request instead of being sent blank. Example: paths = null and message = ""
        // leaves just goods_id and type. An empty goodId or type would be dropped too.
        val newParams = params.filter { it.value?.isEmpty() == false }
        launch({ api.goodFeedBack(newParams) }, { onSuccess(it.data) }, true)
    }

    /**
     * 更新商品
     */
    fun updateProduct(goodId: String,onSuccess: (Any?) -> Unit) {
        launch({ api.updateProduct(goodId) }, { onSuccess(it.data) }, false)
    }
    /**
     * [goodId] 商品id [text] 标题 [timbre_id] 音色id
     */
    fun categoryText(goodId: String, text: String, timbre_id: String,onSuccess: (ArrayList<CategoryTextBean>) -> Unit,
        onFailed: (Int, String) -> Unit) {
        // Failures are forwarded with code and msg, and no loading is shown for this request.
        launch({ api.categoryText(goodId,text,timbre_id) }, { onSuccess(it.data) },{onFailed(it.code,it.msg)}, false)
    }

    /**
     * 搜索联想
     */
    fun searchThink(
        data: String,
        onSuccess: (List<SearchHighLightBean>) -> Unit,
    ) = launch(
        { api.searchThink(data) }, { onSuccess(it.data) }, false
    )
}

/*
 * Drives the "mine" profile screen: it shows login state, membership status, cache size and
 * linked-account counts, and sends taps to other screens by ARouter path or to external share and
 * mini-program flows. initView wires the click listeners once and ends by calling refreshUi, which
 * re-reads the stored app config and UserManager state to set texts and visibility. When the user
 * is logged in, onResume asks userViewModel for fresh user info and the account list, and the
 * user-info success handler calls refreshUi again. EventBus handlers on the main thread also
 * refresh the UI or open the share dialog.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.thread.PictureThreadUtils
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.ShowShareStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.UpUserEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentMineBinding
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.ui.dialog.PayShareDialog
import com.bradevel.chuangzuoxiu.utils.CacheUtils
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.Global
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.util.Date
import kotlin.concurrent.thread
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Shorter alias for the base class binding, used by every view access below.
     */
    private val mBinding get() = binding
    /**
     * The ViewModel is built lazily with the base factory, so the first access in onResume creates
     * it and later accesses reuse the same instance.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        )[UserViewModel::class.java]
    }

    /**
     * Any UpUserEvent re-runs refreshUi, so name, avatar and membership texts follow user changes
     * made on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRefreshEvent(event: UpUserEvent) {
        refreshUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showShare(event: ShowShareStatusEvent) {
        // The confirm callback reads the app config when it is pressed, not when the dialog opens.
        // The mini program opens only when appfenxiaoFx is exactly "1", and missing share config
        // fields become empty strings.
        val dialog = PayShareDialog(requireContext())
        dialog.setOnConfirmCallback {
            val configBean = MMKVUtil.getAppConfigData()
            if(configBean?.appfenxiaoFx == "1"){
                OtherUtils.goMiniProgram(requireContext(), configBean?.appShareConfig?.userName?:"", configBean?.appShareConfig?.path?:"")
            }
        }.show()
    }

    companion object {

        /**
         * Creates the fragment with an empty argument bundle, because nothing is read from the
         * arguments.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This config snapshot is captured by the sales-center listener below. A config saved
        // later is only seen after initView runs again.
        val configBean = MMKVUtil.getAppConfigData()
        if(configBean?.version?.openAppFenxiao == "1"){
            mBinding.activitySaleCenter.visibility = View.VISIBLE
            // A logged-out user is sent to the login route first. A logged-in user with a null or
            // blank URL gets the maintenance toast instead of a web page.
            mBinding.activitySaleCenter.setOnClickListener(View.OnClickListener { if (!UserManager.isLogin()) {
                ARouter.getInstance().build("/app/wxLogin").navigation()
                return@OnClickListener
            }
                if (configBean?.appfenxiaoUrl.isNullOrBlank()) {
                    ToastUtil.show("功能维护中")
                    return@OnClickListener
                } else {
                    WebActivity.toThis(configBean?.appfenxiaoUrl?:"", "", false)
                }})
        }else{
            mBinding.activitySaleCenter.visibility = View.GONE
        }
        // 设置
        mBinding.fragmentMineActionSet.setOnClickListener(View.OnClickListener {
            // ClickUtil.canClick is used here and on most listeners to drop rapid repeated taps.
            if (!ClickUtil.canClick()) return@OnClickListener
            ARouter.getInstance().build("/app/set").navigation()
            TrackUtil.trackEvent(requireContext(), "mine_touch_setting")
        })

        // 提现
        mBinding.fragmentMineWithdraw.visibility = View.GONE
        mBinding.fragmentMineWithdraw.setOnClickListener { v->
            ARouter.getInstance().build("/app/test").navigation()

        }

        // 邀请好友
        mBinding.activityInviteFriend.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/inviteFriend").navigation()

        }
        // 未登录
        mBinding.fragmentMineNotLogin.setOnClickListener(View.OnClickListener {
            if (!ClickUtil.canClick()) return@OnClickListener
            UserManager.toLogin(requireContext())
        })
        mBinding.fragmentAboutMe.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            ARouter.getInstance().build("/app/aboutme").navigation()
            TrackUtil.trackEvent(requireContext(), "mine_touch_aboutus")
        }
        // 已登录 - 视频
        // 已登录 - 作品
        mBinding.ctManagerDouyin.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            ARouter.getInstance().build("/app/manageDouyin").navigation()
        }
        mBinding.ctCase.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            ARouter.getInstance().build("/app/showcase").navigation()
        }
        mBinding.tvHistory.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            ARouter.getInstance().build("/app/history").navigation()
        }

        // 客服
        mBinding.fragmentMineKefu.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            OtherUtils.goToWxKefu(requireContext())
            TrackUtil.trackEvent(requireContext(), "mine_touch_customer_service")
        }

        mBinding.fragmentBusiness.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            ARouter.getInstance().build("/app/business").navigation()
        }

        // 已登录 - 点击
        mBinding.fragmentMineLoginStatusGroup.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            ARouter.getInstance().build("/app/set").navigation()
        }
        // 问题反馈
        mBinding.fragmentMineYjfk.setOnClickListener {
            // Feedback needs a logged-in user, because the login token is appended as the "token"
            // query parameter of the feedback URL.
            if (!UserManager.isLogin()) {
                UserManager.toLogin(requireContext())
                return@setOnClickListener
            }
            WebActivity.toThis(
                Global.FEEDBACK_URL + "?token=" + UserManager.loginBean?.token,
                null,
                false
            )
        }
        mBinding.fragmentMineVipCardGroup.setOnClickListener { v->
            if (!ClickUtil.canClick()) return@setOnClickListener
            // A permanent VIP has nothing to buy, so the tap ends here without navigating or
            // tracking.
            if (UserManager.isPermanentVip()) {
                return@setOnClickListener
            }
            // The "order_entry" extra set to "my_join" tells the purchase screen which entry point
            // opened it.
            ARouter.getInstance().build("/app/home_purchasing")
                .withString("order_entry", "my_join")
                .navigation()
            TrackUtil.trackEvent(requireContext(), "mine_touch_vip")
        }
        mBinding.fragmentMineClearCacheRela.setOnClickListener {
            // The loading indicator stays up for at least the one-second sleep on the background
            // thread. The file clearing, hiding and refresh then all run on the UI thread. The
            // track event fires immediately on the tap, before the clearing is done.
            showLoading()
            thread {
                Thread.sleep(1000)
                PictureThreadUtils.runOnUiThread {
                    CacheUtils().clearDownloadFile()
                    hideLoading()
                    // refreshUi re-reads the download folder size, so the cache label updates
                    // after the clear.
                    refreshUi()
                    ToastUtil.showSuccess("清理成功")
                }
            }
            TrackUtil.trackEvent(requireContext(), "mine_touch_clearcache")
        }
        mBinding.activityYaoqingHaoyou.setOnClickListener {
            if(UserManager.isLogin()){
                val configBean = MMKVUtil.getAppConfigData()
                // This uses the business mini-program config, unlike showShare, which uses the
                // share config. Missing fields become empty strings.
                OtherUtils.goMiniProgram(requireContext(), configBean?.businessConfig?.userName?:"", configBean?.businessConfig?.path?:"")
            }else{
                UserManager.toLogin(requireContext())
            }
        }
        // Sets the initial login, cache and membership state before any network data arrives.
        refreshUi()
        // This event is sent each time initView runs, not on a tap.
        TrackUtil.trackEvent(requireContext(), "mine_touch_business")
    }

    override fun onResume() {
        super.onResume()
        // The server is only queried when logged in. Otherwise the account widgets are reset to
        // the unbound state.
        if (UserManager.isLogin()){
            userViewModel.getUserInfo(onSuccess = {
                refreshUi()
            })
            userViewModel.getDouyinUserList(onSuccess = {
                if(it?.douyinUserList.isNullOrEmpty()){
                    mBinding.tvDouyinNumber.visibility = View.GONE
                    mBinding.tvBindDouyin.text = "未绑定账号"
                    mBinding.tvCaseNumber.text = "0"
                }else{
                    mBinding.tvDouyinNumber.visibility = View.VISIBLE
                    mBinding.tvBindDouyin.text = "个抖音号"
                    mBinding.tvDouyinNumber.text = "${it?.douyinUserList?.size}"
                    mBinding.tvCaseNumber.text = "${it?.allReplaceNumber}"
                }
            })
        }else{
            mBinding.tvDouyinNumber.visibility = View.GONE
            mBinding.tvBindDouyin.text = "未绑定账号"
            mBinding.tvCaseNumber.text = "0"
        }
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND intent that carries a fixed link.
     */
    fun shareAppOther(context: Context) {
        val share_intent = Intent()
        share_intent.action = Intent.ACTION_SEND
        share_intent.type = "text/plain"
        share_intent.putExtra(Intent.EXTRA_TEXT, "http://app.example/")
        context.startActivity(Intent.createChooser(share_intent, "分享到"))
    }

    /**
     * UI更新
     */
    fun refreshUi() {
        val configBean = MMKVUtil.getAppConfigData()

        // The invite label appears only for a VIP when openAppFenxiao is "1". Every other case
        // shows the share label.
        if(UserManager.isVip()){
            if(configBean?.version?.openAppFenxiao == "1"){
                mBinding.shareAppItem.text = "邀请好友"
            }else{
                mBinding.shareAppItem.text = "分享APP"
            }
        }else{
            mBinding.shareAppItem.text = "分享APP"
        }
        // The listener is replaced on every refresh, so it always uses the config and VIP state
        // read in the latest refreshUi call. Its branches match the label choice above.
        mBinding.shareAppItem.setOnClickListener {
            if(UserManager.isVip()){
                if(configBean?.version?.openAppFenxiao == "1"){
                    ARouter.getInstance().build("/app/inviteFriend").navigation()
                }else{
                    shareAppOther(requireContext())
                }
            }else{
                shareAppOther(requireContext())
            }
            TrackUtil.trackEvent(requireContext(), "mine_touch_share")
        }

        // 登录
        mBinding.fragmentMineNotLogin.visibility =
            if (UserManager.isLogin()) View.GONE else View.VISIBLE
        mBinding.fragmentMineLoginStatusGroup.visibility =
            if (UserManager.isLogin()) View.VISIBLE else View.GONE
        if (UserManager.isLogin()) {
            mBinding.fragmentMineAccountName.text = UserManager.getCurrentUser()?.name
            mBinding.tvMineAccountId.text = UserManager.getCurrentUser()?.id.toString()
            // Name, ID and avatar are only written when logged in. After a logout they keep old
            // values, but their group is hidden.
            UserManager.loadAvatar(mBinding.fragmentMineAccountHead)
        }


        // CacheUtils returns the size already formatted as display text.
        val cache = CacheUtils().getDownloadFileSize()
        mBinding.fragmentMineCacheSize.text = cache

        // Any exception in the membership block, such as a date that the getSdf format can't
        // parse, stops the remaining view updates, and the views keep whatever was set so far.
        try {
            val currentUser = UserManager.getCurrentUser()
            val expireAt: String? = currentUser?.expireAt
            // Only a non-empty expireAt is parsed. Null or empty skips to the "join" state below,
            // whatever isVip says.
            if (expireAt != null && expireAt.length > 0) {
                var parse: Date? = null
                if (expireAt != null){
                    parse = MyDateUtil().getSdf().parse(expireAt as String?)}
                // With an expiry present, isVip decides the state. A non-VIP sees the join prompt
                // and button, and a VIP sees the status line instead.
                if (!UserManager.isVip()) {
                    mBinding.jrhy.text = "成为会员海量内容\n商用无忧"
                    mBinding.hyzx.text = "加入会员"
                    mBinding.hyzx.visibility = View.VISIBLE
                    mBinding.fragmentMineVipCardStatusTx.visibility = View.GONE
                } else {
                    mBinding.jrhy.text = "你已开通会员"
                    mBinding.hyzx.visibility = View.GONE
                    mBinding.fragmentMineVipCardStatusTx.visibility = View.VISIBLE
                    // A permanent VIP gets the "forever" texts. Other VIPs get the parsed expiry
                    // date, reformatted with getSdfHeng.
                    if (UserManager.isPermanentVip()) {
                        mBinding.jrhy.text = "你已开通永久会员"
                        mBinding.fragmentMineVipCardStatusTx.text = "VIP有效期：永久"
                    } else {
                        mBinding.fragmentMineVipCardStatusTx.text =
                            "VIP有效期至:" + (if (parse != null) MyDateUtil().getSdfHeng().format(parse) else null)
                    }
                }
            } else {
                // Same join-prompt state as the non-VIP branch above, used when no expiry date is
                // stored.
                mBinding.jrhy.text = "成为会员海量内容\n商用无忧"
                mBinding.hyzx.text = "加入会员"
                mBinding.hyzx.visibility = View.VISIBLE
                mBinding.fragmentMineVipCardStatusTx.visibility = View.GONE
            }
        }catch (e: Exception){

        }

    }

    /**
     * Clamps negative counts to "0". For example, -3 gives "0" and 5 gives "5".
     */
    private fun getNumReduce(num: Int): String {
        if (num < 0) {
            return "0"
        }
        return num.toString()
    }
}

/*
 * Runs a VIP purchase screen: it shows a promo video or image from the cached app config, lists
 * VIP packages filtered by the chosen payment method, and starts a WeChat or Alipay order for the
 * selected package. Selection state is kept in fields: currentPay, currentVip with currentPos, the
 * full and filtered package lists, and clickReadXy for whether the agreement counts as accepted.
 * Switching pay type refilters the list through changeGoodList, and picking a package runs
 * updateWechatStatus, refreshPayType and resetBottomTx2 so the pay rows, renewal notice and
 * agreement text stay in step. Order results arrive through LiveData observers, and an Alipay
 * success posts PayStatusEvent, which this activity handles by reloading user info and possibly
 * opening a staff dialog or finishing. The overridden finish can send non-VIP users who came from
 * a preview on to PurchaseVideoActivity.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.binioter.guideview.DimenUtil
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AppConfigBean
import com.bradevel.chuangzuoxiu.beans.CommentBean
import com.bradevel.chuangzuoxiu.beans.VipPackageBean
import com.bradevel.chuangzuoxiu.beans.events.PayStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.ShowShareStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityHomePurchasingBinding
import com.bradevel.chuangzuoxiu.ui.adapter.GoodsListAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.PurchasingCommentAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.AddStaffDialog
import com.bradevel.chuangzuoxiu.ui.dialog.AddStaffNoPermentDialog
import com.bradevel.chuangzuoxiu.ui.dialog.AgreeToVipConfirmationDialog
import com.bradevel.chuangzuoxiu.ui.views.NoLineCllikcSpan
import com.bradevel.chuangzuoxiu.utils.Global
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.text.NumberFormat
import java.util.Locale
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePurchasingActivity : BaseActivity<ActivityHomePurchasingBinding>() {
    /**
     * Whether the agreement counts as accepted. When true, the pay button skips the renewal checks
     * and orders at once. It becomes false only from the checkbox, the tappable agreement prefix,
     * or updateWechatStatus when a renewal package is Alipay-only.
     */
    var clickReadXy = true
    private var exoPlayer: ExoPlayer? = null
    var currentVip: VipPackageBean? = null
    private var vipPackageListAdapter: GoodsListAdapter? = null
    /**
     * Index of currentVip within whichever list the adapter is currently showing (filtered or
     * full), not necessarily within vipPackAgeList.
     */
    private var currentPos = 0
    private var currentPay = 2//1、微信 2、支付宝
    /**
     * Full package list from the last vipPageckResult emission; filtervipPackAgeList is derived
     * from it by pay type whenever the list arrives or the pay type changes.
     */
    private var vipPackAgeList: ArrayList<VipPackageBean>? = null
    private var filtervipPackAgeList: ArrayList<VipPackageBean>? = null
    private var staffDialog: AddStaffDialog? = null
    private var staffNoPermentDialog: AddStaffNoPermentDialog? = null
    private var fromPreview = false
    /**
     * Passed unchanged as the entry argument of every order request; it stays "unknown" until
     * initView reads the "order_entry" extra.
     */
    private var orderEntry = "unknown"

    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(UserViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs only for users who are not VIP, before any UI is set up.
        if (!UserManager.isVip()) {
            MMKVUtil.updateShowPurchase()
        }
        orderEntry = (intent.getStringExtra("order_entry") as String?).toString()
        fromPreview = intent.getBooleanExtra("from_preview", false)
        // 视频展示
        MMKVUtil.getAppConfigData()?.vipPayConfig?.let { it ->
            // 优先展示视频
            val video = it.video
            // A non-empty video URL wins over the image; only the image branch hides
            // previewLayout, so the video player view stays visible only when a video is
            // configured.
            if (video != null && video.isNotEmpty()) {
                initVideoInfo(video)
            } else {
                // 显示图片
                with(MultiDownloadUtil) {
                    GlideFdlAction(binding.ivTopPic, it.img)
                }
                binding.previewLayout.gone()
            }

            // Color.parseColor throws IllegalArgumentException if the configured string is not a
            // recognized color, so the config colors must be valid here.
            binding.btnPay.helper.backgroundColorNormal =
                Color.parseColor(it.bgColor)
            binding.tvPrice.setTextColor(Color.parseColor(it.titleColor))
            it.notice?.let {
                binding.tvNotice.text = it
            }
        }

        // 获取用户信息
        getUserInfo(true)

        // 微信支付
        binding.layoutPaytypeWechat.setOnClickListener {
            // WeChat cannot be chosen while the selected package has isRenewal() == 1, so taps are
            // ignored; the Alipay row below has no such guard.
            if (currentVip?.isRenewal() == 1) {
                return@setOnClickListener
            }
            currentPay = 1
            updatePayTypeUi()
            changeGoodList()
        }
        // 共鸣值
        var money = Random.nextInt(MMKVUtil.getMoney(), MMKVUtil.getMoney() + 100)
        MMKVUtil.upMoney(money)
        val usFormat = NumberFormat.getNumberInstance(Locale.US)
        val unitedStates = usFormat.format(money)
        binding.tvZhuan.text = unitedStates

        // 支付宝支付
        binding.layoutPaytype2.setOnClickListener {
            currentPay = 2
            updatePayTypeUi()
            changeGoodList()
        }
        // Draws the initial selection circles for the default currentPay of 2 (Alipay) before any
        // tap.
        updatePayTypeUi()
        binding.btnBack.setOnClickListener {
            finish()
        }

        // The listener sets the flag, and refreshBottomUi writes the same value back to the
        // checkbox, so the box and the field stay in sync.
        binding.cbProtocol.setOnCheckedChangeListener { compoundButton, b ->
            clickReadXy = b
            refreshBottomUi()
        }

        // 支付
        binding.btnPay.setOnClickListener {
            // If nothing is selected yet, falls back to the first package in the full list with
            // byOne == 1 or isHot() == 1.
            if (currentVip == null) {
                currentVip = vipPackAgeList?.firstOrNull { f ->
                    f.byOne == 1 || f.isHot() == 1
                }
            }
            val vipBean = currentVip
            if (vipBean == null) {
                ToastUtil.show("请选择套餐")
                return@setOnClickListener
            }
            Log.e("payType", vipBean.androidOnlyPayType.toString())
            Log.e("isRenewal", currentVip?.isRenewal().toString())
            // An accepted agreement skips the checks below entirely; payOrder still blocks WeChat
            // for renewal packages on its own.
            if (clickReadXy) {
                payOrder(currentVip)
                return@setOnClickListener
            }
            //是否自动续费
            when {
                currentVip?.isRenewal() == 1 && currentPay == 1 -> {
                    ToastUtil.show("该套餐不支持微信支付")
                    return@setOnClickListener
                }
                // A renewal package that allows only Alipay asks for explicit consent; confirming
                // ticks the box, sets the flag and places the order in one step.
                currentVip?.isRenewal() == 1 && currentVip?.androidOnlyPayType == 2 -> {
                    AgreeToVipConfirmationDialog(this)
                        .setBtnText("同意")
                        .setOnConfirmCallback {
                            clickReadXy = true
                            binding.cbProtocol.isChecked = true
                            payOrder(currentVip)
                        }
                        .show()
                    return@setOnClickListener
                }
            }

            // Reached when the agreement is not accepted but neither case above applies, e.g. a
            // non-renewal package.
            payOrder(currentVip)
        }
        userViewModel.orderPayResult.observe(this) {
            // The branch follows currentPay as it is when the result arrives, not when the order
            // was placed, so the pay type should not change in between.
            if (currentPay == 2) {
                // 支付宝
                OtherUtils.aliPay(this, it?.res!!) { code, msg ->
                    if (code == "9000") {
                        // 刷新个人信息
                        EventBus.getDefault().post(PayStatusEvent())
                    } else {
                        // Any result code other than "9000" shows the message returned by the
                        // Alipay callback instead of refreshing.
                        ToastUtil.show(msg)
                    }

                }
            } else {
                // 接入微信支付
                OtherUtils.wxPay(it?.resWechat!!, false)
            }
        }

        // This observer only acts for Alipay (currentPay == 2); a result that arrives while WeChat
        // is selected is ignored.
        userViewModel.orderSignResult.observe(this) {
            if (currentPay == 2) {
                // 支付宝
                OtherUtils.aliPay(this, it?.res!!) { code, msg ->
                    if (code == "9000") {
                        // 刷新个人信息
                        EventBus.getDefault().post(PayStatusEvent())
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            }
        }
        // The package list, the comment carousel and the agreement text are set up after the
        // listeners; resetBottomTx2 runs here with no package yet, so the renewal clause is left
        // out until a package is chosen.
        initGoodList()
        initCommentView()
        resetBottomTx2()

        addFlowLight(binding.grad)
    }

    /**
     * Builds the auto-renewal notice from currentVip. day 365, 30 and 90 map to year, month and
     * quarter, and any other value leaves the unit empty. The price is cut at its first dot, so a
     * package with price "68.00" and day 365 gives "到期自动以￥68/年续费，可随时随地取消".
     */
    fun getPerPrice(): String {
        val durationStr = when (currentVip?.day) {
            365 -> {
                "年"
            }
            30 -> {
                "月"
            }
            90 -> {
                "季"
            }
            else -> {
                ""
            }
        }
        var price = currentVip?.price
        // indexOf > 0 means a dot exists after at least one digit; a price with no dot is used
        // unchanged.
        if (price.toString().indexOf(".") > 0) {
            var indexDot = price.toString().indexOf(".")
            price = currentVip?.price?.substring(0, indexDot).toString()
        }

        return "到期自动以￥${price}/${durationStr}续费，可随时随地取消"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player created by initVideoInfo; it stays null when the config has no
        // video, so the safe call does nothing then.
        exoPlayer?.release()
    }

    /**
     * Builds a new ExoPlayer for the URL, attaches it to previewLayout and starts looped playback
     * as soon as it is ready. Only one player exists per activity because initView calls this at
     * most once.
     */
    private fun initVideoInfo(url: String) {

        val parse = Uri.parse(url)
        exoPlayer = ExoPlayer.Builder(this).build()
        binding.previewLayout.visible()
        binding.previewLayout.setPlayer(exoPlayer)

        val mediaItem = MediaItem.fromUri(parse)
        exoPlayer?.setMediaItem(mediaItem)
        // Prepare the player.
        exoPlayer?.prepare()
        // REPEAT_MODE_ALL restarts the single item when it ends, so the preview loops.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        // Start the playback.
        exoPlayer?.playWhenReady = true
    }

    /**
     * Runs on the main thread after a successful Alipay payment posts PayStatusEvent, and calls
     * getUserInfo with onlyShow = false so the post-payment dialogs can appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayStatusEvent) {
        // 支付完成
        getUserInfo()
    }


    /**
     * Loads the user and redraws the header (name, avatar, VIP badge and status text). With
     * onlyShow false it goes on to the staff flow: nothing happens unless needShowStaff() is true
     * or when appPrivateShowAfter is "0". Otherwise appfenxiaoFx decides whether a staff dialog is
     * shown or the activity finishes and posts ShowShareStatusEvent.
     */
    private fun getUserInfo(onlyShow: Boolean = false) {

        userViewModel.getUserInfo {
            binding.tvUserName.text = it?.user?.name
            UserManager.loadAvatar(binding.ivUserHead)
            if (UserManager.isVip()) {
                binding.tvStatus.text = "ID:${it?.user?.id}"
                binding.ivNotVip.setBackgroundResource(R.drawable.ic_is_vip)
            } else {
                binding.ivNotVip.setBackgroundResource(R.drawable.ic_not_vip)
                binding.tvStatus.text = "尚未开通会员，无法享受会员权益"
            }
            if (onlyShow) {
                return@getUserInfo
            }
            val configData = MMKVUtil.getAppConfigData()
            // 如果是不可见就直接不展示弹窗了
            if (UserManager.needShowStaff()) {
                if (configData?.appPrivateShowAfter == "0") {
                    return@getUserInfo
                }
                // Any value other than "1", including a missing config, shows a dialog, chosen by
                // whether the user is a permanent VIP.
                if (configData?.appfenxiaoFx != "1") {
                    if (UserManager.isPermanentVip()) {
                        showPermentDialog(configData)
                    } else {
                        showNoPermentDialog(configData)
                    }
                }

                // With appfenxiaoFx "1", no dialog is shown and the activity finishes, so the
                // overridden finish() logic also runs.
                if (configData?.appfenxiaoFx == "1") {
                    finish()
                    EventBus.getDefault().post(ShowShareStatusEvent())
                }
            }
        }
    }

    /**
     * Reuses one AddStaffDialog per activity, but sets its callbacks again on each call. Confirm
     * opens a mini program whose target config is chosen when the button is tapped, close finishes
     * the activity, and the bind action starts WeChat login.
     */
    private fun showPermentDialog(configData: AppConfigBean?) {
        if (staffDialog == null) {
            staffDialog = AddStaffDialog(this)
        }
        staffDialog?.setOnConfirmCallback {
            val configData = configData
            if (UserManager.isPermanentVip()) {
                // Missing config fields become empty strings instead of null before they are
                // passed to goMiniProgram.
                val name = configData?.app_weapp_tutor_forever_config?.userName ?: ""
                val path = configData?.app_weapp_tutor_forever_config?.path ?: ""
                OtherUtils.goMiniProgram(this, name, path)
            } else {
                val name = configData?.app_weapp_tutor_impermanent_config?.userName ?: ""
                val path = configData?.app_weapp_tutor_impermanent_config?.path ?: ""
                OtherUtils.goMiniProgram(this, name, path)
            }
        }?.setOnCloseCallback {
            finish()
        }?.setBindWechat {
            OtherUtils.wxLogin()
        }?.show()
        // The long-VIP content is applied after show(), and only for permanent VIPs.
        if (UserManager.isPermanentVip()) {
            staffDialog?.setLongVipContent()
        }
    }

    /**
     * Works like showPermentDialog but always uses the impermanent tutor config and has no
     * long-VIP content step.
     */
    private fun showNoPermentDialog(configData: AppConfigBean?) {
        if (staffNoPermentDialog == null) {
            staffNoPermentDialog = AddStaffNoPermentDialog(this)
        }

        staffNoPermentDialog?.setOnConfirmCallback {
            val configData = configData
            val name = configData?.app_weapp_tutor_impermanent_config?.userName ?: ""
            val path = configData?.app_weapp_tutor_impermanent_config?.path ?: ""
            OtherUtils.goMiniProgram(this, name, path)

        }?.setOnCloseCallback {
            finish()
        }?.setBindWechat {
            OtherUtils.wxLogin()
        }?.show()
    }

    /**
     * Fills the comment carousel with three fixed entries and tunes its inner list so the next
     * card peeks in from the right.
     */
    private fun initCommentView() {
        val vpCommentList = arrayListOf(
            CommentBean(
                "by 小鹿",
                "剪视频功能YYDS!",
                "非常适合新手的同学👍"
            ),
            CommentBean(
                "by 阿云",
                "都是2K和4K的视频图片资源，\n定制文案",
                "素材超级多👍"
            ),
            CommentBean(
                "by 星星",
                "方便，快捷，通用!",
                "只有好评"
            )
        )
        binding.vpComment.adapter = PurchasingCommentAdapter(vpCommentList)
        // Assumes the first child of vpComment is a RecyclerView; the cast throws
        // ClassCastException for any other view, and getChildAt returns null if there are no
        // children.
        val child: View = binding.vpComment.getChildAt(0)
        child as RecyclerView
        child.isNestedScrollingEnabled = false

        child.overScrollMode = View.OVER_SCROLL_NEVER // 不显示边缘泛光
        child.clipToPadding = false //设置RecyclerView不剪切，要显示2边的越界效果 （1/2）
        // Right padding of 80dp together with clipToPadding = false leaves room for part of the
        // next page to show beside the current one.
        child.setPadding(0, 0, DimenUtil.dp2px(this, 80f), 0) //设置2边展示出来的宽带 （2/2）
    }

    /**
     * Requests the package list first, then builds the adapter whose click callback picks from the
     * filtered list, or from the full list when the filtered one is empty. The observer sets the
     * default selection, filters by pay type and attaches the adapter to rlvList only once data
     * arrives.
     */
    private fun initGoodList() {
        userViewModel.getVipPackageList()
        // 套餐列表
        vipPackageListAdapter = GoodsListAdapter(arrayListOf()) { pos ->
            currentVip = (filtervipPackAgeList?.takeIf { it.isNotEmpty() } ?: vipPackAgeList)?.getOrNull(pos)
            updateWechatStatus()
            currentPos = pos
            resetBottomTx2()
            refreshPayType()
        }
        // The default selection is the first byOne == 1 package, else the first hot one, else the
        // first entry. currentPos is its index, or -1 if the list is empty, and beans!! throws if
        // the result is null.
        userViewModel.vipPageckResult.observe(this) { beans ->
            currentVip = (beans!!.firstOrNull { it.byOne == 1 }
                ?: beans.firstOrNull { it.isHot() == 1 } ?: beans.firstOrNull())
            currentPos = beans.indexOf(currentVip)
            vipPackageListAdapter!!.setList(beans)
            vipPackageListAdapter?.setCurrentIndex(currentPos)
            resetBottomTx2()
            vipPackAgeList = beans
            MMKVUtil.upVipPackAgeList(beans)
            updateWechatStatus()
            refreshPayType()
            // Keeps packages whose androidOnlyPayType is 0 (any method) or equals currentPay. With
            // the default currentPay of 2, a package with type 1 is left out.
            filtervipPackAgeList =
                vipPackAgeList?.filterTo(ArrayList<VipPackageBean>()) {
                    it.androidOnlyPayType == 0 || it.androidOnlyPayType == currentPay
                }
            // When the filter leaves packages, the selection is picked again with the same byOne,
            // hot, first order inside the filtered list. When it leaves none, the adapter keeps
            // showing the full list.
            if (filtervipPackAgeList?.isNotEmpty() == true) {
                vipPackageListAdapter!!.setList(filtervipPackAgeList)
                currentVip =
                    filtervipPackAgeList?.firstOrNull { it.byOne == 1 }
                        ?: filtervipPackAgeList?.firstOrNull { it.isHot() == 1 }
                        ?: filtervipPackAgeList?.firstOrNull()
                currentPos = filtervipPackAgeList?.indexOf(currentVip) ?: 0
                vipPackageListAdapter?.setCurrentIndex(currentPos)
                updateWechatStatus()
                refreshPayType()
            }
            binding.rlvList.adapter = vipPackageListAdapter
        }
    }

    /**
     * Syncs the WeChat row and renewal UI with currentVip. Alipay-only or renewal packages disable
     * WeChat, grey its icons and fill the renewal text. Only a package that is both gets the
     * visible checkbox, renewal notice and clickReadXy reset to false. Any other package
     * re-enables WeChat, hides both and sets clickReadXy back to true.
     */
    private fun updateWechatStatus() {
        if (currentVip?.androidOnlyPayType == 2 || currentVip?.isRenewal() == 1) {
            binding.tvPayWechat.text = "微信支付(暂不支持)"
            if (currentVip?.androidOnlyPayType != null && currentVip?.androidOnlyPayType == 2) {
                if (currentVip?.isRenewal() == 1) {
                    binding.cbProtocol.visible()
                    clickReadXy = false
                    binding.tvRenewal.visible()
                }
            }
            // Runs before the checkbox state is used, so it reflects whatever clickReadXy was just
            // set to.
            refreshBottomUi()
            binding.tvPayWechat.isEnabled = false
            // The renewal text is refreshed even when tvRenewal stays hidden, so it is ready if it
            // becomes visible.
            binding.tvRenewal.text = getPerPrice()
            // The grey check mark is applied only while WeChat is the selected method, so it shows
            // the choice as unusable.
            if (currentPay == 1) {
                var drawable = resources.getDrawable(R.drawable.circle_pay_gray)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.tvPayWechat.helper.iconCheckedRight = drawable
            }
            var drawable = resources.getDrawable(R.drawable.icon_weixin_unable)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvPayWechat.helper.iconCheckedLeft = drawable
            return
        }
        // Non-renewal packages with WeChat allowed need no consent step, so the pay button orders
        // directly.
        clickReadXy = true
        binding.cbProtocol.gone()
        binding.tvPayWechat.isEnabled = true
        binding.tvPayWechat.text = "微信支付"
        binding.tvRenewal.gone()
        var drawable: Drawable
        if (currentPay == 1) {
            drawable = resources.getDrawable(R.drawable.circle_pay_select)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvPayWechat.helper.iconCheckedRight = drawable
        }
        drawable = resources.getDrawable(R.drawable.icon_weixin_pay)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.tvPayWechat.helper.iconCheckedLeft = drawable
        binding.layoutPaytypeWechat.visible()
        binding.vDevide.visible()
    }

    /**
     * Shows both pay rows for type 0, hides the Alipay row for type 1 and the WeChat row for type
     * 2; the divider goes with either. Types 1 and 2 never show a row again, and a null type
     * leaves the rows as they were.
     */
    fun refreshPayType() {
        Log.e("type", currentVip?.androidOnlyPayType.toString())
        if (currentVip?.androidOnlyPayType == 0) {
            binding.layoutPaytypeWechat.visible()
            binding.layoutPaytype2.visible()
            binding.vDevide.visible()
            return
        } else if (currentVip?.androidOnlyPayType == 1) {
            binding.layoutPaytype2.gone()
            binding.vDevide.gone()
        } else if (currentVip?.androidOnlyPayType == 2) {
            binding.layoutPaytypeWechat.gone()
            binding.vDevide.gone()
        }
    }

    /**
     * Slides the view 1000 px to the right in 1000 ms at a steady speed and repeats forever,
     * restarting from 0 each cycle, for a sweeping light effect.
     */
    fun addFlowLight(contentView: View) {
        val animator = ObjectAnimator.ofFloat(
            contentView, "translationX", 0f, 1000f
        )
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Renewal packages go through createOrderPayAndSign and are refused for WeChat. All others use
     * createOrderPay with currentPay as "1" or "2". Both show the server message on failure, or
     * "网络异常" when it is null.
     */
    fun payOrder(vipPackageBean: VipPackageBean?) {
        if (vipPackageBean?.isRenewal() == 1) {
            if (currentPay == 1) {
                ToastUtil.show("该套餐不支持微信支付")
                return
            }
            userViewModel.createOrderPayAndSign(
                currentPay.toString(),
                vipPackageBean?.id.toString(),
                orderEntry
            ) { _: Int, msg: String? ->
                ToastUtil.showFailed(msg ?: "网络异常")
            }
            return
        }
        userViewModel.createOrderPay(
            currentPay.toString(),
            vipPackageBean?.id.toString(),
            orderEntry
        ) { _: Int, msg: String? ->
            ToastUtil.showFailed(msg ?: "网络异常")

        }
    }

    /**
     * Refilters the packages for the new pay type and keeps currentPos when it still fits,
     * otherwise selects index 0. For example, with currentPos 3 and a filtered list of two items
     * (lastIndex 1), the first item is selected. An empty result leaves the selection and list
     * untouched, and only the row visibility is refreshed.
     */
    private fun changeGoodList() {
        filtervipPackAgeList = vipPackAgeList?.filterTo(ArrayList<VipPackageBean>()) {
            it.androidOnlyPayType == 0 || it.androidOnlyPayType == currentPay
        }
        if (filtervipPackAgeList?.isNotEmpty() == true) {
            val index = if ((filtervipPackAgeList?.lastIndex
                    ?: 0) >= currentPos
            ) currentPos else 0
            currentPos = index
            // The !! cannot fail here because the isNotEmpty check above implies the list is
            // non-null.
            currentVip = filtervipPackAgeList!![index]
            resetBottomTx2()
            vipPackageListAdapter?.setList(filtervipPackAgeList)
            vipPackageListAdapter?.setCurrentVip(currentVip)
            updateWechatStatus()
        }
        refreshPayType()
    }

    /**
     * Marks the row for currentPay with the selected circle and the other row with the unselected
     * one.
     */
    private fun updatePayTypeUi() {
        var drawable = resources.getDrawable(R.drawable.circle_pay_unselect)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        var drawable2 = resources.getDrawable(R.drawable.circle_pay_select)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        if (currentPay == 1) {
            binding.tvPayWechat.helper.iconNormalRight = drawable2
            binding.tvPaytype2.helper.iconNormalRight = drawable
        } else {
            binding.tvPaytype2.helper.iconNormalRight = drawable2
            binding.tvPayWechat.helper.iconNormalRight = drawable
        }
    }

    /**
     * Rebuilds the agreement line from fixed character offsets in text. 0–6 is the lead-in
     * "请阅读我们的", 6–13 is " 会员协议 |", 13–18 is " 用户协议", and 18 to the end is the " | 续费协议" clause,
     * which is added only for renewal packages. Editing the wording means updating these offsets.
     */
    private fun resetBottomTx2() {
        // 隐私协议
        val orderMsg = if (currentVip?.isRenewal() == 1) {
            " | 续费协议"
        } else {
            ""
        }
        val text = "请阅读我们的 会员协议 | 用户协议$orderMsg"
        val sb = SpannableStringBuilder(text)
        val secretClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_MEMBER_AGREEMENT_URL)
            }
        }
        val xyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_AGREEMENT_URL)
            }
        }

        val xyClick2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_RENEAL_URL)
            }
        }
        // Tapping the lead-in toggles acceptance as the checkbox does, so the two routes behave
        // the same.
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("TAG", "onClick: 阅读")
                clickReadXy = !clickReadXy
                refreshBottomUi()
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(
            NoLineCllikcSpan(),
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 文字颜色
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            secretClick,
            6,
            13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            NoLineCllikcSpan(),
            6,
            13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 文字颜色
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            6,
            13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            xyClick,
            13,
            18,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            NoLineCllikcSpan(),
            13,
            18,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 文字颜色
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            13,
            18,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The renewal clause gets its link spans only when the text includes it, so text.length is
        // past 18 whenever this runs.
        if (currentVip?.isRenewal() == 1) {
            sb.setSpan(
                xyClick2,
                18,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            sb.setSpan(
                NoLineCllikcSpan(),
                18,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.protocolTv.text = sb
        // LinkMovementMethod makes the ClickableSpans respond to taps; the transparent highlight
        // hides the tap background.
        binding.protocolTv.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolTv.highlightColor =
            ContextCompat.getColor(binding.protocolTv.context, android.R.color.transparent)
    }

    /**
     * Priority 10 means EventBus delivers this before lower-priority subscribers of the same
     * event. An empty code is ignored. On a successful bind, the returned openid is stored on the
     * current user and the mini program is opened, with its target chosen by whether the user is a
     * permanent VIP.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WeChatLoginEvent) {
        if (event.code.isNotEmpty()) {
            // 绑定微信
            userViewModel.bindWechat(event.code, {
                UserManager.getCurrentUser()?.weixinOpenid = it?.weixinOpenid
                ToastUtil.showSuccess("绑定成功")
                val configData = MMKVUtil.getAppConfigData()
                if (UserManager.isPermanentVip()) {
                    val name = configData?.app_weapp_tutor_forever_config?.userName ?: ""
                    val path = configData?.app_weapp_tutor_forever_config?.path ?: ""
                    OtherUtils.goMiniProgram(this, name, path)
                } else {
                    val name = configData?.app_weapp_tutor_impermanent_config?.userName ?: ""
                    val path = configData?.app_weapp_tutor_impermanent_config?.path ?: ""
                    OtherUtils.goMiniProgram(this, name, path)
                }
            }, { _: Int, msg: String? -> ToastUtil.showFailed(msg ?: "请求失败") })

        }
    }

    /**
     * Runs after the normal finish, including finishes from the dialog close callbacks and the
     * appfenxiaoFx path. It opens PurchaseVideoActivity with no animation only for a non-VIP user
     * with oneMemberStatus 1 who came from a preview when appPrivateShow is "1".
     */
    override fun finish() {
        super.finish()
        val configData = MMKVUtil.getAppConfigData()
        if (!UserManager.isVip()) {
            if (UserManager.getCurrentUser()?.oneMemberStatus == 1 && fromPreview) {
                // 如果未开通会员提前打开
                // 直接跳转视频制作
                if (configData?.appPrivateShow == "1") {
                    startActivity(Intent(this, PurchaseVideoActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * Writes clickReadXy into the checkbox; setting the same checked value again does not trigger
     * its change listener, so this does not loop.
     */
    private fun refreshBottomUi() {
        if (clickReadXy) {
            binding.cbProtocol.isChecked = true
        } else {
            binding.cbProtocol.isChecked = false
        }
    }

}

/*
 * Lists the showcase products of a chosen Douyin account in a paged, pull-to-refresh list across
 * two tabs, lets the user tick items, and starts delete or commission-upgrade actions on the
 * ticked ones through confirmation dialogs. Control runs from autoRefresh, which either shows the
 * re-authorization prompt or starts the list refresh, to requestData, which queries the window
 * count and then the product page and hands that page to WindowResultHandler. The selection
 * counters, the earnings total in cents and datas are shared state: item check clicks and
 * ClickProxy.selectAll change them, and refreshSelectUI draws them. The authing flag is set before
 * the app hands off to Douyin and is read once in onResume to reload the accounts.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.liulishuo.okdownload.OkDownloadProvider
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.onFailed
import com.bradevel.chuangzuoxiu.base.onSuccess
import com.bradevel.chuangzuoxiu.beans.ItemShowcaseBean
import com.bradevel.chuangzuoxiu.beans.events.DouyinQREvent
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserBean
import com.bradevel.chuangzuoxiu.databinding.ActivityShowcaseManageBinding
import com.bradevel.chuangzuoxiu.databinding.ItemShowcaseBinding
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountShowcaseManageDialog
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.TextWatcherAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.format
import com.bradevel.chuangzuoxiu.utils.dpToPx
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodel.ShowcaseManageViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.autoRefresh
import com.zl.recyclerviewext.divider
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshItem
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers this screen under the same path that launch() builds, so the two strings must
 * stay identical.
 */
@Route(path = "/app/showcase")
class ShowcaseManageActivity : BaseActivity<ActivityShowcaseManageBinding>() {
    internal val showcaseViewModel by viewModels<ShowcaseManageViewModel>()

    /**
     * Index 0 holds the unfiltered tab and index 1 the "can switch to high commission" tab;
     * setupTabLayout overwrites these entries with counts appended, so the array is live state
     * rather than constant text.
     */
    private val tabs = arrayOf("全部", "可换高佣")
    companion object {
        fun launch() {
            ARouter.getInstance().build("/app/showcase").navigation()
        }
    }

    /**
     * ClickProxy.selectAll writes every element's selected flag to match the select-all state.
     */
    internal val datas: MutableList<ItemShowcaseBean> = mutableListOf()

    /**
     * total and selectCount feed the "selectCount/total" footer, and select-all shows as selected
     * only when they are equal.
     */
    internal var total = 0
    internal var selectCount = 0
    /**
     * Starts true, so the first selectAll() call with equal counters clears the selection instead
     * of filling it.
     */
    internal var selectAll = true
    /**
     * Sum in cents of extraCommission over the ticked items; for example, ticking items worth 150
     * and 250 gives 400, shown as "预计多赚￥4.00".
     */
    internal var currentSelectEarnMonty = 0
    /**
     * Amount copied into currentSelectEarnMonty when select-all turns the selection on.
     */
    internal var allMoreEarnMoney = 0
    internal var searchKey: String? = null
    /**
     * Null means no account is chosen; its needReAuth() result decides whether autoRefresh loads
     * the list or shows the add-account prompt.
     */
    internal var selectDouyinAccount: DouyinUserBean? = null
    internal var douyinUserList: ArrayList<DouyinUserBean> = arrayListOf()
    /**
     * Set by onEvent so that saveAsImage can draw this dialog's image view.
     */
    var qrCodeDialog: SaveDouyinQRCodeDialog? = null
    internal var allCanReplace = MutableLiveData(0)

    private val clickProxy by lazy { ClickProxy() }

    private val userViewModel by viewModel<UserViewModel>(this)

    /**
     * The account list is fetched at the end of setup, and the first list load waits until that
     * fetch has been handled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.clickProxy = clickProxy

        binding.mtoolbar.setNavigationOnClickListener {
            finish()
        }

        // Only the search IME action refreshes the list, but every editor action hides the
        // keyboard and returns true, which consumes the event.
        binding.activitySearchResultEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == EditorInfo.IME_ACTION_SEARCH){
                    autoRefresh()
                }
                KeyboardUtils.hideKeyboard(this@ShowcaseManageActivity,binding.activitySearchResultEdit)
                return true
            }

        })

        binding.activitySearchResultEdit.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // INVISIBLE rather than GONE keeps the clear icon's space, so the field does not
                // shift when typing starts.
                binding.removeSearchKeyIv.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        // With no account this opens account management with request code 1000; with an account
        // that needs re-authorization it fetches that user's address and passes the result to
        // AddressClickAction; otherwise the tap does nothing.
        binding.tvAddAccount2.setOnClickListener {
            if (selectDouyinAccount == null){
                ARouter.getInstance().build("/app/manageDouyin")
                    .navigation(this@ShowcaseManageActivity, 1000)
            } else if (selectDouyinAccount?.needReAuth() == true){
                userViewModel.getDouyinUserAddress(selectDouyinAccount?.dyOpenId.toString(), AddressClickAction(this@ShowcaseManageActivity))
            }
        }

        // Both counters start at 0 and selectAll is true, so select-all begins in the selected
        // state.
        binding.selectAllTv.isSelected = selectAll && selectCount == total
        setupTabLayout()

        binding.removeSearchKeyIv.setOnClickListener {
            binding.activitySearchResultEdit.setText("")
            // requestData(1) reads the now-empty field into searchKey, so the list reloads
            // unfiltered; this goes straight to the request and skips the re-authorization check
            // in autoRefresh.
            requestData(1)
        }

        binding.avatarIv.setImageResource(R.drawable.icon_douyin)
        setupRecyclerView()
        // autoRefresh runs only after DouyinUserListHandler has processed the result, so the first
        // load sees whatever account state that handler leaves.
        userViewModel.getDouyinUserList { DouyinUserListHandler(this, Ref.IntRef())(it); autoRefresh() }
    }


     /**
      * Draws the QR dialog's image view into an ARGB_8888 bitmap of the view's size, or 288x504 dp
      * when no dialog is set, and writes it as a PNG named with the current millisecond time into
      * the public Pictures directory. It then asks the media scanner to index the file, sets
      * authing and jumps to Douyin, so onResume reloads accounts on return. On an IOException only
      * a failure toast is shown, and authing is not changed.
      */
     fun saveAsImage(isAutoDy: Boolean = false){

        val width = qrCodeDialog?.imageView?.width ?: ScreenUtil.dp2px(288f)
        val height = qrCodeDialog?.imageView?.height ?: ScreenUtil.dp2px(504f)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

         val canvas = Canvas(bitmap)
        qrCodeDialog?.imageView?.draw(canvas)
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "ttsj_" + System.currentTimeMillis() + ".png"
        )

        try {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            ToastUtil.show("保存成功")
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context,
                arrayOf(file.absolutePath),
                null
            ) { path, uri -> }

            authing = true
            OtherUtils.jumpDouyinSplash(this@ShowcaseManageActivity)

        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtil.show("保存失败")

        }
     }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results are forwarded to XXPermissionsIntercepUtil, the same helper onEvent uses to
        // request permission before saving the picture.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        XXPermissionsIntercepUtil.onRequestPermissionsResult(requestCode,permissions,grantResults,this)
    }


    /**
     * Null arguments leave the matching tab title unchanged, while the account label always shows
     * canReplaceNumber, defaulting to 0. For example, setupTabLayout(20, 5) gives tabs "全部(20)"
     * and "可换高佣(5)" and a label of the account short name followed by "(5)". On the first call the
     * tabs are created and index 1 is selected before any listener is attached, so that selection
     * does not start a refresh.
     */
    internal fun setupTabLayout(allNumber: Int? = null, canReplaceNumber: Int? = null) {
        //更新添加账号文字
        if (binding.tvAddAccount.text.contains("全部")){
            binding.tvAddAccount.text = "全部(${canReplaceNumber ?: 0})"
        }
        binding.tvAddAccount.text = "${selectDouyinAccount?.subDyName() ?: "全部"}(${canReplaceNumber ?: 0})"

        if (allNumber!=null){
            tabs[0] = "全部($allNumber)"
        }
        if (canReplaceNumber!=null){
            tabs[1] = "可换高佣($canReplaceNumber)"
        }
        if (binding.dsltablayout.tabCount  == 0){
            tabs.forEach {
                binding.dsltablayout.addTab(binding.dsltablayout.newTab().setText(it))
            }
            binding.dsltablayout.selectTab( binding.dsltablayout.getTabAt(1))
        } else {
            tabs.forEachIndexed { index, title ->
                binding.dsltablayout.getTabAt(index)?.text = title
            }
        }

        // Clearing first keeps repeated calls from stacking listeners, each of which would trigger
        // another autoRefresh.
        binding.dsltablayout.clearOnTabSelectedListeners()

        binding.dsltablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Pull-to-refresh always requests page 1, and load-more requests the page number the list
     * extension supplies.
     */
    private fun setupRecyclerView() {

        binding.recyclerView.apply {
            vertical()
            divider(0, 12.dpToPx)
            enablePullToRefresh(true)
            enableLoadMore()
            listenerRefresh {
                // The all-high-commission overlay is hidden on every pull refresh; requestData
                // shows it again when the conditions still hold.
                binding.allIsHighCommissionLayout.root.visibility = View.GONE
                requestData(1)
            }
            listenerLoadMore { _, page, _ -> requestData(page) }
            registerEmptyLayout(
                this,
                R.layout.empty_layout,
                EmptyTipsBinder
            )


        }


        binding.recyclerView.apply {

            // With change animations off, refreshItem(i) after a check toggle redraws the row at
            // once without a cross-fade.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).apply {
                    supportsChangeAnimations = false
                    changeDuration = 0
                }
            }


            //如果没设置adapter则默认创建一个
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // A RuntimeException is thrown if an adapter set elsewhere is not the multi-type
            // adapter that registerItemLayout needs.
            val multipleAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            //注册item种类
            multipleAdapter.registerItemLayout(
                context,
                R.layout.item_showcase,
                ItemShowcaseBean::class.java
            ) { binding: ItemShowcaseBinding, data: ItemShowcaseBean, i: Int ->
                with(binding) {
                    MultiDownloadUtil.glideLoadCircle(ivHead, data.dyImg)

                    MultiDownloadUtil.GlideFdlAction(ivGoods, data.cover)

                    tvGoodName.text = data.title

                    tvShopName.text = data.dyNickname

                    // Prices are in cents, so 1999 is shown as "￥19.99".
                    priceTv.text = "￥${(data.price / 100f).format(2)}"

                    currentCommissionTv.text = "当前佣金 ${data.cosRatio}%"

                    systemCommissionTv.text = "天天高佣 ${data.ttCommissionRate}%"

                    // A toggle flips the item's flag, moves selectCount by one and adds or
                    // subtracts its extraCommission, then redraws the footer and only row i.
                    checkBtn.setOnClickListener {
                        data.selected = !data.selected
                        selectCount = if (data.selected) selectCount + 1 else selectCount - 1
                        if (data.selected) {
                            currentSelectEarnMonty += data.extraCommission
                        } else {
                            currentSelectEarnMonty -= data.extraCommission
                        }
                        refreshSelectUI()
                        refreshItem(i)
                    }

                    checkBtn.isSelected = data.selected


                    // The three extra-earnings views appear only when extraCommission is positive;
                    // zero or negative hides them all.
                    moreEarnValueTv.visibility =
                        if (data.extraCommission > 0) View.VISIBLE else View.GONE
                    moreEarnLogoIv.visibility =
                        if (data.extraCommission > 0) View.VISIBLE else View.GONE
                    moreEarnTitleTv.visibility =
                        if (data.extraCommission > 0) View.VISIBLE else View.GONE
                    moreEarnValueTv.text = (data.extraCommission / 100f).format(2)

                    // A replaceStatus of 3 hides both the upgrade button and the system commission
                    // row; any other value shows them.
                    upCommissionTv.visibility =
                        if (data.replaceStatus == 3) View.GONE else View.VISIBLE

                    systemCommissionLayout.visibility =
                        if (data.replaceStatus == 3) View.GONE else View.VISIBLE
                    upCommissionTv.setOnClickListener {
                        clickProxy.changeIncreaseCommission(data)
                    }
                }
            }




        }
    }

    private fun requestData(page: Int) {
        // The search key is read only for page 1, so later pages keep the same filter even if the
        // field has been edited since.
        if (page == 1) {
            searchKey = binding.activitySearchResultEdit.text.toString().trim()
        }
        lifecycleScope.launch {

            // Stays 0 unless getUserWindowCount succeeds with a non-empty records list, and is -1
            // when the call fails.
            var isDefaultData = 0
            // The count call finishes before the list call starts, because the overlay decision
            // below needs its result.
            showcaseViewModel.getUserWindowCount().onSuccess { data ->
                isDefaultData = data?.records?.size ?: 0
            }.onFailed { errorMsg, code ->
                isDefaultData = -1
            }
            // When the re-authorization prompt is visible the refresh indicator is stopped here,
            // but the product request below still runs.
            if (binding.llAddAccount.visibility == View.VISIBLE){
                binding.recyclerView.finishRefreshOrLoadMore()
            }

            // The overlay shows on tab 1 when the window-count call returned no records. A failed
            // call sets isDefaultData to -1, so the overlay stays hidden.
            if (binding.dsltablayout.selectedTabPosition == 1 && isDefaultData == 0){
                binding.allIsHighCommissionLayout.root.visibility =  View.VISIBLE
                binding.moreEarnTv.visibility =  View.GONE
                binding.allIsHighCommissionLayout.actionBtn.setOnClickListener {
                    if (douyinUserList.isNotEmpty()){
                        binding.dsltablayout.selectTab(binding.dsltablayout.getTabAt(0), true)
                    } else {
                        ARouter.getInstance().build("/app/manageDouyin")
                    .navigation(this@ShowcaseManageActivity, 1000)
                    }

                }
            }

            // Tab 0, or -1 when no tab is selected, asks for the unfiltered list; tab 1 asks for
            // the filtered list.
            val isMine = binding.dsltablayout.selectedTabPosition <= 0

            // The page number goes to WindowResultHandler with the data; a failure only stops the
            // refresh or load-more indicator.
            showcaseViewModel.requestShowcaseShopList(page = page, douyinAccountId = selectDouyinAccount?.dyOpenId, filterAll =  isMine, search = searchKey).onSuccess { data ->
                WindowResultHandler(this@ShowcaseManageActivity, page)(data)


            }.onFailed { errorMsg, code ->
                binding.recyclerView.finishRefreshOrLoadMore()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check is on resultCode, not requestCode, so any returning screen that sets 1000
        // triggers a reload.
        if (resultCode == 1000){
            autoRefresh()
        }
    }

    /**
     * Touches reach the views only while the refresh layout is idle or being dragged; in any other
     * state, such as refreshing, loading or finishing, they are consumed here, so the list cannot
     * be tapped during a request.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (binding.smartRefreshLayout.state) {
            RefreshState.PullDownToRefresh,
            RefreshState.PullUpToLoad,
            RefreshState.None,
            RefreshState.ReleaseToRefresh,
            RefreshState.ReleaseToLoad, -> {
                super.dispatchTouchEvent(ev)
            }
            else -> {
                return true
            }
        }
    }


    /**
     * Set just before the user leaves for Douyin in saveAsImage and onEvent; onResume reads it and
     * then resets it.
     */
    internal var authing = false

    override fun onResume() {
        super.onResume()
        if (authing){
            userViewModel.getDouyinUserList {
                // The chosen account is matched again by dyOpenId in the new list so that its auth
                // state is fresh; if there is no match, the old object is kept.
                selectDouyinAccount = it.douyinUserList?.firstOrNull { bean->
                    bean.dyOpenId == selectDouyinAccount?.dyOpenId
                } ?: selectDouyinAccount
                if (selectDouyinAccount?.needReAuth() != true){
                    autoRefresh()
                }
            }
        }
        // Reset on every resume, so a single return from Douyin triggers at most one account
        // reload.
        authing = false
    }

    /**
     * A posted URL opens the QR dialog on the main thread, and an empty URL is ignored. Confirm
     * type 1 requests the picture-save permission and passes the dismiss callback to
     * SaveImageOnEvent; any other type opens the URL with a VIEW intent, sets authing and sets
     * result 1000 on this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: DouyinQREvent) {
        if (event.url.isNotEmpty()){
            val dialog = SaveDouyinQRCodeDialog(this, event.url)
            qrCodeDialog = dialog
            dialog.setOnConfirmCallback { type, dismiss ->
                if (type == 1){
                    XXPermissionsIntercepUtil.picSavePermission(this@ShowcaseManageActivity, SaveImageOnEvent(this@ShowcaseManageActivity, dismiss))
                } else {
                    val uri = Uri.parse(event.url)
                    authing = true
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        uri
                    )
                    startActivity(intent)
                    setResult(1000)
                }
            }?.show()
        }
    }

    internal fun refreshSelectUI(){
        // For example, 3 of 10 ticked shows "全选(3/10)" with select-all unselected, and the
        // earnings line hides while the total is 0 or below.
        binding.selectAllTv.isSelected = total == selectCount
        binding.selectAllTv.text = "全选($selectCount/$total)"
        binding.moreEarnTv.visibility = if (currentSelectEarnMonty > 0) View.VISIBLE else View.GONE
        binding.moreEarnTv.text = "预计多赚￥${(currentSelectEarnMonty / 100f).format(2)}"
    }

    /**
     * When the chosen account needs re-authorization, this shows the add-account prompt and stops
     * the indicator without any request. Otherwise it hides the prompt and the overlay, and the
     * list's autoRefresh fires the refresh listener, which calls requestData(1).
     */
    internal fun autoRefresh() {
        if (selectDouyinAccount?.needReAuth() == true) {
            binding.llAddAccount.visibility = View.VISIBLE
            binding.recyclerView.finishRefreshOrLoadMore()
        } else {
            binding.llAddAccount.visibility = View.GONE
            binding.allIsHighCommissionLayout.root.visibility = View.GONE
            binding.recyclerView.autoRefresh()
        }
    }

    /**
     * Bound to the layout through binding.clickProxy, so its methods serve as click handlers for
     * the toolbar buttons.
     */
    inner class ClickProxy {

        fun selectAll() {
            // Works as a toggle: a full selection is cleared to zero, and any partial or empty
            // selection becomes full with allMoreEarnMoney as the earnings, so with total 10 and 4
            // ticked one tap selects all 10.
            if (selectAll && selectCount == total) {
                selectAll = false
                selectCount = 0
                currentSelectEarnMonty = 0
            } else {
                selectAll = true
                selectCount = total
                currentSelectEarnMonty = allMoreEarnMoney
            }

            binding.selectAllTv.isSelected = selectCount == total
            datas.forEach {
                it.selected = selectCount ==  total
            }
            // A full rebind is needed because every row's selected flag may have changed.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            refreshSelectUI()
        }

        fun delete() {
            // Returns early when ClickUtil.canClick() is false, and requires at least one ticked
            // item before the confirmation opens; the deletion itself is done by
            // DeleteConfirmListener.
            if (!ClickUtil.canClick()) return
            if (selectCount <= 0) {
                ToastUtil.show("请选择商品")
                return
            }
            val dialog = CommonBottomDialog(this@ShowcaseManageActivity)
            //设置回调，如果需要回调的话
            dialog.setOnDialogClickLister(DeleteConfirmListener(this@ShowcaseManageActivity))
            //设置文本
            dialog.show("是否确认将商品从橱窗中删除", "确定删除", "取消")
            //如果需要更改背景drawable资源的话
            dialog.setBackground(R.drawable.white_corner_24)
            dialog.setColor(R.color.main_blue_color, R.color.black, R.color.main_blue_color)
            dialog.setButtonBackground(R.drawable.white_corner_24)
        }

        //一键提佣
        fun oneKeyIncreaseCommission() {
            // Uses the same guards as delete(); the replacement runs in
            // OneKeyIncreaseConfirmListener after the user confirms.
            if (!ClickUtil.canClick()) return
            if (selectCount <= 0) {
                ToastUtil.show("请选择商品")
                return
            }

            val dialog = CommonBottomDialog(this@ShowcaseManageActivity)
            //设置回调，如果需要回调的话
            dialog.setOnDialogClickLister(OneKeyIncreaseConfirmListener(this@ShowcaseManageActivity))
            //设置文本
            dialog.show("是否替换选中的橱窗商品", "确定", "取消")
            //如果需要更改背景drawable资源的话
            dialog.setBackground(R.drawable.white_corner_24)
            dialog.setColor(R.color.main_blue_color, R.color.black, R.color.main_blue_color)
            dialog.setButtonBackground(R.drawable.white_corner_24)
        }

        fun selectAccount(){
            if (!ClickUtil.canClick()) return
            // The current account and the full list go to the dialog, and SelectAccountCallback
            // receives the choice.
            SelectDouyinAccountShowcaseManageDialog.show(selectDouyinAccount, douyinUserList, SelectAccountCallback(this@ShowcaseManageActivity))
        }

        fun changeIncreaseCommission(itemShowcaseBean: ItemShowcaseBean){
            if (!ClickUtil.canClick()) return
            lifecycleScope.launch {
                // With two arguments this call resolves to the other changeIncreaseCommission, not
                // to this method; running it in lifecycleScope cancels it when the activity is
                // destroyed.
                changeIncreaseCommission(this@ShowcaseManageActivity, itemShowcaseBean)
            }
        }
    }

}

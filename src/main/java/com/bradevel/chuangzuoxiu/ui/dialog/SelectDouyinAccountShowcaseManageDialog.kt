/*
 * A bottom-anchored dialog lets the user pick one Douyin account, or the "all accounts" row, and
 * hands the choice back through a callback. The list shows a summed Int row first, followed by one
 * row per DouyinUserBean, and both row types use the same item layout. Which row is selected lives
 * only in selectUserBean, where null means the "all" row. Tapping a row sets that field and
 * redraws the list. Confirm passes the field to changeListener, and the reset link on an
 * authorised row fetches an auth URL, rewrites it, and posts it on EventBus.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.DouyinQREvent
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserBean
import com.bradevel.chuangzuoxiu.databinding.DialogSelectDouyinAccountShowcaseManageBinding
import com.bradevel.chuangzuoxiu.databinding.ItemSelectDouyinAccountShowcaseBinding
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

class SelectDouyinAccountShowcaseManageDialog : BaseViewBindingDialog<DialogSelectDouyinAccountShowcaseManageBinding>() {

    /**
     * Created on first use, scoped to this dialog, and built through BaseViewModelFactor.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(UserViewModel::class.java)
    }

    /**
     * Set only by show(), and not kept in the arguments Bundle, so confirm invokes nothing when
     * the dialog was built another way.
     */
    private var changeListener: ((DouyinUserBean?) -> Unit)? = null

    /**
     * Null means the "all accounts" row is selected, and that null is also what confirm reports.
     */
    private var selectUserBean: DouyinUserBean? = null

    var qrCodeDialog: SaveDouyinQRCodeDialog? = null

    /**
     * Reads the starting selection from the arguments once; it is null when nothing was put under
     * SELECT_USER_KEY.
     */
    private val lastSelectUserBean: DouyinUserBean? by lazy {
        arguments?.getParcelable<DouyinUserBean?>(SELECT_USER_KEY)
    }


    private lateinit var userListBean: ArrayList<DouyinUserBean>
    override fun initView() {
        selectUserBean = lastSelectUserBean
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        setupRecyclerView()

        // userListBean is lateinit and assigned only in show() before showNow(), so the list
        // passed there is drawn at once. A dialog created any other way waits for the server list.
        if (::userListBean.isInitialized) {
            initData(userListBean)
        }

        // When the server list arrives it replaces any list passed to show(); if douyinUserList is
        // null, the current rows stay as they are.
        userViewModel.getDouyinUserList {
            if (it.douyinUserList != null) {
                initData(it.douyinUserList!!)
                userListBean = it.douyinUserList!!
            }
        }
        mBinding.confirmTv.setOnClickListener {
            changeListener?.invoke(selectUserBean)
            dismissAllowingStateLoss()
        }

        // Opens the account-management route and closes this picker without calling the listener.
        mBinding.tvAddAccount.setOnClickListener {
            ARouter.getInstance().build("/app/manageDouyin").navigation()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Registers two row types on one adapter, keyed by the data's class: DouyinUserBean rows and
     * an Int row for the total. An adapter that is not a BaseRvMultipleDataBindingAdapter throws a
     * RuntimeException.
     */
    private fun setupRecyclerView() {
        val rcyUserList = mBinding.rcyUserList
        rcyUserList.vertical()

        (rcyUserList.itemAnimator as? SimpleItemAnimator)?.apply {
            // Selection changes redraw every row, so change animations are turned off and rows
            // switch state without a cross-fade.
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (rcyUserList.adapter == null) {
            rcyUserList.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (rcyUserList.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            rcyUserList.context,
            R.layout.item_select_douyin_account_showcase,
            DouyinUserBean::class.java
        ) { holder: ItemSelectDouyinAccountShowcaseBinding, bean: DouyinUserBean, position: Int ->
            holder.tvResetDouyin.visibility = when (bean.dyAuthStatus == 1) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            holder.tvResetDouyin.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

            holder.tvResetDouyin.setOnClickListener {
                // Asks for this account's auth URL; a null or empty url makes the tap do nothing.
                userViewModel.getDouyinUserAddress(bean.dyOpenId.toString()) {
                    if (!it.url.isNullOrEmpty()) {
                        // For user id 42 and openid abc, openID becomes {"uid":42,"openid":"abc"}
                        // and uid becomes {"uid":42}. With no current user the id is written as
                        // null.
                        var openID = ("{\"uid\":" + UserManager.getCurrentUser()?.id) + ",\"openid\":\"" + bean.dyOpenId + "\"}";
                        var uid = ("{\"uid\":" + UserManager.getCurrentUser()?.id) + "}";
                        var replacedPic: Uri
                        // If the openid text is empty, the URL is passed on unchanged.
                        if (bean.dyOpenId.toString().length > 0) {
                            // Put the account's openid into the uid payload of the auth URL,
                            // as written or percent-encoded
                            val replace = it.url.toString()
                                .replace(uid, openID)
                                .replace(URLEncoder.encode(uid, "UTF-8"), URLEncoder.encode(openID, "UTF-8"))

                            replacedPic = Uri.parse(replace)
                            it.url = replace
                        } else {
                            replacedPic = Uri.parse(it.url.toString())
                        }

                        // Posts the possibly rewritten URL on the default EventBus and closes the
                        // picker.
                        val douyinQREvent = DouyinQREvent()
                        douyinQREvent.url = it.url.toString()
                        EventBus.getDefault().post(douyinQREvent)
                        dismissAllowingStateLoss()
                    }
                }

            }

            holder.ivHead.visibility = View.VISIBLE
            MultiDownloadUtil.glideLoadCircle(holder.ivHead, bean.dyImg)
            holder.tvName.text = bean.dyNickName

            // Compares with ==, so DouyinUserBean's equals() decides which row is highlighted.
            holder.root.isSelected = bean == selectUserBean

            // A count of 0 says all products are already high commission; otherwise the count is
            // shown in black inside the sentence.
            if (bean.replaceNum == 0) {
                holder.tipsTv.text = "商品当前均为高佣"
            } else {
                holder.tipsTv.text =
                    Html.fromHtml("共 <font color='#000000'>${bean.replaceNum}</font> 款可以换高佣")
            }

            holder.root.setOnClickListener {
                selectUserBean = bean
                // Redraws the whole list so the previously highlighted row clears.
                rcyUserList.adapter?.notifyDataSetChanged()
            }
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")

        (rcyUserList.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (rcyUserList.adapter == null) {
            rcyUserList.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (rcyUserList.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            rcyUserList.context,
            R.layout.item_select_douyin_account_showcase,
            Int::class.javaObjectType
        ) { holder: ItemSelectDouyinAccountShowcaseBinding, bean: Int, position: Int ->
            holder.ivHead.visibility = View.GONE

            // The Int item is the summed replaceNum from initData, shown as the "all Douyin
            // accounts" row.
            holder.tvName.text = "全部抖音号"
            if (bean == 0) {
                holder.tipsTv.text = "商品当前均为高佣"
            } else {
                holder.tipsTv.text = Html.fromHtml("共 <font color='#000000'>$bean</font> 款可以换高佣")
            }
            // Highlighted exactly when no single account is selected.
            holder.root.isSelected = selectUserBean == null

            holder.root.setOnClickListener {
                selectUserBean = null
                rcyUserList.adapter?.notifyDataSetChanged()
            }
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
    }

    /**
     * For accounts with replaceNum 2, 0 and 5 the list becomes [7, a, b, c], so the total row
     * always comes first. An empty list yields just [0], which shows the "all" row with the
     * all-high-commission tip.
     */
    fun initData(userlist: ArrayList<DouyinUserBean>) {
        val list = arrayListOf<Any>()
        var replaceNumAll = 0
        userlist.forEach {
            replaceNumAll += it.replaceNum
        }
        list.add(replaceNumAll)
        list.addAll(userlist)
        mBinding.rcyUserList.refreshData(list)
    }

    /**
     * Full width, 60 percent of the height, and anchored to the bottom.
     */
    override fun getWidthRatio() = 1f

    override fun getHeightRatio() = 0.6f
    override fun getGravity() = Gravity.BOTTOM

    companion object {
        private const val SELECT_USER_KEY = "select_user_key"
        /**
         * currentSelectUserBean defaults to null, so the "all" row starts selected. The selection
         * travels in the arguments, while the listener and list are set as fields before
         * showNow().
         */
        fun show(
            currentSelectUserBean: DouyinUserBean? = null,
            userListBean: ArrayList<DouyinUserBean>,
            changeListener: (DouyinUserBean?) -> Unit
        ) {
            SelectDouyinAccountShowcaseManageDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECT_USER_KEY, currentSelectUserBean)
                }

                this.changeListener = changeListener
                this.userListBean = userListBean

                showNow()
            }
        }
    }
}

/*
 * Collects a business cooperation request and submits it through MaterilaViewModel. The request
 * holds a name, mobile, WeChat ID, an optional company and one of four cooperation options. The
 * four option TextViews act as a single-choice group, with state kept in each view's tag and in
 * cooperationIntention, which the submit handler reads. Submitting checks the fields in a fixed
 * order and stops with a toast at the first failure. The screen closes only when the view model's
 * callback runs.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityBusinessBinding
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class BusinessActivity : BaseActivity<ActivityBusinessBinding>() {

    /**
     * Created on first access with the base factory and scoped to this activity by
     * ViewModelProvider.
     */
    val viewModel: MaterilaViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java] }

    //合作意向选项 下标 默认 0未选 1~4四个选项
    var cooperationIntention = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.mtoolbar.setNavigationOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener {
            if (binding.etName.text.isEmpty()) {
                ToastUtil.show("请输入姓名")
                return@setOnClickListener
            }
            // Only the length is checked, so any 11 characters pass while 10 or 12 fail.
            if (binding.etMobile.text.length != 11) {
                ToastUtil.show("请正确填写手机号")
                return@setOnClickListener
            }
            if (binding.etWechat.text.isEmpty()) {
                ToastUtil.show("请填写微信号")
                return@setOnClickListener
            }
            if (cooperationIntention == 0) {
                ToastUtil.show("请勾选合作方式")
                return@setOnClickListener
            }
            // A blank or whitespace-only company is replaced by placeholder text;
            // cooperationIntention is sent as its digit string, for example "3".
            val company = if (binding.etCompany.text.isBlank()) "未填写" else binding.etCompany.text.toString()
            viewModel.submitBusinessCooperation(binding.etName.text.toString(), company, binding.etMobile.text.toString(), binding.etWechat.text.toString(), cooperationIntention.toString()) {
                ToastUtil.show("提交成功")
                finish()
            }
        }

        // 合作意向 点击
        val arrayListOf: ArrayList<TextView> = arrayListOf(binding.tvReason1, binding.tvReason2, binding.tvReason3, binding.tvReason4)
        //所有选项的状态
        arrayListOf.forEachIndexed { index, it ->
            it.tag = "initial"
            // Each click unchecks every other option, then toggles this one. Tapping tvReason3
            // (index 2) sets cooperationIntention to 3, and tapping it again resets it to 0, so at
            // most one option is selected.
            it.setOnClickListener { _ ->
                val selectedDrawable = resources.getDrawable(R.drawable.ic_btn_check_blue)
                // setCompoundDrawables uses the drawable's bounds as given, so both icons are
                // sized to 18dp square first.
                selectedDrawable.setBounds(0, 0, ScreenUtil.dp2px(18f), ScreenUtil.dp2px(18f))
                val initialDrawable = resources.getDrawable(R.drawable.check_feedback_background)
                initialDrawable.setBounds(0, 0, ScreenUtil.dp2px(18f), ScreenUtil.dp2px(18f))

                arrayListOf.forEach { child -> if (child != it) { child.tag = "initial"
                        child.setCompoundDrawables(null, null, initialDrawable, null)
                }
                }
                if ("initial" == it.tag) {
                    it.tag = "clicked"
                    it.setCompoundDrawables(null, null, selectedDrawable, null)
                    cooperationIntention = index + 1
                } else {
                    it.tag = "initial"
                    it.setCompoundDrawables(null, null, initialDrawable, null)
                    cooperationIntention = 0
                }
            }
        }
    }


}

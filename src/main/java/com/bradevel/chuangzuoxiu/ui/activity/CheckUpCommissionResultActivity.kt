package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityCheckCommissionResultBinding
import com.bradevel.chuangzuoxiu.ui.dialog.UpCommissionSuccessDialog
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.format
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

/**
 * Result of the high-commission detection: how many accounts and showcase products can switch to
 * a higher commission and how much more they would earn. Replace-all switches every one of them.
 */
@Route(path = "/app/checkresult")
class CheckUpCommissionResultActivity : BaseActivity<ActivityCheckCommissionResultBinding>() {

    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[UserViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mtoolbar.setNavigationOnClickListener { finish() }
        binding.tvTitle.text = "高佣检测结果"

        userViewModel.detectHighCommission {
            binding.tvAccountNumber.text = it.allAccountNum.toString()
            binding.tvProductNumber.text = it.allReplaceNum.toString()
            // The commission comes in cents: 1234 shows as "12.34".
            binding.tvMoreEarn.text = (it.allExtraCommission / 100f).format(2)
        }

        binding.llDetail.setOnClickListener {
            ShowcaseManageActivity.launch()
        }

        binding.tvReplaceAll.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            userViewModel.allHighReplaceCommission {
                UpCommissionSuccessDialog().showNow()
            }
        }
    }
}

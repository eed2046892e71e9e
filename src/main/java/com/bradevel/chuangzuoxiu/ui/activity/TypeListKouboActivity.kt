/*
 * Lists material type groups as tabs, each backed by its own KouBoFragment page. initView requests
 * the group list from the view model and builds the tabs and pages in its callback. The tab layout
 * and ViewPager2 are then linked, each page change is broadcast on the EventBus, and destroying
 * the screen stops the shared audio player.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.KouBoTypeGropBean
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityTypeListKouboBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.fragment.childs.KouBoFragment
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import org.greenrobot.eventbus.EventBus

class  TypeListKouboActivity :BaseActivity<ActivityTypeListKouboBinding>(){

    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(MaterilaViewModel::class.java)
    }

    /**
     * Filled in tab order, so page i belongs to tab i; the adapter reads this list.
     */
    val mFragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        materilaViewModel.getTimberTypeList {// 初始化 TabLayout
            initTabLayout(it)
        }
        binding.pageCloseImg.setOnClickListener { finish() }
    }

    private fun initTabLayout(list:ArrayList<KouBoTypeGropBean>) {
        setToolbar2(true,R.color.transparent,false)
        // Clears any existing tabs before one text tab is added for each group.
        binding.tablayout.removeAllViews()
        for (item in list) {
            // Inflated without a parent, and only the inner TextView is added as the tab.
            val tabview = LayoutInflater.from(this).inflate(R.layout.tab_text_koubo_type, null)
            val tabTextView = tabview.findViewById<TextView>(R.id.base_tx)
            tabTextView.text = item.name
            binding.tablayout.addView(tabTextView)
            val fragment = KouBoFragment()
            fragment.getClassifyGroup = item.getClassifyGroup
            mFragments.add(fragment)
        }
        ViewPager2Delegate(binding.viewPager2, binding.tablayout, true)
        val adapter = CckViewPagerAdapter(supportFragmentManager, lifecycle, mFragments).apply {
            binding.viewPager2.adapter = this
            // Keeps up to two pages on each side of the current page alive.
            binding.viewPager2.offscreenPageLimit = 2
            // 添加页面变化监听器
            binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each page switch posts a new event so that subscribers can react to the
                    // change.
                    EventBus.getDefault().post(MusicPageChangeStatusEvent())
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止音频播放
        AudioPlayer.getInstance(this).stop()
    }
}

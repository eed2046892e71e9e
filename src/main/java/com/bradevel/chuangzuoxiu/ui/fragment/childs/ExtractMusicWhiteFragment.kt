/*
 * Builds a tabbed ViewPager2 of a URL import page and a local import page, each given autoAllBean,
 * editDur and colorThemType 1 when initView creates it. The tab layout follows the pager through
 * ViewPager2Delegate. Each page selection posts a MusicPageChangeStatusEvent on the default
 * EventBus so subscribers can reset their state.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentExtractMusicWhiteLayoutBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import org.greenrobot.eventbus.EventBus

class ExtractMusicWhiteFragment : BaseFragment<FragmentExtractMusicWhiteLayoutBinding>() {
    /**
     * Read only once, when initView creates the pages, so it must be assigned before that.
     */
    var autoAllBean: AutoCreateAudioBean? = null

    /**
     * Defaults to 1. Its value is copied into each page at creation, so later edits have no effect
     * on them.
     */
    var editDur: Long = 1

    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {

        mFragments.add(
            UrlImportFragment.newInstance().also {
                it.autoAllBean = autoAllBean
                // Every page built by this host gets colorThemType 1. Nothing here changes it
                // afterwards.
                it.colorThemType = 1
                it.editDur = editDur
            })
        mFragments.add(
            LocalImportFragment.newInstance().also {
                it.autoAllBean = autoAllBean
                it.colorThemType = 1
                it.editDur = editDur
            })
        binding.viewPager2.adapter = CckViewPagerAdapter(childFragmentManager, this.lifecycle, mFragments)
        // With only two pages, a limit of 1 keeps both of them created while either one is shown.
        binding.viewPager2.offscreenPageLimit = 1
        ViewPager2Delegate(binding.viewPager2, binding.tablayout, true)

        // Notify the import pages so they can reset their playback state
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The event is built with no arguments, so subscribers learn only that a switch
                // happened, not which page was selected.
                EventBus.getDefault().post(MusicPageChangeStatusEvent())
            }
        })
    }

}

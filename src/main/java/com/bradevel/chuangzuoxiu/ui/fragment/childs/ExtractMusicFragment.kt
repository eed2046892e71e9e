/*
 * Hosts a two-page tabbed ViewPager2 with a URL import page and a local import page, each given
 * this fragment's autoAllBean and editDur when initView creates it. The tab layout is bound to the
 * pager through ViewPager2Delegate. Each page selection posts a MusicPageChangeStatusEvent on the
 * default EventBus.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentExtractMusicLayoutBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import org.greenrobot.eventbus.EventBus

class ExtractMusicFragment : BaseFragment<FragmentExtractMusicLayoutBinding>() {
    /**
     * Must be set before initView, because it is handed to both import pages only when they are
     * created.
     */
    var autoAllBean: AutoCreateAudioBean? = null

    /**
     * Defaults to 1. Like autoAllBean, it is copied into the pages at creation, so later changes
     * do not reach them.
     */
    var editDur: Long = 1

    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {

        mFragments.add(
            UrlImportFragment.newInstance().also {
                it.autoAllBean = autoAllBean
                it.editDur = editDur
            })
        mFragments.add(
            LocalImportFragment.newInstance().also {
                it.autoAllBean = autoAllBean
                it.editDur = editDur
            })
        binding.viewPager2.adapter = CckViewPagerAdapter(childFragmentManager, this.lifecycle, mFragments)
        // With two pages, a limit of 1 keeps the page next to the current one alive, so both pages
        // stay created.
        binding.viewPager2.offscreenPageLimit = 1
        ViewPager2Delegate(binding.viewPager2, binding.tablayout, true)
        // Notify the import pages so they can reset their playback state
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The event is posted for whichever position is selected. It is built with no
                // arguments.
                EventBus.getDefault().post(MusicPageChangeStatusEvent())
            }
        })
    }

}

/*
 * Shows a swipeable preview of the items passed in the intent extra "list", one page per item
 * through CckResourceTypePagerAdapter, and stops video playback on the page the user leaves. The
 * adapter's fragment list is read once, after the adapter is attached. The page callback then
 * compares each newly selected position with the previous one. When the page being left is a
 * PreviewVideoFragment, it calls stopPlay on that fragment.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.util.Log

import androidx.viewpager2.widget.ViewPager2

import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.databinding.ActivityResourcePreviewBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckResourceTypePagerAdapter
import com.bradevel.chuangzuoxiu.ui.fragment.childs.PreviewVideoFragment

class ResourcePreviewActivity : BaseActivity<ActivityResourcePreviewBinding>() {

    var oldPosition = 0

    /**
     * Last selected page; it starts at 0, so a first selection of page 0 stops nothing.
     */
    var curPosition = 0
    override fun initView(savedInstanceState: Bundle?) {
        val list = intent.getParcelableArrayListExtra<MaterialInfoChildTypeItemInfoBean>("list")
        val adapter = CckResourceTypePagerAdapter(supportFragmentManager, lifecycle, list)
        binding.viewPager2.adapter = adapter
        val fragments = adapter.getmFragments()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                oldPosition = curPosition
                // Re-selecting the same page keeps it playing; only a real change of page stops
                // the old one.
                if (position != oldPosition) {
                    // Skips the lookup when the previous position lies past the end of the
                    // fragment list read at setup, which would otherwise throw.
                    if (oldPosition < fragments.size) {
                        val fragment = fragments[oldPosition]
                        if (fragment is PreviewVideoFragment) {
                            Log.e(TAG, "onPageSelected: 停止播放$oldPosition")
                            val oldVideoFragment: PreviewVideoFragment = fragment
                            oldVideoFragment.stopPlay()
                        }
                    }
                }
                curPosition = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

}

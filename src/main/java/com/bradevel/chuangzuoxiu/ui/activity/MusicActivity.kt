/*
 * Hosts a two-page music picker: a MusicFragment and an ExtractMusicFragment in a ViewPager2, with
 * tabs tied to the pages by ViewPager2Delegate. Both pages get the same AutoCreateAudioBean and
 * edit duration, read from the launching intent. Every page switch posts a
 * MusicPageChangeStatusEvent on the default EventBus. Destroying the activity stops AudioPlayer.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityMusicBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.fragment.childs.ExtractMusicFragment
import com.bradevel.chuangzuoxiu.ui.fragment.childs.MusicFragment
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 音乐管理activity
 */
class MusicActivity : BaseActivity<ActivityMusicBinding>() {
    /**
     * List handed to CckViewPagerAdapter. Its order is the page order: the music library first,
     * extraction second.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Created on first access with the shared BaseViewModelFactor and scoped to this activity. It
     * is public and is not read inside this class.
     */
    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are optional. A missing edit_dur becomes 0, and a missing bean leaves both
        // fragments holding null.
        val editDur = intent.getLongExtra("edit_dur", 0L)
        val autoAllBean = intent.getParcelableExtra<AutoCreateAudioBean>("bean")
        val musicFragment = MusicFragment().apply {
            setAutoAllBean(autoAllBean)
            this.editDur = editDur
        }
        val extractMusicFragment = ExtractMusicFragment().apply {
            this.autoAllBean = autoAllBean
            this.editDur = editDur
        }
        mFragments.add(musicFragment)
        mFragments.add(extractMusicFragment)
        // Binds the tab layout to the same pager that receives the adapter below, so tab taps and
        // swipes stay on the same position.
        ViewPager2Delegate(binding.viewPager2, binding.tablayout, true)
        val adapter = CckViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
        binding.viewPager2.adapter = adapter
        // With only two pages, a limit of 1 keeps both fragments alive while the other one is
        // shown.
        binding.viewPager2.offscreenPageLimit = 1
        binding.pageCloseImg2.setOnClickListener {
            finish()
        }
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The event carries no page index, so subscribers only learn that the page
                // changed, not which page is showing.
                EventBus.getDefault().post(MusicPageChangeStatusEvent())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops AudioPlayer after super.onDestroy so audio does not keep playing once the picker
        // is closed.
        AudioPlayer.getInstance(this).stop()
    }
}

/*
 * Supplies the four pages of the video editor pager: material editing, music, font and captions.
 * The constructor values are kept in mutable properties. They are handed to the material and music
 * fragments only when createFragment builds those pages, so later changes reach only pages created
 * after them.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.ui.fragment.video.EditCaptionsFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.EditFontFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.EditMusicFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.VideoEditorMaterialFragment

/**
 * 视频剪辑功能-viewPager2-适配器
 */
class VideoEditorViewPagerAdapter(
    activity: FragmentActivity,
    var totalDur: Long,
    var arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>?,
    var autoAudioBean: AutoCreateAudioBean?,
    var materialManageBean: MaterialBean?,
    var supportName: String?,
) : FragmentStateAdapter(activity) {

    /**
     * Fixed at four pages, so positions 0 to 3 each map to a branch below.
     */
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {

            //编辑
            0 -> {
                VideoEditorMaterialFragment.newInstance().apply {
                    // The material page gets the selection list, material bean and support name it
                    // uses for its list and range-clip navigation.
                    arrSelectMaterialList = this@VideoEditorViewPagerAdapter.arrSelectMaterialList
                    materialManageBean = this@VideoEditorViewPagerAdapter.materialManageBean
                    supportName = this@VideoEditorViewPagerAdapter.supportName
                }
            }

            //音乐
            1 -> {
                EditMusicFragment.newInstance().apply {
                    audioAllBean = this@VideoEditorViewPagerAdapter.autoAudioBean
                    // editDur takes totalDur as it stands when this page is created.
                    editDur = totalDur
                }
            }

            2 -> {
                EditFontFragment.newInstance()
            }

            //文字
            3 -> {
                EditCaptionsFragment.newInstance()
            }
            else -> {
                EditFontFragment.newInstance()
            }
        }
    }
}

/*
 * Shows a horizontal list of background music tracks for video editing and keeps the highlighted
 * track in step with the current selection. The material view model loads the tracks, and each
 * track is given a local file path before the list is shown, with any already selected track moved
 * to the front. Playing a track or confirming the adjust dialog writes the track into audioAllBean
 * and posts a ChangeMusicDataEvent, which changeMusicData handles to move the highlight. The
 * adapter's header sits at position 0, so a track at data index i is highlighted with currentPos i
 * + 1. A switch image toggles peiYinStatus on a hosting VideoEditActivity.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeMusicDataEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentEditMusicBinding
import com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity
import com.bradevel.chuangzuoxiu.ui.adapter.video.EditMusicListAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.video.MusicEditorMaterialAdjustDialog
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

import android.util.Log

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditMusicFragment : BaseFragment<FragmentEditMusicBinding>() {

    private var materialEditViewModel: MaterialEditViewModel? = null

    private var editPreviewViewModel: EditPreviewViewModel? = null
    /**
     * Assigned only in initView; reading it before then throws.
     */
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private var adapter: EditMusicListAdapter? = null
    /**
     * Scoped to this fragment, unlike the activity-scoped view models below.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(
            MaterilaViewModel::class.java
        )
    }
    /**
     * Sent as playDur to the adjust dialog and as the "edit_dur" extra to the music route.
     */
    var editDur = 1L
    /**
     * Carries the selected track in bgmUrlModel; while it is null the safe calls skip the update
     * and posted events carry a null bean.
     */
    var audioAllBean: AutoCreateAudioBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // With no activity the fragment returns early, leaving the list and switch without
        // listeners.
        if (activity == null) {
            return
        }
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Obtained from the activity, so other holders of the same activity get the same
        // instances.
        editPreviewViewModel =
            ViewModelProvider(requireActivity(), mFactory).get(EditPreviewViewModel::class.java)

        materialEditViewModel =
            ViewModelProvider(requireActivity(), mFactory).get(MaterialEditViewModel::class.java)
        adapter = EditMusicListAdapter(arrayListOf())
        val headView =
            View.inflate(activity, R.layout.header_music_editor_material_list, null)
        // The header takes adapter position 0, which is why every currentPos below is offset by
        // one.
        adapter?.addHeaderView(headView, orientation = LinearLayout.HORIZONTAL)
        // The adjust dialog's callback stores the chosen start time and volume on the item itself
        // and then reselects it through the event.
        adapter?.onItemEditListener = { item: BgMusicBean, pos: Int ->
            //调整素材大小
            val musicEditorMaterialAdjustDialog =
                MusicEditorMaterialAdjustDialog(binding.root.measuredHeight)
            musicEditorMaterialAdjustDialog.onAudioChangeListener =
                { audioCount: Int, audioStartTime: Long ->
                    item.startTime = audioStartTime//选中开始播放时间
                    item.volumCount = audioCount
                    audioAllBean?.bgmUrlModel = item
                    val changeMusicDataEvent = ChangeMusicDataEvent()
                    changeMusicDataEvent.bean = audioAllBean
                    EventBus.getDefault().post(changeMusicDataEvent)
                }

            musicEditorMaterialAdjustDialog.totalDur = TimeUtils.getTotalResolve(item.time)
            musicEditorMaterialAdjustDialog.playDur = editDur
            musicEditorMaterialAdjustDialog.filePaht = item.localPath ?: ""
            musicEditorMaterialAdjustDialog.curVolum = item.volumCount
            musicEditorMaterialAdjustDialog.show(childFragmentManager, "")
        }

        adapter?.onDownLoadListener = { item: BgMusicBean, pos: Int ->
            adapter?.let { downLoadFile(item, pos, it) }
        }

        // Marks the item as selected and posts the event; changeMusicData then updates the
        // highlight.
        adapter?.onItemPlayListener = { item: BgMusicBean, pos: Int ->
            audioAllBean?.bgmUrlModel = item
            val changeMusicDataEvent = ChangeMusicDataEvent()
            changeMusicDataEvent.bean = audioAllBean
            EventBus.getDefault().post(changeMusicDataEvent)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The header opens the music route with the edit duration and the current selection.
        headView.setOnClickListener {
            ARouter.getInstance().build("/app/music")
                .withLong("edit_dur", editDur)
                .withParcelable("bean", audioAllBean)
                .navigation()
        }

        materilaViewModel.getMusicList {
            it.forEach { item ->
                val localPath =
                    MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(item.downUrl ?: "")
                item.localPath = localPath
                item.downloadProgress = if (File(localPath).exists()) 100 else 0
            }
            // For example, with tracks [A, B, C] and a selected track named B, B is removed from
            // index 1 and the selected instance is inserted at the front, giving [B, A, C] and
            // currentPos 1. The last name match is the one removed.
            val selectData = audioAllBean?.bgmUrlModel
            var yuanPos = -1
            if (selectData != null) {
                selectData.isYuan = true
                it.forEachIndexed { pos, bgmUrlModel ->
                    if (bgmUrlModel.name == selectData.name)
                        yuanPos = pos
                }
                if (yuanPos != -1) {
                    it.removeAt(yuanPos)
                }
                it.add(0, selectData)
                adapter?.currentPos = 1
            }
            adapter?.setList(it)
        }

        // Has an effect only inside VideoEditActivity: it flips peiYinStatus, calls switchPeiyin
        // and redraws the icon.
        binding.videoPeiyingSwitchImg.setOnClickListener {
            if (requireActivity() is VideoEditActivity) {
                val videoEditActivity = requireActivity() as VideoEditActivity
                videoEditActivity.peiYinStatus = videoEditActivity.peiYinStatus.not()
                videoEditActivity.switchPeiyin()
                refreshWitchImg()
            }
        }
        refreshWitchImg()
    }

    // 同步列表中当前选中的背景音乐
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMusicData(event: ChangeMusicDataEvent) {
        // An unknown track is inserted at the front and highlighted at position 1; a known track
        // at index 2 gets currentPos 3. The adapter's list is changed in place before the refresh.
        val autoCreateAudioBean = event.bean
        if (autoCreateAudioBean != null) {
            val bgmUrlModel = autoCreateAudioBean.bgmUrlModel
            val data = adapter?.data
            if (bgmUrlModel != null) {
                val i = hasMus(data, bgmUrlModel)
                if (i == -1) {
                    data?.add(0, bgmUrlModel)
                    adapter?.currentPos = 1
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.currentPos = i + 1
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the first index whose name matches, or -1 when the list is null or has no match.
     */
    private fun hasMus(list: MutableList<BgMusicBean>?, s: BgMusicBean): Int {
        list?.forEachIndexed { index, bgmUrlModel ->
            if (bgmUrlModel.name == s.name)
                return index
        }
        return -1
    }

    /**
     * Chooses the open or closed icon from the activity's peiYinStatus.
     */
    private fun refreshWitchImg() {
        if (requireActivity() is VideoEditActivity) {
            val videoEditActivity = requireActivity() as VideoEditActivity
            binding.videoPeiyingSwitchImg.setImageResource(
                if (videoEditActivity.peiYinStatus)
                    R.drawable.icon_kaiguan_open
                else R.drawable.icon_kaiguan_close
            )
        }
    }

    /**
     * Each callback updates the item and refreshes the whole list. A null downUrl is passed as an
     * empty string. On failure the item keeps its last progress value.
     */
    private fun downLoadFile(item: BgMusicBean, pos: Int, adapter: EditMusicListAdapter) {
        MultiDownloadUtil.downloadSingleFile(item.downUrl ?: "", object :
            MultiDownloadUtil.SingleDownloadListener {
            override fun onSuccess(filePath: String) {
                item.localPath = filePath
                adapter.notifyDataSetChanged()
            }

            override fun onFailed(errorMsg: String) {
                adapter.notifyDataSetChanged()
            }

            override fun onProgress(progress: Int) {
                Log.e("TAG", "onProgress: $progress")
                item.downloadProgress = progress
                adapter.notifyDataSetChanged()
            }

            override fun onTaskStart() {
            }
        })
    }

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): EditMusicFragment {
            val bundle = Bundle()
            val fragment = EditMusicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

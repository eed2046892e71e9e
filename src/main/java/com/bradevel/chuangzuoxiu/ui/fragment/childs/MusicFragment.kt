/*
 * Shows a paged list of background music tracks in a RecyclerView, where the user can preview,
 * download, adjust and pick a track. initView creates the adapter, sets its callbacks and observes
 * musicListResult, then loads the first page through onRefresh. Each page is checked on disk: an
 * item counts as downloaded when a file named by the MD5 of its download URL already exists in the
 * material folder. Picking a track writes it into autoAllBean, posts that bean to the
 * activity-scoped EditPreviewViewModel and as a ChangeMusicDataEvent, then finishes the activity.
 * If setAutoAllBean was not called first, null is posted. Preview playback uses the shared
 * AudioPlayer instance, and pageChangeStatus stops it.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.CckVoicePrintBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeMusicDataEvent
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentMusicBinding
import com.bradevel.chuangzuoxiu.ui.adapter.MusicListAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.video.MusicEditorMaterialAdjustDialog
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 音乐页面
 */
class MusicFragment : BaseFragment<FragmentMusicBinding>() {

    /**
     * Created with the fragment as owner, so this view model lives only as long as the fragment.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this as IView))
            .get(MaterilaViewModel::class.java)
    }
    /**
     * Scoped to the activity, so other screens in the same activity share it. It is assigned in
     * initView, which must run before any callback uses it.
     */
    lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    var musicListAdapter: MusicListAdapter? = null
    /**
     * Page number counted from 1. onRefresh resets it to 1, onLoad adds one, and the observer
     * takes one back off when a page comes back empty.
     */
    var page = 1
    /**
     * Passed to the adapter and to the adjust dialog as playDur.
     */
    var editDur = 1L

    /**
     * 当前播放的音频
     */
    private var isPlayPosition = -1
    /**
     * Provided from outside through setAutoAllBean. A chosen track is stored into it as
     * bgmUrlModel before it is published.
     */
    private var autoAllBean: AutoCreateAudioBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mFactory = ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application )
        editPreviewViewModel = ViewModelProvider(
            requireActivity(),
            mFactory
        )[EditPreviewViewModel::class.java]
        // Pull-to-refresh is off, so users can only load more. The first page is loaded only by
        // calling onRefresh directly.
        binding.smartRefreshLayout.setEnableRefresh(false)
        musicListAdapter = MusicListAdapter(
            ArrayList(), editDur,
            isPlayPosition
        )
        // Clears the play flags on every other row, so at most one row is marked as playing. Each
        // tap on the same row flips isPlayStatus, which switches between playing and stopped.
        musicListAdapter!!.onItemClick = { item: BgMusicBean, position: Int ->
            Log.e(TAG, "initView: $position")
            //暂停所有正在播放的条目
            musicListAdapter?.data?.let {
                for ((index, bean) in it.withIndex()) {
                    if (index != position) {
                        bean.isPlay = false
                        bean.isPlayStatus = false
                    }
                }
            }

            item.isPlay = true
            if (item.isPlay) {
                item.isPlayStatus = !item.isPlayStatus
                if (item.isPlayStatus) {
                    // Stops any current track before starting this one, so two tracks never
                    // overlap.
                    AudioPlayer.getInstance(requireContext()).stop()
                    AudioPlayer.getInstance(requireContext()).play(
                        item.localPath ?: ""
                    )
                    // volumCount is a percentage and the player expects 0 to 1, so 80 becomes 0.8.
                    AudioPlayer.getInstance(requireContext())
                        .changeVolume(item.volumCount / 100f)
                } else {
                    AudioPlayer.getInstance(requireContext()).stop()
                }
            } else {
                item.isPlayStatus = true
            }
            musicListAdapter?.notifyDataSetChanged()
        }

        // Opens a 300dp dialog, converted to pixels. When the user confirms, the chosen start
        // point and volume are written onto the item, and it is published the same way as in
        // onUseListener.
        musicListAdapter?.onPlayShowDialogListener = { item: BgMusicBean, color: Int ->
            val musicDialog = MusicEditorMaterialAdjustDialog(
                DensityUtils.dpToPx(
                    context, 300f
                )
            )
            musicDialog.onAudioChangeListener = { progress, startPoint ->
                item.startTime = startPoint
                item.volumCount = progress
                autoAllBean?.bgmUrlModel = item
                editPreviewViewModel.autoCreateAudioBean.postValue(autoAllBean)
                //通知编辑界面数据改变了
                val changeDataEvent = ChangeMusicDataEvent()
                changeDataEvent.bean = autoAllBean
                EventBus.getDefault().post(changeDataEvent)
                val activity = activity
                activity?.finish()
            }
            musicDialog.totalDur = TimeUtils.getTotalResolve(item.time)
            musicDialog.playDur = editDur
            musicDialog.filePaht = item.localPath ?: ""
            musicDialog.curVolum = item.volumCount
            musicDialog.show(childFragmentManager, "")
        }
        // Uses the track from the start. Setting startTime to 0 clears any offset left from the
        // adjust dialog.
        musicListAdapter?.onUseListener = { item: BgMusicBean, position: Int ->
            item.startTime = 0
            autoAllBean?.bgmUrlModel = item
            editPreviewViewModel.autoCreateAudioBean.postValue(autoAllBean)
            //通知编辑界面数据改变了
            val changeDataEvent = ChangeMusicDataEvent()
            changeDataEvent.bean = autoAllBean
            EventBus.getDefault().post(changeDataEvent)
            val activity = activity
            activity?.finish()
        }
        // Each progress callback changes the item in place and redraws the whole list.
        musicListAdapter?.onItemDownloadListener = { item: BgMusicBean, progress: Int ->
            MultiDownloadUtil.initCzxMaterialPath()
            MultiDownloadUtil.downloadSingleFile(
                item.downUrl ?: "",
                object : MultiDownloadUtil.SingleDownloadListener {
                    override fun onTaskStart() {
                    }

                    override fun onProgress(progress: Int) {
                        item.downloadProgress = progress
                        musicListAdapter?.notifyDataSetChanged()
                    }

                    override fun onSuccess(filePath: String) {
                        // Replaces the path computed in resolveLocalPath with the path the
                        // download actually wrote.
                        item.localPath = filePath
                        Log.e(TAG, "onSuccess: 下载地址:$filePath")
                        musicListAdapter?.notifyDataSetChanged()
                    }

                    override fun onFailed(errorMsg: String) {
                        // A failed download sets progress back to 0, so the row shows as not
                        // downloaded again.
                        item.downloadProgress = 0
                        musicListAdapter?.notifyDataSetChanged()
                    }
                })
        }

        binding.recyclerView.adapter = musicListAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Handles both first-page and load-more results. Clicking is reset to no position first,
        // because the rows may now be different.
        materilaViewModel.musicListResult.observe(viewLifecycleOwner) {
            musicListAdapter?.curClickPosition = -1
            val data = it.list
            //结束刷新和加载更多
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }


            // An empty page moves the counter back. For example, if page 3 is empty, page becomes
            // 2 and the next load asks for 3 again. If page 1 is empty, the list is left as it
            // was.
            if (data.isNullOrEmpty()) {
                page--
            } else {
                //处理本地地址 先获取本地的Md5文件名称 如果本地文件存在 就表示 已经下载过了
                val resolveLocalData = resolveLocalPath(
                    data
                )
                // Page 1 replaces the whole list, and any later page is appended after the last
                // item.
                if (page == 1) {
                    musicListAdapter?.setList(resolveLocalData)
                } else {
                    musicListAdapter?.addData(
                        musicListAdapter?.data?.size ?: 0, resolveLocalData
                    )
                }
            }

        }
        binding.smartRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            onLoad()
        }
        // Starts the first page request as soon as the view is set up.
        onRefresh()
    }

    fun initData(totalDur: Long, editDur: Long, arrayList: ArrayList<CckVoicePrintBean>) {
        arrayList.size
    }

    /**
     * 处理本地地址
     */
    private fun resolveLocalPath(data: ArrayList<BgMusicBean>): ArrayList<BgMusicBean> {
        // Changes the given items in place and returns the same list. The path is the material
        // folder followed by the MD5 of downUrl.
        data.forEach {
            it.localPath = MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(
                it.downUrl ?: ""
            )
            // An existing file marks the item fully downloaded (100), and a missing file marks it
            // 0.
            it.downloadProgress = if (File(it.localPath!!).exists()) {
                100
            } else {
                0
            }
        }
        return data
    }

    /**
     * The result is not returned here. It arrives later through the musicListResult observer.
     */
    private fun getHttpData() {
        materilaViewModel.getMusicListPage(page)
    }


    /**
     * 切换到当前界面 并且需要将原本正在播放的停止播放 并且条目内容还原到render初始值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pageChangeStatus(event: MusicPageChangeStatusEvent) {
        // Runs 300 ms later on the view's handler. It stops the shared player and clears every
        // row's play flags, so the list returns to its unplayed state.
        binding.smartRefreshLayout.postDelayed({
            AudioPlayer.getInstance(
                requireContext()
            ).stop()
            //恢复所有条目状态 就是停止播放
            musicListAdapter?.data?.forEach {
                it.isPlay = false
                it.isPlayStatus = false
            }
            musicListAdapter?.notifyDataSetChanged()
        }, 300)

    }

    /**
     * Starts again from the first page, so the observer replaces the list instead of appending to
     * it.
     */
    fun onRefresh() {
        page = 1
        getHttpData()
    }

    /**
     * Moves to the next page. If that page is empty, the observer moves the counter back.
     */
    fun onLoad() {
        page++
        getHttpData()
    }

    fun getAutoAllBean(): AutoCreateAudioBean? {
        return autoAllBean
    }

    /**
     * Must be set before the user picks a track. Otherwise the optional assignment is skipped and
     * null is posted to the view model and the event.
     */
    fun setAutoAllBean(autoAllBean: AutoCreateAudioBean?) {
        this.autoAllBean = autoAllBean
    }
}

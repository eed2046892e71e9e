/*
 * Shows a paged list of background music tracks in a RecyclerView and lets the user preview,
 * download and pick one; the choice is sent back over EventBus and the activity is closed.
 * initView wires the adapter callbacks, observes materilaViewModel.musicListResult and starts the
 * first request through onRefresh. onRefresh and onLoad set page before getHttpData asks for that
 * page, and the observer reads the same page to decide between replacing and appending rows.
 * Playback goes through the shared AudioPlayer instance, while each item's isPlay and isPlayStatus
 * flags drive the row display until pageChangeStatus stops playback and clears them.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.CckVoicePrintBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeMusicDataEvent
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentMusicWhiteBinding
import com.bradevel.chuangzuoxiu.ui.adapter.MusicListAdapter
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicWhiteFragment : BaseFragment<FragmentMusicWhiteBinding>() {

    var musicListAdapter: MusicListAdapter? = null
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this as IView)).get(MaterilaViewModel::class.java)
    }

    var autoAllBean: AutoCreateAudioBean? = null
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    var page = 1
    var editDur: Long = 1
    /**
     * Passed to the adapter once at construction; the shown code never changes it from -1.
     */
    private var isPlayPosition = -1

    // 创建EditPreviewViewModel
    private lateinit var editPreviewViewModel: EditPreviewViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // 创建EditPreviewViewModel
        // 创建ViewModel工厂
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Taken from the activity's ViewModelStore, so other fragments of the same activity that
        // ask for EditPreviewViewModel this way get this same instance.
        editPreviewViewModel =
            ViewModelProvider(requireActivity(), mFactory).get(EditPreviewViewModel::class.java)
        // 不支持下拉刷新
        binding.smartRefreshLayout.setEnableRefresh(false)
        // 初始化适配器
        musicListAdapter = MusicListAdapter(arrayListOf(), editDur, isPlayPosition, 1)
        // Every other row's flags are cleared first. The tapped row's isPlay is then forced true,
        // so only the toggle branch runs: an odd number of taps plays the track and an even number
        // stops it.
        musicListAdapter?.onItemClick = { musicContent, position ->
            Log.e(TAG, "initView: $position")
            // 非当前的音频状态重置
            musicListAdapter?.data?.forEachIndexed { index, bgMusic ->
                if (index != position) {
                    bgMusic.isPlay = false
                    bgMusic.isPlayStatus = false
                }
            }
            musicContent.isPlay = true
            if (musicContent.isPlay) {
                musicContent.isPlayStatus = !musicContent.isPlayStatus
                if (musicContent.isPlayStatus) {
                    // Stops whatever track is playing before starting the new one, since there is
                    // only one shared player.
                    AudioPlayer.getInstance(requireContext()).stop()
                    val audioPlayer = AudioPlayer.getInstance(requireContext())
                    audioPlayer.play(musicContent.localPath ?: "")
                    // volumCount is a percentage, so 50 becomes a volume of 0.5f.
                    audioPlayer.changeVolume(musicContent.volumCount / 100f)
                } else {
                    AudioPlayer.getInstance(requireContext()).stop()
                }
            } else {
                musicContent.isPlayStatus = true
            }
            musicListAdapter?.notifyDataSetChanged()
        }
        // Builds a fresh AutoCreateAudioBean around the chosen track, posts it over EventBus and
        // closes the host activity.
        musicListAdapter?.onPlayShowDialogListener = { musicContent, position ->
            autoAllBean = AutoCreateAudioBean()
            autoAllBean?.bgmUrlModel = musicContent
            val changeMusicDataEvent = ChangeMusicDataEvent()
            changeMusicDataEvent.bean = autoAllBean
            EventBus.getDefault().post(changeMusicDataEvent)
            activity?.finish()
        }
        // Restarts the track from 0. The bean is delivered twice, through the shared LiveData and
        // through EventBus, before the activity closes.
        musicListAdapter?.onUseListener = { musicContent, position ->
            // 点击使用
            musicContent.startTime = 0L
            autoAllBean?.bgmUrlModel = musicContent
            editPreviewViewModel.autoCreateAudioBean.postValue(autoAllBean)
            val changeMusicDataEvent = ChangeMusicDataEvent()
            changeMusicDataEvent.bean = autoAllBean
            EventBus.getDefault().post(changeMusicDataEvent)

            activity?.finish()
        }
        // Each download callback writes its state onto the item and redraws the whole list.
        musicListAdapter?.onItemDownloadListener = { musicContent, position ->
            MultiDownloadUtil.downloadSingleFile(musicContent.downUrl ?: "", object :
                MultiDownloadUtil.SingleDownloadListener {
                override fun onSuccess(filePath: String) {
                    musicContent.localPath = filePath
                    musicListAdapter?.notifyDataSetChanged()
                }

                override fun onProgress(progress: Int) {
                    musicContent.downloadProgress = progress
                    musicListAdapter?.notifyDataSetChanged()
                }

                // Resets progress to 0, the same value resolveLocalPath gives a file that is not
                // on disk.
                override fun onFailed(errorMsg: String) {
                    musicContent.downloadProgress = 0
                    musicListAdapter?.notifyDataSetChanged()
                }

                override fun onTaskStart() {
                }
            })
        }
        binding.recyclerView.adapter = musicListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // 观察音乐列表结果的LiveData对象
        materilaViewModel.musicListResult.observe(this, Observer { it ->
            musicListAdapter?.curClickPosition = -1
            val data = it.list
            // Ends whichever indicator this request came from: refresh for page 1, load-more for
            // any later page.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (data.isNullOrEmpty()) {
                // Steps page back so the next onLoad asks for the same page again. For example, an
                // empty page 3 sets page to 2, and the next load requests page 3 once more.
                page--
            } else {
                val resultList = resolveLocalPath(data!!)
                // Page 1 replaces the rows; later pages are appended at the current end of the
                // data.
                if (page == 1)
                    musicListAdapter?.setList(resultList)
                else
                    musicListAdapter?.addData(
                        if (musicListAdapter == null) 0 else musicListAdapter?.data?.size
                            ?: 0, resultList
                    )
            }
        })
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoad() }
        // Triggers the first request for page 1 as soon as the view is set up.
        onRefresh()
    }

    fun initData(totalDur: Long, editDur: Long, arrayList: ArrayList<CckVoicePrintBean>) {
        arrayList.size
    }

    /**
     * 解析音乐是否已下载
     */
    private fun resolveLocalPath(data: ArrayList<BgMusicBean>): ArrayList<BgMusicBean> {
        data.forEach {
            // The path is the material directory plus the MD5 of downUrl, so the same URL always
            // maps to the same file. A file already on disk shows as 100 percent downloaded.
            it.localPath = MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(
                it.downUrl ?: ""
            )
            it.downloadProgress = if (File(it.localPath ?: "").exists()) 100 else 0
        }
        return data
    }

    /**
     * 请求音乐数据
     */
    private fun getHttpData() {
        materilaViewModel.getMusicListPage(page)
    }

    /**
     * 刷新数据
     */
    fun onRefresh() {
        page = 1
        getHttpData()
    }


    /**
     * 加载更多
     */
    fun onLoad() {
        // page is incremented before the request; the observer undoes this if the page comes back
        // empty.
        page++
        getHttpData()
    }

    /**
     * 页面切换释放音乐资源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pageChangeStatus(event: MusicPageChangeStatusEvent) {
        // Waits 300 ms, then stops playback and clears every row's play flags so no item still
        // shows as playing.
        binding.smartRefreshLayout.postDelayed({
            AudioPlayer.getInstance(requireContext()).stop()
            musicListAdapter?.data?.forEach {
                it.isPlay = false
                it.isPlayStatus = false
            }
            musicListAdapter?.notifyDataSetChanged()
        }, 300)
    }

}

/*
 * Lets the user paste a link, has the view model resolve it to an audio URL, downloads that file
 * into a local folder, and lists every file found there for preview and selection. Control runs
 * from the resolve button through upUrlGetAudio, then the observed getAudioByUrlResult, then
 * dowloadFile, and on success getLocalRefreshRecycler rescans the folder and rebuilds the list.
 * Picking an item either opens an adjustment dialog (colorThemType 0) or hands the bean straight
 * back (colorThemType 1). In both cases it posts a ChangeMusicDataEvent and finishes the activity.
 * The host must set colorThemType, autoAllBean and editDur before initView reads them.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.content.ClipboardManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeMusicDataEvent
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentUrlImportLayoutBinding
import com.bradevel.chuangzuoxiu.ui.adapter.MusicListByUrlAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.video.MusicEditorMaterialAdjustDialog
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UrlImportFragment : BaseFragment<FragmentUrlImportLayoutBinding>() {
    /**
     * Used only to build the activity-scoped EditPreviewViewModel below.
     */
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    /**
     * Scoped to the host activity, so its autoCreateAudioBean LiveData is the same instance the
     * activity and its other fragments get from ViewModelProvider.
     */
    lateinit var editPreviewViewModel: EditPreviewViewModel

    private var musicListByUrlAdapter: MusicListByUrlAdapter? = null
    /**
     * Audio configuration supplied by the host; in the dialog flow its bgmUrlModel is replaced,
     * while the direct flow overwrites the whole object with a new bean.
     */
    var autoAllBean: AutoCreateAudioBean? = null

    /**
     * 1 selects the white palette and the direct-pick flow; any other value keeps the default
     * colours and the dialog flow.
     */
    var colorThemType = 0

    /**
     * Scoped to this fragment and created on first access in initView.
     */
    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(MaterilaViewModel::class.java)
    }

    /**
     * Passed to the adjustment dialog as playDur.
     */
    var editDur: Long = 1
    /**
     * Set just before opening the help page so that returning to this fragment reopens the link
     * input.
     */
    var isShowJp = false
    override fun onResume() {
        super.onResume()
        if (isShowJp) {
            // Waits one second off the main thread, then switches to Main because clickDr touches
            // views and the keyboard.
            lifecycleScope.async(Dispatchers.IO) {
                delay(1000)
                lifecycleScope.launch(Dispatchers.Main) {
                    clickDr()
                    isShowJp = false
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Skips all setup when the fragment is not attached to an activity.
        if (activity == null) return
        //设置ui
        if (colorThemType == 1) {
            initWhiteUi()
        }
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory).get(EditPreviewViewModel::class.java)

        // Keyboard visibility drives which bottom bar is shown.
        KeyboardUtils(requireActivity()) { isVis, height ->
            Log.e(TAG, "initView: isVis=${isVis} === height:${height}")
            showBotUi(isVis)
        }
        binding.btnEditBtnClear.setOnClickListener {
            binding.editUrl.setText("")
        }
        binding.btnDaoru.setOnClickListener {
            clickDr()
        }
        binding.fragmentUrlImprotUrlCloseBtn.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), binding.editUrl)
        }
        binding.editUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The resolve button is enabled only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                binding.fragmentUrlImprotStartResolveBtn.setEnabled(!TextUtils.isEmpty(s.toString()))
            }
        })
        binding.txHowGetClian.setOnClickListener {
            isShowJp = true
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
        binding.fragmentUrlImprotCopyBtn.setOnClickListener {
            // Only the first clip item is used, and the caret goes to the end of the pasted text,
            // or to 0 when the clip has no text.
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip()) {
                val clipData = clipboardManager.primaryClip
                val text = clipData?.getItemAt(0)?.text
                binding.editUrl.setText(text)
                binding.editUrl.setSelection(text?.length ?: 0)
            } else {
                ToastUtil.showFailed("剪贴板为空")
            }
        }
        //上传
        binding.fragmentUrlImprotStartResolveBtn.setOnClickListener {
            val url = binding.editUrl.text.toString()
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showFailed("链接不能为空")
                return@setOnClickListener
            }
            showLoading("解析中...")
            // This lambda receives an error code and message for the failure path; on success the
            // result arrives through getAudioByUrlResult, and the loading indicator stays up until
            // the download finishes or fails.
            materilaViewModel.upUrlGetAudio(url) { errCode, errMsg ->
                hideLoading()
                ToastUtil.showFailed(errMsg.toString())
            }

        }
        //监听下载链接
        val getAudioByUrlResult = materilaViewModel.getAudioByUrlResult
        // Each emitted result starts one download; a null url is passed on as an empty string.
        getAudioByUrlResult.observe(viewLifecycleOwner) {
            var videoUrl = it.url
            dowloadFile(videoUrl ?: "")
        }
        // Starts with the button bar visible and the edit bar hidden.
        showBotUi(false)
        //加载本地音频列表
        getLocalRefreshRecycler()
    }

    /**
     * 初始化白色ui
     */
    private fun initWhiteUi() {
        binding.baseView?.setBackgroundColor(resources.getColor(R.color.main_bg_white_7FA))
        binding.bottomBtnLinear?.setBackgroundColor(resources.getColor(R.color.main_bg_white_7FA))
        binding.bottomEditLinearChild.setBackgroundColor(resources.getColor(R.color.main_black_033))
        binding.editUrl.setTextColor(resources.getColor(R.color.black))
        binding.btnEditBtnClear.setTextColor(resources.getColor(R.color.black))
    }

    /**
     * 点击导入
     */
    fun clickDr() {
        // Clears any old link, swaps in the edit bar, focuses the field and raises the keyboard.
        binding.editUrl.setText("")
        showBotUi(true)
        binding.editUrl.requestFocus()
        KeyboardUtils.showKeyboard(requireContext(), binding.editUrl)
    }

    /**
     * After a 300 ms delay, it stops the shared player and clears both play flags on every item so
     * no row still shows as playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pageChangeStatus(event: MusicPageChangeStatusEvent) {
        val recyclerView = binding.recyclerView
        recyclerView.postDelayed(Runnable {
            AudioPlayer.getInstance(recyclerView.context).stop()
            musicListByUrlAdapter?.let {
                for (bean in it.data) {
                    bean.isPlay = false
                    bean.isPlayStatus = false
                }
            }
            musicListByUrlAdapter?.notifyDataSetChanged()
        }, 300)
    }

    /**
     * Rebuilds the list from disk with a new adapter each time, so all three listeners are
     * attached again. It runs at startup, after each download and after each delete.
     */
    private fun getLocalRefreshRecycler() {
        //初始化
        val initCzxMaterialUrlVideoPath = MultiDownloadUtil.initCzxMaterialUrlVideoPath()
        //遍历本地
        val listFilesInFolder = listFilesInFolder(initCzxMaterialUrlVideoPath)
        // When there are no files, the list is hidden and topLinear is shown as the empty state.
        if (listFilesInFolder.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.topLinear.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.topLinear.visibility = View.VISIBLE
        }
        //更新列表
        musicListByUrlAdapter = MusicListByUrlAdapter(listFilesInFolder, colorThemType)
        binding.recyclerView.adapter = musicListByUrlAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Only one row plays at a time: every other row's flags are cleared, and isPlayStatus on
        // the tapped row toggles, so the first tap plays and a second tap stops.
        musicListByUrlAdapter?.onItemClick = { bean, position ->
            musicListByUrlAdapter?.let {
                for ((index, bean) in it.data.withIndex()) {
                    if (index != position) {
                        bean.isPlay = false
                        bean.isPlayStatus = false
                    }
                }
            }
            bean.isPlay = true
            if (bean.isPlay) {
                bean.isPlayStatus = !bean.isPlayStatus
                if (bean.isPlayStatus) {
                    //播放
                    AudioPlayer.getInstance(requireContext()).stop()
                    AudioPlayer.getInstance(requireContext()).play(bean.localPath ?: "")
                    // volumCount is a percentage, so 80 becomes a player volume of 0.8.
                    AudioPlayer.getInstance(requireContext()).changeVolume(bean.volumCount / 100f)
                } else {
                    //暂停
                    AudioPlayer.getInstance(requireContext()).stop()
                }
            } else {
                bean.isPlayStatus = true
            }
            musicListByUrlAdapter?.notifyDataSetChanged()
        }
        //显示dialog
        musicListByUrlAdapter?.onPlayShowDialogListener = { bean, position ->
            if (colorThemType == 0) {
                val musicEditorAdjustDialog = MusicEditorMaterialAdjustDialog(DensityUtils.dpToPx(getContext(), 300f))
                // The callback gets the volume (i) and the start time (l). bean.time holds
                // milliseconds from getMp3Duration and is rewritten as seconds, so "45000" becomes
                // "45.0". The bean is then pushed to the view model and EventBus before the
                // activity closes.
                musicEditorAdjustDialog.onAudioChangeListener = { i, l ->
                    bean?.startTime = l
                    bean?.volumCount = i
                    bean.time?.let { bean.time = (it.toFloat() / 1000).toString() }

                    autoAllBean?.bgmUrlModel = bean
                    editPreviewViewModel.autoCreateAudioBean.postValue(autoAllBean)
                    val event = ChangeMusicDataEvent()
                    event.bean = autoAllBean
                    EventBus.getDefault().post(event)
                    activity?.finish()

                }
                // Takes the track length from bean.time, or 1 when it is null.
                musicEditorAdjustDialog.totalDur = bean.time?.toLong() ?: 1
                musicEditorAdjustDialog.playDur = editDur

                musicEditorAdjustDialog.filePaht = bean.localPath ?: ""
                musicEditorAdjustDialog.curVolum = bean?.volumCount!!
                musicEditorAdjustDialog.show(childFragmentManager, "")
            } else {
                // The white-theme flow skips the dialog, so the bean goes back with its current
                // volume and start time inside a fresh AutoCreateAudioBean.
                autoAllBean = AutoCreateAudioBean()
                autoAllBean!!.bgmUrlModel = bean
                bean.downloadProgress = 100
                val event = ChangeMusicDataEvent()
                event.bean = autoAllBean
                EventBus.getDefault().post(event)
                activity?.finish()
            }
        }
        //删除
        musicListByUrlAdapter?.onItemDeleteClick = { bean, position ->
            val file = bean.localPath?.let { File(it) }
            if (file != null && file.exists()) {
                file.delete()
            }
            getLocalRefreshRecycler()
        }
    }

    /**
     * true shows the link input bar and hides the button bar; false does the reverse.
     */
    private fun showBotUi(it: Boolean) {
        binding.bottomBtnLinear.visibility = if (it) View.GONE else View.VISIBLE
        binding.bottomEditLinear.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * 创建目录并下载到本地路径
     */
    private fun dowloadFile(url: String) {              //初始化目录
        // Makes sure the download directory exists before the download starts.
        MultiDownloadUtil.initCzxMaterialUrlVideoPath()
        MultiDownloadUtil.downloadSingleFile(url, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onTaskStart() {
            }

            override fun onProgress(progress: Int) {
                Log.e("TAG", "onProgress: " + progress)
            }

            // Hides the loading indicator and rescans, so the new file shows up in the list.
            override fun onSuccess(filePath: String) {
                Log.e(TAG, "onSuccess: " + filePath)
                hideLoading()
                getLocalRefreshRecycler()
            }

            // Hides the loading indicator and shows the error as a toast; the list is left
            // unchanged.
            override fun onFailed(errorMsg: String) {
                hideLoading()
                ToastUtil.showFailed(errorMsg.toString())
            }
        })
    }

    /**
     * Walks the folder recursively and turns every regular file into a bean, whatever its
     * extension. Files in subfolders are flattened into one list in the order listFiles returns
     * them. A path that is not a directory yields an empty list.
     */
    fun listFilesInFolder(folderPath: String): ArrayList<BgMusicBean> {
        val folder = File(folderPath)
        val dataList1 = ArrayList<BgMusicBean>()
        if (folder.isDirectory) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        val bgMusicBean = BgMusicBean()
                        // Stored as a millisecond count in string form, for example "45000".
                        bgMusicBean.time = getMp3Duration(file.absolutePath).toString()
                        bgMusicBean.localPath = file.absolutePath
                        bgMusicBean.name = file.name
                        bgMusicBean.downloadProgress = 100
                        dataList1.add(bgMusicBean)
                    } else if (file.isDirectory) {
                        dataList1.addAll(listFilesInFolder(file.absolutePath)) // 递归遍历子文件夹下的文件
                    }
                }
            }
        } else {
            println("Not a valid directory: $folderPath")
        }
        return dataList1
    }

    /**
     * Reads the duration metadata in milliseconds and returns 0 when the key is missing, is not
     * numeric, or the file cannot be opened. The retriever is released in finally on both paths.
     */
    fun getMp3Duration(filePath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationStr?.toLongOrNull() ?: 0
        } catch (e: RuntimeException) {
            // Returns 0 when the file cannot be read as media.
            0
        } finally {
            retriever.release()
        }
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads nothing from it.
         */
        fun newInstance(): UrlImportFragment {
            val args = Bundle()

            val fragment = UrlImportFragment()
            fragment.arguments = args
            return fragment
        }
    }


}

/*
 * Lists audio files kept in a local material folder and lets the user play, adjust, pick or delete
 * them. Importing opens a single-video gallery picker. The video's audio is extracted to an mp3 in
 * that folder on a background thread, and on success the list is rebuilt from disk. Each rebuild
 * creates a fresh adapter and reattaches its play, select and delete callbacks. Picking a track
 * wraps it in an AutoCreateAudioBean, posts a ChangeMusicDataEvent on EventBus and finishes the
 * host activity; with theme 0 this waits for the adjust dialog's volume and start time.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeMusicDataEvent
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentLocalImportLayoutBinding
import com.bradevel.chuangzuoxiu.ui.adapter.MusicListByUrlAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.video.MusicEditorMaterialAdjustDialog
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalImportFragment :
    BaseFragment<FragmentLocalImportLayoutBinding>() {

    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(MaterilaViewModel::class.java)
    }

    private var musicListByUrlAdapter: MusicListByUrlAdapter? = null
    /**
     * Value 1 turns the backgrounds white in initView. The value is also handed to the adapter.
     * Value 0 sends a pick through the adjust dialog, and any other value picks at once. It must
     * be set before initView runs.
     */
    var colorThemType = 0
     /**
      * Handed to the adjust dialog as playDur. Callers may overwrite the default of 1.
      */
     var editDur: Long =1

    lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    /**
     * Target that the theme-0 dialog path fills with the chosen track. If it is still null there,
     * the bgmUrlModel assignment is skipped and null is posted to the view model and carried in
     * the event.
     */
    var autoAllBean: AutoCreateAudioBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // requireActivity below throws when the fragment is not attached, so setup stops early
        // instead.
        if (activity == null) {
            return
        }
        if (colorThemType == 1){
            initWhiteUi()
        }

        mFactory = ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application
        )
        // Scoped to the host activity rather than this fragment, so a value posted here can be
        // read by other owners of the same activity's EditPreviewViewModel.
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory).get(
            EditPreviewViewModel::class
                .java
        )

        binding.btnDaoru.setOnClickListener {
            selectPic()
        }
        // Fills the list from disk on first show. An empty folder shows topLinear instead of the
        // list.
        getLocalRefreshRecycler()

    }

    private fun initWhiteUi() {
        binding.baseView.setBackgroundColor(resources.getColor(R.color.main_bg_white_7FA))
        binding.bottomBtnLinear.setBackgroundColor(resources.getColor(R.color.main_bg_white_7FA))
    }


    private fun selectPic() {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.isCompleteCountTips = false // 关闭已完成选择图片数字显示
        bottomNavBarStyle.bottomPreviewSelectText = ""  // 关闭预览右下角完成选择图片数字显示

        // Only videos can be picked, one at a time, and the camera entry is shown.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first result is used. The output name is the MD5 of realPath plus
                    // ".mp3", so importing the same video again targets the same file name rather
                    // than adding a new one.
                    if(!result.isNullOrEmpty()){
                        Uri.fromFile(File(result[0].path))
                        val savePath = MultiDownloadUtil.initCzxMaterialLocalVideoPath()
                        val realPath = result[0].realPath
                        // Extraction runs off the main thread. Its result returns through
                        // runOnUiThread, and nothing runs if the fragment has lost its activity by
                        // then.
                        Thread {
                            val duration =
                                AudioExtractor.extractAudio(realPath, savePath + MultiDownloadUtil.getMD5(realPath) + ".mp3")
                            activity?.runOnUiThread {
                                // A positive duration means extraction worked. The view check
                                // guards getLocalRefreshRecycler, which touches binding and needs
                                // a live view.
                                if (duration > 0L) {
                                    //本地素材-
                                    if (view != null) {
                                        getLocalRefreshRecycler()
                                    }
                                } else {
                                    hideLoading()
                                    ToastUtil.showFailed("解析失败")

                                }
                            }
                        }.start()
                    }

                }
                override fun onCancel() {
                }
            })
        selectorStyle.bottomBarStyle = bottomNavBarStyle
    }

    /**
     * Waits 300 ms, then stops the shared AudioPlayer and clears both play flags on every row so
     * no row still shows as playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pageChangeStatus(event: MusicPageChangeStatusEvent) {
        val recyclerView = binding.recyclerView
        recyclerView.postDelayed({
            AudioPlayer.getInstance(recyclerView.context).stop()
            musicListByUrlAdapter?.data?.forEachIndexed { _, bean ->
                bean.isPlay = false
                bean.isPlayStatus = false
            }
            musicListByUrlAdapter?.notifyDataSetChanged()
        }, 300)

    }
    /**
     * Reads the folder again and replaces the adapter. Play flags from earlier beans are lost
     * because listFilesInFolder builds new beans.
     */
    private fun getLocalRefreshRecycler() {
        val initCzxMaterialLocalVideoPath = MultiDownloadUtil.initCzxMaterialLocalVideoPath()
        val list = listFilesInFolder(initCzxMaterialLocalVideoPath)
        if (list.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.topLinear.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.topLinear.visibility = View.VISIBLE
        }
        musicListByUrlAdapter = MusicListByUrlAdapter(list,colorThemType)
        binding.recyclerView.adapter = musicListByUrlAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Tapping a row clears the flags of all other rows and flips its own isPlayStatus. Tapping
        // a silent row turns it from false to true and starts playback. Tapping the playing row
        // turns it from true to false and stops playback.
        musicListByUrlAdapter?.onItemClick = { bean, i ->
            musicListByUrlAdapter?.data?.forEachIndexed { index, item ->
                if (index != i) {
                    item.isPlay = false
                    item.isPlayStatus = false
                }
            }
            bean.isPlay = true
            if (bean.isPlay) {
                bean.isPlayStatus = !bean.isPlayStatus
                if (bean.isPlayStatus) {
                    // Stopping first keeps a single track audible. volumCount is a percentage, so
                    // 80 becomes a volume of 0.8.
                    AudioPlayer.getInstance(requireContext()).stop()
                    val player = AudioPlayer.getInstance(requireContext())
                    player.play(bean.localPath?:"")
                    player.changeVolume((bean.volumCount /100f))
                } else {
                    AudioPlayer.getInstance(requireContext()).stop()
                }
            } else {
                bean.isPlayStatus = true
            }
            musicListByUrlAdapter?.notifyDataSetChanged()
        }
        musicListByUrlAdapter?.onPlayShowDialogListener = { bean, i ->
            if (colorThemType == 0){
                // The dialog is sized from 300 dp converted to pixels for the current screen.
                val musicEditorMaterialAdjustDialog = MusicEditorMaterialAdjustDialog(
                    DensityUtils.dpToPx(
                        context, 300f
                    )
                )
                // Stores the dialog's volume and start time on the bean. It then hands the bean on
                // through the view model and EventBus and closes the activity.
                musicEditorMaterialAdjustDialog.onAudioChangeListener = { processedVolume: Int, startTime: Long ->
                    bean.startTime = startTime
                    bean.volumCount = processedVolume
                    val time = bean.time
                    if (time != null) {
                        // Turns the millisecond string from listFilesInFolder into seconds, so
                        // "183000" becomes "183.0".
                        bean.time = ((time.toFloat() / 1000f) ).toString()
                    }
                    autoAllBean?.bgmUrlModel = bean
                    editPreviewViewModel.autoCreateAudioBean.postValue(autoAllBean)

                    var event = ChangeMusicDataEvent()
                    event?.bean = autoAllBean
                    EventBus.getDefault().post(event)
                    activity?.finish()
                }
                // bean.time still holds the integer millisecond string written by
                // listFilesInFolder, which toLong parses. A null value falls back to 1.
                musicEditorMaterialAdjustDialog.totalDur = bean.time?.toLong() ?: 1L
                musicEditorMaterialAdjustDialog.playDur = editDur
                musicEditorMaterialAdjustDialog.filePaht = bean.localPath?:""

                musicEditorMaterialAdjustDialog.curVolum = bean.volumCount
                musicEditorMaterialAdjustDialog.show(childFragmentManager, "")
            }else{
                // Any theme other than 0 picks the track at once with a fresh AutoCreateAudioBean
                // and marks it fully downloaded.
                autoAllBean = AutoCreateAudioBean()
                bean.downloadProgress = 100
                autoAllBean?.bgmUrlModel= bean

                var event = ChangeMusicDataEvent()
                event?.bean = autoAllBean
                EventBus.getDefault().post(event)
                activity?.finish()
            }


        }

        // Deletes the file only if it exists, then rebuilds the list from disk so the removed row
        // disappears.
        musicListByUrlAdapter?.onItemDeleteClick = { bean, i ->
            var file = if (bean.localPath!=null) File(bean.localPath!!) else null
            if (file!=null && file!!.exists()){
                file.delete()
            }
            getLocalRefreshRecycler()
        }

    }

    private fun showBotUi(it: Boolean) {
    }


    private fun dowloadFile(url: String) {
        // The audio is written into this URL material folder under the fixed name "fangliang.mp3",
        // so every download targets the same output file.
        val savePath: String = MultiDownloadUtil.initCzxMaterialUrlVideoPath()

        MultiDownloadUtil.downloadSingleFile(url,
            object : MultiDownloadUtil.SingleDownloadListener {
                override fun onTaskStart() {

                }

                override fun onSuccess(filePath: String) {
                    Log.e(TAG, "onSuccess: $filePath")
                    hideLoading()
                    val duration =
                        AudioExtractor.extractAudio(filePath, savePath + "fangliang.mp3")
                    // The refresh reads initCzxMaterialLocalVideoPath, which is resolved
                    // separately from savePath above.
                    if (duration > 0L) {
                        //本地素材-
                        getLocalRefreshRecycler()
                    } else {
                        hideLoading()
                        ToastUtil.showFailed("解析失败")
                    }
                }

                override fun onProgress(progress: Int) {
                    Log.e("TAG", "onProgress: $progress")
                }

                override fun onFailed(errorMsg: String) {
                    hideLoading()
                    ToastUtil.showFailed(errorMsg)
                }
            })
    }


    /**
     * folderPath：文件读取路径
     */
    fun listFilesInFolder(folderPath: String): ArrayList<BgMusicBean> {
        // Walks subfolders depth first and makes one bean per regular file. The bean's time is a
        // duration string in milliseconds, or "0" when it cannot be read. A path that is not a
        // directory yields an empty list, which shows the placeholder view.
        val folder = File(folderPath)
        val list: ArrayList<BgMusicBean> = ArrayList()

        if (folder.isDirectory) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        val bgMusic = BgMusicBean()
                        val duration = getMp3Duration(file.absolutePath)
                        bgMusic.time = duration.toString()
                        bgMusic.localPath = file.absolutePath
                        bgMusic.name = file.name
                        bgMusic.downloadProgress = 100
                        list.add(bgMusic)
                    } else if (file.isDirectory) {
                        // 递归遍历子文件夹
                        list.addAll(listFilesInFolder(file.absolutePath))
                    }
                }
            }
        } else {
            println("Not a valid directory: $folderPath")
        }
        return list
    }


    fun getMp3Duration(filePath: String): Long {
        // Reads the duration metadata in milliseconds. Any exception becomes null, and the
        // retriever is released in every case through finally.
        val retriever = MediaMetadataRetriever()
        val durationString = try {
            retriever.setDataSource(filePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }

        return durationString?.toLongOrNull() ?: 0L  // 如果获取失败，返回0
    }

    companion object {
        fun newInstance(): LocalImportFragment {
            // The arguments bundle is left empty. colorThemType, editDur and autoAllBean are set
            // as plain properties on the returned instance.
            val args = Bundle()
            val fragment = LocalImportFragment()
            fragment.arguments = args
            return fragment
        }
    }



}

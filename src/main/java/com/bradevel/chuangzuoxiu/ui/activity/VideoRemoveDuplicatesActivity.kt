/*
 * Previews a video in a looping ExoPlayer, lets the user switch processing options on or off, and
 * gathers three random resources (a filter, an effect and a music track) before opening the result
 * screen through ARouter. Filters and effects are picked at random from fixed id lists and reused
 * if already under filesDir, otherwise fetched with HVEMaterialsManager, with their paths kept in
 * txRandomFilterPath and txRandomMaterialPath. Music comes from the view model's list, where the
 * observer picks one entry and downloads it into the bean's localPath. The start button navigates
 * only once these are filled, and after a navigation onResume clears and re-picks all three.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.sdk.util.HVEUtil
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoRemoveDuplicatesBinding
import com.bradevel.chuangzuoxiu.ui.adapter.ChangeVideoSettingAdapter
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File
import kotlin.random.Random

class VideoRemoveDuplicatesActivity : BaseActivity<ActivityVideoRemoveDuplicatesBinding>() {
    /**
     * Built lazily through BaseViewModelFactor; supplies getMusicListPage2 and the musicListResult
     * that initMusicDownload observes.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        )[MaterilaViewModel::class.java]
    }

    private lateinit var exoPlayer: ExoPlayer
    /**
     * Null until the music observer picks a track, and set back to null by onResume after a
     * navigation; its localPath is filled only when the download succeeds.
     */
    var randomMusicBean: BgMusicBean? = null

    //华为素材id，随机选取
    var txFileterIdList = mutableListOf(
        "387511071394504218_filterFJ1004",
        "387511071394504218_filterFJ1005",
        "387511071394504218_filterFJ1006",
        "387511071394504218_filterFJ1007",
        "387511071394504218_filterFJ1008",
    )
    /**
     * One of these 14 ids is picked per initHwMaterialDown call; an effect is needed only when
     * option id 12 is selected.
     */
    var txMaterialIdList = mutableListOf(
        "387511071394504218_effectDG1001",
        "387511071394504218_effectDG1002",
        "387511071394504218_effectDG1003",
        "387511071394504218_effectDG1004",
        "387511071394504218_effectFP2001",
        "387511071394504218_effectFP2002",
        "387511071394504218_effectFP2003",
        "387511071394504218_effectFP2005",
        "387511071394504218_effectFP2006",
        "387511071394504218_effectFP2007",
        "387511071394504218_effectFP2008",
        "387511071394504218_effectFP2009",
        "387511071394504218_effectFP2010",
        "387511071394504218_effectFP2011",
    )
    /**
     * An empty string means the resource is not ready; the start button tests both paths for
     * emptiness.
     */
    var txRandomMaterialPath = ""
    var txRandomFilterPath = ""

    /**
     * Set in onPause so that onResume restarts playback only after a real pause.
     */
    private var isPause = false
    /**
     * Set after opening the result screen so the next onResume picks fresh random resources.
     */
    private var canRandomFlag = false

    /**
     * Shared by reference with the adapter, so toggles change it in place; it is saved to MMKV on
     * every start press and sent to the result screen.
     */
    var selectItemTypeList = ArrayList<SelectBean>()
    var videoTitle: String = ""
    var fromExport = false
    override fun initView(savedInstanceState: Bundle?) {
        setToolbar2(true, R.color.transparent, false)
        // Captured by the start button's lambda and forwarded; when the extra is missing,
        // initEditVideoInfo is skipped and no player is built.
        var filePath = intent.getStringExtra("file_path")
        fromExport = intent.getBooleanExtra("from_export", false)
        videoTitle = intent.getStringExtra("video_title").orEmpty()
        filePath?.let {
            initEditVideoInfo(it)
        }
        binding.activityBtnClose.setOnClickListener {
            finish()
        }

        initSelectItemListData()
        initHwMaterialDown()
        initHwFilterDownload()
        initMusicDownload()
        // The list requested here is handled by the observer registered in initMusicDownload,
        // which picks and downloads the track.
        materilaViewModel.getMusicListPage2(1)


        binding.btnStartAction.setOnClickListener {
            TrackUtil.trackEvent(this, "quchong_touch_start")
            // Saved before any checks, so the current choices persist even when the press does not
            // navigate.
            MMKVUtil.saveLocalQvChongSetItemList(selectItemTypeList)
            // With no track picked yet, the press does nothing beyond saving.
            if (randomMusicBean == null) return@setOnClickListener
            //资源未就绪时提示并重新下载
            if (TextUtils.isEmpty(txRandomFilterPath) || TextUtils.isEmpty(randomMusicBean?.localPath)
                || TextUtils.isEmpty(txRandomFilterPath)
                || (TextUtils.isEmpty(txRandomMaterialPath) && selectItemTypeList.firstOrNull { it.id == 12 }?.isSelect == true)
            ) {
                // Reached when the filter path is empty, the music has no localPath, or option 12
                // is on with no effect path. For example, with option 12 off and an empty effect
                // path, the press still navigates with an empty texiao_path.
                ToastUtil.showSuccess("正在加载资源,请稍等")
                // Both downloads restart and may pick different ids; music is not requested again
                // here and waits on its own download.
                txRandomMaterialPath = ""
                initHwFilterDownload()
                initHwMaterialDown()
            } else {
                ARouter.getInstance().build("/app/videoRemoveDuplicatesResult")
                    .withBoolean("from_export", fromExport)
                    .withString("video_title", videoTitle)
                    .withString("file_path", filePath)
                    .withParcelableArrayList("list_set", selectItemTypeList)
                    .withParcelable("random_music", randomMusicBean)
                    .withString("filter_path", txRandomFilterPath)
                    .withString("texiao_path", txRandomMaterialPath)
                    .navigation()
                // Makes onResume re-pick the resources when the user returns.
                canRandomFlag = true
            }
        }

    }

    private fun initHwFilterDownload() {
        // The upper bound is exclusive, so with 5 ids the index is 0 to 4.
        val randomInt2 = Random.nextInt(0, txFileterIdList.size)
        val filterMateId = txFileterIdList[randomInt2].toString()

        // Reuses a file at filesDir/content/filter/<id> and makes no SDK call when it exists.
        val localPath =
            MyApplication.application.filesDir.absolutePath + "/content/filter/" + filterMateId
        val localFile = File(localPath)
        if (localFile.exists()) {
            txRandomFilterPath = localPath
            return
        }

        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(filterMateId),
            object : HVEDownloadMaterialListener {
                // Stores the computed localPath rather than the callback's file argument, while
                // onAlreadyDownload stores the path the SDK gives.
                override fun onSuccess(file: String) {
                    txRandomFilterPath = localPath
                    Log.e(TAG, "onSuccess: 华为下载" + txRandomFilterPath)

                }

                override fun onProgress(progress: Int) {

                }

                // The path stays empty, so the start button shows the wait toast and downloads
                // again.
                override fun onFailed(exception: Exception) {
                    Log.e(TAG, "onFailed: " + exception.localizedMessage)
                }

                override fun onAlreadyDownload(file: String) {
                    txRandomFilterPath = file
                }

            }

        )

    }

    override fun onResume() {
        super.onResume()
        // Each path is cleared before its init call because a cached file sets the path inside
        // that call; clearing afterwards would wipe the new value.
        if (canRandomFlag) {
            canRandomFlag = false
            txRandomMaterialPath = ""
            initHwMaterialDown()
            txRandomFilterPath = ""
            initHwFilterDownload()
            // A null bean blocks the start button until the new music list is observed and a track
            // is picked.
            randomMusicBean = null
            materilaViewModel.getMusicListPage2(1)
        }

        // On the first onResume isPause is false, so playback keeps the playWhenReady set in
        // initEditVideoInfo.
        if (isPause)
            exoPlayer.playWhenReady = true
        isPause = false
    }

    /**
     * Created in initEditVideoInfo and only cleared in onDestroy.
     */
    private var handler: Handler? = null
    override fun onPause() {
        super.onPause()
        isPause = true
        exoPlayer.playWhenReady = false
    }

    private fun initEditVideoInfo(mediaInfo: String) {
        // The same string is parsed as a Uri for playback and passed raw to
        // HVEUtil.getVideoProperty.
        val url = Uri.parse(mediaInfo)

        exoPlayer = ExoPlayer.Builder(this).build()
        binding.previewLayout.player = exoPlayer
        val player = MediaItem.fromUri(url)
        exoPlayer.setMediaItem(player)
        exoPlayer.prepare()
        // Loops the preview for as long as the screen is open.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = true
        handler = Handler(Looper.getMainLooper())


        // When no video properties can be read, the screen closes, and onDestroy then releases the
        // player already built above.
        if (HVEUtil.getVideoProperty(mediaInfo) == null) {
            ToastUtil.showFailed("资源异常")
            finish()
        }
    }

    private fun initMusicDownload() {
        // Each emission, including the one after onResume asks for page 1 again, picks a new
        // random track and starts its download.
        materilaViewModel.musicListResult.observe(this) {
            val list = it.list
            list?.let {
                // A null or empty list leaves randomMusicBean as it was.
                if (list.size > 0) {
                    val randomInt = Random.nextInt(0, list.size)
                    randomMusicBean = list[randomInt]
                    MultiDownloadUtil.initCzxMaterialPath()
                    MultiDownloadUtil.downloadSingleFile(
                        randomMusicBean?.downUrl ?: "",
                        object : MultiDownloadUtil.SingleDownloadListener {
                            // The callbacks read randomMusicBean when they run, so they update
                            // whichever bean is current at that moment.
                            override fun onSuccess(filePath: String) {
                                Log.e(TAG, "onSuccess: 音乐下载成功:$filePath")
                                randomMusicBean?.downloadProgress = 100
                                randomMusicBean?.localPath = filePath
                            }

                            override fun onFailed(errorMsg: String) {
                                // localPath stays unset, so the start button keeps showing the
                                // wait toast.
                                randomMusicBean?.downloadProgress = 0
                            }

                            override fun onProgress(progress: Int) {
                                randomMusicBean?.downloadProgress = progress
                            }

                            override fun onTaskStart() {

                            }

                        }
                    )
                }
            }
        }
    }

    private fun initHwMaterialDown() {
        // With 14 ids the index is 0 to 13.
        val randomInt2 = Random.nextInt(0, txMaterialIdList.size)
        val materialId = txMaterialIdList[randomInt2].toString()

        // Reuses a file at filesDir/content/effect/<id>; otherwise the SDK download below fills
        // the path asynchronously.
        val localPath =
            MyApplication.application.filesDir.absolutePath + "/content/effect/" + materialId
        val filePath = File(localPath)
        if (filePath.exists()) {
            txRandomMaterialPath = localPath
        } else {

            HVEMaterialsManager.downloadMaterialById(
                HVEDownloadMaterialRequest(materialId),
                object : HVEDownloadMaterialListener {
                    override fun onSuccess(file: String) {
                        // As with the filter, onSuccess stores the computed path and
                        // onAlreadyDownload stores the SDK's path.
                        txRandomMaterialPath = localPath
                        Log.e(TAG, "onSuccess: 华为下载" + txRandomMaterialPath)
                    }

                    override fun onProgress(progress: Int) {
                        Log.e(TAG, "onProgress: 华为下载" + progress)
                    }

                    override fun onFailed(exception: Exception) {
                        Log.e(TAG, "onFailed: " + exception.localizedMessage)
                    }

                    override fun onAlreadyDownload(file: String) {
                        txRandomMaterialPath = file
                    }

                }

            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
        handler?.removeCallbacksAndMessages(null)
    }

    private fun initSelectItemListData() {
        // A non-empty saved list, as stored by the last start press, replaces the defaults in
        // full.
        val localSaveList = MMKVUtil.getLocalQvChongSetItemList()
        if (localSaveList.isEmpty()) {
            // By default ids 0, 1, 3 and 5 are on and the rest are off; ids 2, 4 and 11 have no
            // entry.
            listOf(
                Triple(0, true, R.drawable.ic_resolution to "分辨率"),
                Triple(1, true, R.drawable.ic_frame_rate to "提帧率"),
                Triple(3, true, R.drawable.icon_md5 to "MD5值"),
                Triple(5, true, R.drawable.icon_lvjing to "滤镜"),

                Triple(6, false, R.drawable.icon_mirror to "视频镜像"),
                Triple(7, false, R.drawable.icon_suofang to "智能缩放"),
                Triple(8, false, R.drawable.icon_kuaiman to "智能快慢"),

                Triple(9, false, R.drawable.ic_remove_head to "去片头"),
                Triple(10, false, R.drawable.icon_pianwei to "去片尾"),
                Triple(12, false, R.drawable.icon_effect to "加特效"),

                Triple(13, false, R.drawable.icon_add_music to "加音乐"),
            ).forEach { (id, isSelect, imgAndName) ->
                val (imgName, name) = imgAndName
                // Each Triple yields the id, the default state and an icon-to-name pair, which is
                // split into imgRes and name.
                selectItemTypeList.add(
                    SelectBean().apply {
                        this.id = id
                        this.isSelect = isSelect
                        this.imgRes = imgName
                        this.name = name
                    }
                )
            }
        } else {
            selectItemTypeList.addAll(localSaveList)
        }
        // The adapter gets the same list, so toggles and saving act on one shared object.
        val adapter = ChangeVideoSettingAdapter(selectItemTypeList)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The lambda's adapter parameter shadows the local one. A click flips the item's flag in
        // place and redraws the whole list, and the change is saved only on the next start press.
        adapter.setOnItemClickListener { adapter, view, position ->
            selectItemTypeList[position].isSelect = !selectItemTypeList[position].isSelect
            adapter.notifyDataSetChanged()
        }

    }

}

/*
 * Shows a bottom-anchored, non-cancelable dialog that lists selectable video processing options,
 * and holds helpers that pick and fetch a random effect or filter material through the HMS video
 * editor materials SDK. On construction the option list is loaded from MMKV storage. If that is
 * empty, it is filled with a fixed default set instead. The list is bound to a RecyclerView whose
 * clicks flip each item's isSelect flag in place. The two download helpers choose a random ID and
 * reuse a file already under the app's files directory. Otherwise they request a download whose
 * success callback records the path in a public field. Callbacks are registered through setters
 * that return the dialog for chaining.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.ui.adapter.ChangeVideoSettingAdapter
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import java.io.File
import kotlin.random.Random

class RemoveDuplicateDialog(context: Context): Dialog(context, R.style.full_screen_alpha){
    val TAG = this.javaClass.name
    private var randomMusicBean:BgMusicBean?= null
    private var onConfirmCallback: (() -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null
    private var filePath:String = ""
    private var canRandomFlag = false

    /**
     * Material IDs for filters; initHwFilterDownload picks one at random and also uses it as the
     * file name under content/filter.
     */
    var txFileterIdList = mutableListOf<String>(
        "387511071394504218_filterFJ1004",
        "387511071394504218_filterFJ1005",
        "387511071394504218_filterFJ1006",
        "387511071394504218_filterFJ1007",
        "387511071394504218_filterFJ1008")

    /**
     * Material IDs for effects; initHwMaterialDown picks one at random, so every entry must be a
     * valid downloadable ID.
     */
    var txMaterialIdList = mutableListOf<String>(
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
        "387511071394504218_effectFP2011")
    /**
     * These stay empty until a cached file is found or a download succeeds, so readers must expect
     * an empty path while a download is still running.
     */
    var txRandomMaterialPath = ""
    var txRandomFilterPath = ""

    var selectItemTypeList = arrayListOf<SelectBean>()

    init {
        // A ColorDrawable built with no arguments has color 0, which makes the window background
        // transparent behind the layout.
        window?.setBackgroundDrawable(ColorDrawable())
        // The layout must be set before initSelectItemListData and the close button lookup,
        // because both call findViewById on it.
        setContentView(R.layout.dialog_video_remove_duplicates)
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        // With back and outside taps disabled, the close button is the only dismiss path set up
        // here.
        setCancelable(false)

        initSelectItemListData()


        findViewById<ImageView>(R.id.activity_btn_close).setOnClickListener {
            // The dialog is dismissed first and the close callback runs afterwards, so the
            // callback sees the dialog already closed.
            dismiss()
            onCloseCallback?.invoke()
        }
    }

    public fun setFilePath(path:String){
        filePath = path
    }

    private fun initSelectItemListData() {
        // A non-empty stored list replaces the defaults entirely, so the stored selection state
        // wins over the isSelect values below.
        var localDataList = MMKVUtil.getLocalQvChongSetItemList()

        if (localDataList.size ==0){
            val bean0 = SelectBean().apply {
                id = 0
                isSelect = true
                imgRes = R.drawable.icon_fenbianlv
                name = "分辨率"
            }

            val bean1 = SelectBean().apply {
                id = 1
                isSelect = true
                imgRes = R.drawable.icon_tizhenlv
                name = "提帧率"
            }

            val bean2 = SelectBean().apply {
                id = 2
                isSelect = true
                imgRes = R.drawable.icon_tiaomalv
                name = "调码率"
            }

            val bean3 = SelectBean().apply {
                id = 3
                isSelect = true
                imgRes = R.drawable.icon_md5
                name = "MD5值"
            }

            val bean4 = SelectBean().apply {
                id = 4
                isSelect = true
                imgRes = R.drawable.icon_tiaose
                name = "AI调色"
            }

            val bean5 = SelectBean().apply {
                id = 5
                isSelect = true
                imgRes = R.drawable.icon_lvjing
                name = "滤镜"
            }

            val bean6 = SelectBean().apply {
                id = 6
                isSelect = false
                imgRes = R.drawable.icon_mirror
                name = "视频镜像"
            }

            val bean7 = SelectBean().apply {
                id = 7
                isSelect = false
                imgRes = R.drawable.icon_suofang
                name = "智能缩放"
            }

            val bean8 = SelectBean().apply {
                id = 8
                isSelect = false
                imgRes = R.drawable.icon_kuaiman
                name = "智能快慢"
            }

            val bean9 = SelectBean().apply {
                id = 10
                isSelect = false
                imgRes = R.drawable.icon_pianwei
                name = "去片尾"
            }

            val bean10 = SelectBean().apply {
                id = 11
                isSelect = false
                imgRes = R.drawable.icon_chouzhen
                name = "智能抽帧"
            }

            val bean11 = SelectBean().apply {
                id = 12
                isSelect = false
                imgRes = R.drawable.icon_effect
                name = "加特效"
            }

            // Only nine of the twelve beans are added. The resulting ids in display order are 0,
            // 1, 3, 5, 6, 7, 10, 8, 12. Ids are therefore neither contiguous nor equal to list
            // positions.
            selectItemTypeList.add(bean0)
            selectItemTypeList.add(bean1)
            selectItemTypeList.add(bean3)
            selectItemTypeList.add(bean5)
            selectItemTypeList.add(bean6)
            selectItemTypeList.add(bean7)
            selectItemTypeList.add(bean9)
            selectItemTypeList.add(bean8)
            selectItemTypeList.add(bean11)
        }else{
            selectItemTypeList.addAll(localDataList)
        }


        val mAdapter = ChangeVideoSettingAdapter(selectItemTypeList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, i ->
            selectItemTypeList[i].isSelect = !selectItemTypeList[i].isSelect
            // notifyDataSetChanged rebinds every row, not just the clicked one.
            adapter.notifyDataSetChanged()
        }
    }


    private fun initHwMaterialDown() {
        // The upper bound of nextInt is exclusive. With 14 IDs the index falls in 0..13. An empty
        // list would make nextInt throw an IllegalArgumentException.
        val randomID = Random.nextInt(0, txMaterialIdList.size)
        val musicID = txMaterialIdList[randomID]
        var saveFilePath = MyApplication.getApplication().filesDir.absolutePath + "/content/effect/" + musicID
        val musicFile = File(saveFilePath)
        // An existing file short-circuits the download and sets the path synchronously. Otherwise
        // the path is set only later, from the listener.
        if (musicFile.exists()){
            txRandomMaterialPath = saveFilePath
            return
        }

        var downloadRequest = HVEDownloadMaterialRequest(musicID)

        HVEMaterialsManager.downloadMaterialById(downloadRequest, object : HVEDownloadMaterialListener{
            override fun onAlreadyDownload(file: String) {
            }

            override fun onFailed(exception: Exception) {
                Log.e(TAG, "onFailed: " + exception.localizedMessage )
            }

            override fun onProgress(progress: Int) {
                Log.e(TAG, "onProgress: 华为下载" + progress )
            }

            override fun onSuccess(file: String) {
                // The stored path is the locally built saveFilePath, not the file string passed to
                // onSuccess.
                txRandomMaterialPath = saveFilePath
                Log.e(TAG, "onSuccess: 华为下载" + txRandomMaterialPath )
            }
        })
    }

    private fun initHwFilterDownload() {
        // With the five filter IDs, the index falls in 0..4.
        val randomID = Random.nextInt(0, txFileterIdList.size)
        val musicID = txFileterIdList[randomID]
        var saveFilePath = MyApplication.getApplication().filesDir.absolutePath + "/content/filter/" + musicID
        val musicFile = File(saveFilePath)
        if (musicFile.exists()){
            txRandomFilterPath = saveFilePath
            return
        }

        var downloadRequest = HVEDownloadMaterialRequest(musicID)
        // On failure txRandomFilterPath keeps its previous value, which is empty unless an earlier
        // call set it.
        HVEMaterialsManager.downloadMaterialById(downloadRequest, object : HVEDownloadMaterialListener{
            override fun onAlreadyDownload(file: String) {
            }

            override fun onFailed(exception: Exception) {
                Log.e(TAG, "onFailed: " + exception.localizedMessage )
            }

            override fun onProgress(progress: Int) {

            }

            override fun onSuccess(file: String) {
                txRandomFilterPath = saveFilePath
                Log.e(TAG, "onSuccess: 华为下载" + txRandomFilterPath )
            }
        })
    }


    /**
     * Returns the dialog so it can be chained with setOnConfirmCallback. A later call replaces the
     * earlier callback.
     */
    fun setOnCloseCallback(callback: () -> Unit): RemoveDuplicateDialog {
        this.onCloseCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: () -> Unit): RemoveDuplicateDialog {
        this.onConfirmCallback = callback
        return this
    }

}

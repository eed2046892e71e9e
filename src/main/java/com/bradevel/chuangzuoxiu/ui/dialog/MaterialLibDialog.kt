/*
 * Shows a centred dialog listing video clips to choose from, backed by a list that starts empty.
 * Clips enter the list either through addData or through the add button, which opens
 * SelectLibDialog and, for each uri it returns, builds a ClipInfoBean on a background thread
 * before adding it on the main thread. Confirm passes the first checked clip to the confirm
 * callback and then dismisses; with nothing checked it shows a toast and stays open. The close
 * button dismisses and then calls the close callback.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ruffian.library.widget.RLinearLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ClipInfoBean
import com.bradevel.chuangzuoxiu.ui.adapter.SelectMaterialLibAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.VideoUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 素材库列表 对话框
 * */

class MaterialLibDialog (context: Activity): Dialog(context, R.style.full_screen_b_t_t) {

    var context : Activity = context

    internal var adapter: SelectMaterialLibAdapter

    private var onConfirmCallback: ((ClipInfoBean) -> Unit)? = null;
    private var onCloseCallback: (() -> Unit)? = null;

    /**
     * Declared above the init block because Kotlin runs initialisers in textual order, and init
     * hands this list to the adapter.
     */
    internal var videoList  = ArrayList<ClipInfoBean>()

    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_material_lib)

        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        adapter = SelectMaterialLibAdapter(videoList,1)

        val recyclerView: RecyclerView = findViewById(R.id.recycler_material)

        recyclerView.adapter = adapter

        // Touches outside are ignored, so only the close and confirm buttons end the dialog.
        setCanceledOnTouchOutside(false)

        var dlg = this;

        val btnCancel: ImageView = findViewById(R.id.btn_close)
        btnCancel.setOnClickListener {
            dlg.dismiss();
            this.onCloseCallback?.invoke();
        }

        val btnConfirm: RLinearLayout = findViewById(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            // If several clips are checked, the earliest one in list order is the one confirmed.
            val selectedVideo = videoList.firstOrNull { it.check };
            if(selectedVideo == null){
                ToastUtil.show("请选择一个素材")
            }else {
                // The callback runs before dismiss, so it sees the dialog still showing.
                this.onConfirmCallback?.invoke(selectedVideo);
                dlg.dismiss()
            }
        }

        val btnStartAdd: RLinearLayout = findViewById(R.id.btn_start_add)
        btnStartAdd.setOnClickListener {
            if(dlg.context != null){
                val selectLibDialog = SelectLibDialog(dlg.context!!)

                selectLibDialog.setOnVideoCallback {
                    uri ->

                    val clipInfo = ClipInfoBean();

                    // Frame extraction and duration lookup run on the IO dispatcher to keep them
                    // off the UI thread; the duration is divided by 1000 before it is stored in
                    // time.
                    GlobalScope.launch(Dispatchers.IO) {

                        val bitmap = VideoUtils.ExtractFrame(uri, 500, 436, 576);

                        clipInfo.path = uri;
                        clipInfo.image = bitmap;

                        val duration = VideoUtils.GetDuration(uri);
                        clipInfo.time = duration / 1000

                        // Changes to the list and the adapter happen only on the main thread,
                        // after the background work has filled the clip.
                        withContext(Dispatchers.Main) {
                            videoList.add(clipInfo);
                            adapter.setList(videoList);
                        }
                    }

                }
                    .setOnVideoDownloadCallback {
                        // When SelectLibDialog reports a download, this dialog closes as well.
                        dlg.dismiss();
                    }
                    .show();
            }
        }
    }

    /**
     * Appends one clip and notifies only the new last position, so the rows already shown are not
     * redrawn.
     */
    fun addData(clipInfoBean: ClipInfoBean){
        videoList.add(clipInfoBean)
        adapter.notifyItemInserted(videoList.size - 1)
    }

    fun setOnCloseCallback(onCloseCallback: () -> Unit):MaterialLibDialog{
        this.onCloseCallback = onCloseCallback
        return this;
    }

    /**
     * Replaces any earlier confirm callback and returns this dialog for chaining.
     */
    fun setOnConfirmCallback(onConfirmCallback: (ClipInfoBean) -> Unit):MaterialLibDialog{
        this.onConfirmCallback = onConfirmCallback
        return this;
    }

}

/*
 * Shows a centered, full-width import chooser with three image buttons: close, import by URL, and
 * pick from the device gallery. Callers register lambdas through the chained setters, and each
 * click handler reads the stored lambda at click time, so a lambda registered after the dialog is
 * built still takes effect. The URL button dismisses and then posts an ImportEvent on the default
 * EventBus. The gallery button opens a single-choice video picker, and the dialog dismisses only
 * once a video comes back.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.events.ImportEvent
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import org.greenrobot.eventbus.EventBus

class SelectLibDialog(context: Activity) : Dialog(context, R.style.full_screen_b_t_t) {

    private var onCloseCallback: (() -> Unit)? = null

    private var onConfirmCallback: (() -> Unit)? = null

    private var onVideoSelectCallback: ((String) -> Unit)? = null

    private var onVideoDownloadCallback: ((String) -> Unit)? = null

    /**
     * Passed to PictureSelector.create when the gallery picker is opened.
     */
    var context: Activity = context

    init {
        // A no-argument ColorDrawable is transparent, so only the layout's own background is
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_video_import_select)

        window!!.run {
            setGravity(Gravity.CENTER)
            setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // Outside touches are ignored, so the close image is the visible way out.
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.page_close).setOnClickListener {
            // The dialog is dismissed before the close lambda runs, so the lambda sees it already
            // gone.
            dismiss()
            onCloseCallback?.invoke()
        }

        findViewById<ImageView>(R.id.url_import_video).setOnClickListener {
            // The download lambda always gets an empty string, and the ImportEvent carries no data
            // either.
            onVideoDownloadCallback?.invoke("")
            dismiss()
            EventBus.getDefault().post(ImportEvent())
        }
        findViewById<ImageView>(R.id.album_import_video).setOnClickListener {
            selectVideo()
        }

    }


    /**
     * Opens a video-only gallery with the camera tile hidden and single selection, and loads
     * thumbnails through GlideEngine. The dialog stays on screen while the picker runs.
     */
    private fun selectVideo(maxNum: Int = 0) {
        var selectorStyle = PictureSelectorStyle()
        var bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.isCompleteCountTips = false
        bottomBarStyle.bottomPreviewSelectText = ""
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the dialog open, as cancelling does. Otherwise
                    // only the first item's realPath, asserted non-null, reaches the select
                    // lambda.
                    if (!result.isNullOrEmpty()) {
                        onVideoSelectCallback?.invoke(result.get(0).realPath!!)
                        dismiss()
                    }
                }

                override fun onCancel() {

                }
            })
        selectorStyle.bottomBarStyle = bottomBarStyle
    }


    /**
     * Each setter replaces any earlier lambda of its kind and returns this for chaining.
     */
    fun setOnCloseCallback(callback: () -> Unit): SelectLibDialog {
        onCloseCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: () -> Unit): SelectLibDialog {
        onConfirmCallback = callback
        return this
    }

    fun setOnVideoCallback(callback: (String) -> Unit): SelectLibDialog {
        onVideoSelectCallback = callback
        return this
    }

    fun setOnVideoDownloadCallback(callback: (String) -> Unit): SelectLibDialog {
        onVideoDownloadCallback = callback
        return this
    }

}

/*
 * On successful cover generation, opens the export screen for the current editor with its title,
 * export type, UUID and cover path; failure does nothing.
 */
package com.bradevel.chuangzuoxiu.ui.activity.video

import android.content.Intent
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.liulishuo.okdownload.OkDownloadProvider
import com.bradevel.chuangzuoxiu.ui.activity.ExportVideoActivity
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.viewmodel.ModuleEditViewModel

class CoverCallbackImpl(
    private val activity: VideoEditActivity
) : ModuleEditViewModel.OnCoverCallback {

    override fun onCoverSuccess() {
        val intent = Intent(OkDownloadProvider.context, ExportVideoActivity::class.java)
        intent.putExtra("video_title", activity.videoTitle)
        intent.putExtra("exportType", 101)
        intent.putExtra("editor_uuid", EditorManager.getInstance().editor.uuid)
        val coverAsset: HVEAsset? = EditorManager.getInstance().editor.timeLine.coverImage
        if (coverAsset != null) {
            // The cover path extra is added only when the timeline has a cover image.
            intent.putExtra("coverUrl", coverAsset.path)
        }
        // Request code 500 marks this export's result when it returns to the activity.
        activity.startActivityForResult(intent, 500)
    }

    override fun onCoverFail() {
    }
}

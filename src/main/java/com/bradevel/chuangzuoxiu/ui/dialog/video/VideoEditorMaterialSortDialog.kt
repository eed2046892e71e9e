/*
 * Shows a bottom sheet that lists the assets of the editor's main lane so they can be reordered.
 * The list and the selected materials go to `VideoEditorMaterialSortListAdapter`. OK posts the
 * current time to `sortIntType` in the activity-scoped `EditPreviewViewModel`, so observers learn
 * that sorting was confirmed. The close button dismisses without posting anything.
 */
package com.bradevel.chuangzuoxiu.ui.dialog.video

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.databinding.FragmentVideoEditorMaterialSortBinding
import com.bradevel.chuangzuoxiu.ui.adapter.video.VideoEditorMaterialSortListAdapter
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel

/**
 * `arrSelectMaterialList` may be null; it is handed to the adapter unchanged.
 */
class VideoEditorMaterialSortDialog(val height: Int, var arrSelectMaterialList : ArrayList<MaterialInfoChildTypeItemInfoBean>?) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentVideoEditorMaterialSortBinding
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var editPreviewViewModel: EditPreviewViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = FragmentVideoEditorMaterialSortBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        (binding.root.layoutParams).height =
            height + SizeUtils.dp2Px(context,46F)
        binding.root.layoutParams = binding.root.layoutParams
        val parent = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight =
            height + SizeUtils.dp2Px(context,46F)
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory)[EditPreviewViewModel::class.java]
        binding.dialogClose.setOnClickListener {
            // Closing dismisses without posting, so observers of `sortIntType` are not notified.
            dialog.dismiss()
        }
        initView()
        return dialog
    }

    private fun initView() {
        // `toMutableList` makes a new list, so the adapter works on its own copy rather than the
        // lane's asset list.
        val adapter = VideoEditorMaterialSortListAdapter(getItems().toMutableList(),arrSelectMaterialList)
        binding.recyclerView.adapter = adapter
        binding.dialogOk.setOnClickListener {
            // A timestamp gives each confirmation a new value, so repeated taps are still
            // delivered; `postValue` also works off the main thread.
            editPreviewViewModel.sortIntType.postValue(System.currentTimeMillis())
            this@VideoEditorMaterialSortDialog.dismiss()
        }
    }

    private fun getItems(): List<HVEAsset> {
        // Without a main lane the dialog shows an empty list.
        val mainLane = EditorManager.getInstance().mainLane ?: return ArrayList()
        return mainLane.assets
    }

}

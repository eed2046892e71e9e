/*
 * Shows a four-column grid of downloadable fonts and applies a chosen font to the text asset
 * selected in the video editor. initView binds three activity-scoped view models, sets up the
 * adapter and observes the font list. For each entry it builds a local .ttf path from the MD5 of
 * the download URL, and sets progress to 100 if that file already exists or 0 if not. loadData
 * requests the list only while hasLoad is false, and the observer sets it once a list is shown.
 * Download taps go through downLoadFile, whose callbacks update the item and refresh the adapter,
 * while clicks pass the item's local path and id to the text view model.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video.child

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.CurBaseLoadFragment
import com.bradevel.chuangzuoxiu.base.FontTypefaceBean
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.databinding.FragmentFontTypefaceBinding
import com.bradevel.chuangzuoxiu.ui.adapter.FontTypefaceListAdapter
import com.bradevel.chuangzuoxiu.ui.views.GridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File

class FontTypefaceFragment : CurBaseLoadFragment<FragmentFontTypefaceBinding>() {
    /**
     * Set to true only after the observer has handed a list to the adapter, so loadData stops
     * requesting the list after the first successful delivery.
     */
    var hasLoad = false

    companion object {
        fun newInstance(): FontTypefaceFragment {
            val args = Bundle()
            val fragment = FontTypefaceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, unlike the three view models below, which come from the activity
     * and so share editor state with other screens.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModel.BaseViewModelFactor(
                this
            )
        ).get(MaterilaViewModel::class.java)
    }

    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var materialEditViewModel: MaterialEditViewModel
    private lateinit var textEditViewModel: TextEditViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // Returning here leaves the lateinit view models and the list setup undone.
        if (activity == null) {
            return
        }

        val application = requireActivity().application
        mFactory = ViewModelProvider.AndroidViewModelFactory(application)
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory).get(
            EditPreviewViewModel::class.java
        )
        materialEditViewModel = ViewModelProvider(requireActivity(), mFactory).get(
            MaterialEditViewModel::class.java
        )
        textEditViewModel = ViewModelProvider(requireActivity(), mFactory).get(
            TextEditViewModel::class.java
        )

        val list = ArrayList<FontTypefaceBean>()
        val adapter = FontTypefaceListAdapter(list)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtils.dpToPx(context, 10f),
                false
            )
        )

        materilaViewModel.fontListResult.observe(viewLifecycleOwner) {
            for (item in it) {
                val md5 = MultiDownloadUtil.getMD5(item.downUrl ?: "")
                // An empty MD5 ends the whole observer call, not just this item, so setList and
                // hasLoad are both skipped for this emission.
                if (TextUtils.isEmpty(md5)) {
                    return@observe
                }
                // The path is assigned in both branches below, so an item always carries its
                // expected location, and only the progress value shows whether the file is
                // present.
                val localFilePath = MultiDownloadUtil.initCzxFontPath() + md5 + ".ttf"
                if (File(localFilePath).exists()) {
                    item.localPath = localFilePath
                    item.downloadProgress = 100
                } else {
                    item.localPath = localFilePath
                    item.downloadProgress = 0
                }

            }
            adapter.setList(it)
            this.hasLoad =true
        }

        adapter.onItemDownloadListener = { item, position ->
            downLoadFile(item, position, adapter)
        }

        // The click does nothing unless the editor's selected asset is a word asset.
        adapter.onItemClickListener = { fontTypefaceBean, _ ->
            val localPath = fontTypefaceBean.localPath
            val selectedAsset = editPreviewViewModel.selectedAsset
            if (selectedAsset is HVEWordAsset) {
                textEditViewModel.setFontPath(selectedAsset, localPath,fontTypefaceBean.id.toString())

            }
        }
    }

    override fun loadData() {
        if (!hasLoad) {
            materilaViewModel.getFontTypefaceList()
        }

    }


    /**
     * onProgress changes only the item and does not refresh the adapter, so new progress appears
     * only at the next notifyDataSetChanged, which onSuccess and onFailed both call. onFailed
     * leaves localPath and downloadProgress as they were.
     */
    private fun downLoadFile(item: IDownloadInterface, position: Int, adapter: FontTypefaceListAdapter) {
        MultiDownloadUtil.initCzxFontPath()
        MultiDownloadUtil.downloadSingleFile(
            item.downUrl ?: "",
            object : MultiDownloadUtil.SingleDownloadListener {
                override fun onTaskStart() {
                }

                override fun onProgress(progress: Int) {
                    Log.e("TAG", "onProgress: $progress")
                    item.downloadProgress = progress
                }

                override fun onSuccess(filePath: String) {
                    // The path from the download callback replaces the one built from the MD5 in
                    // the observer.
                    item.localPath = filePath
                    item.downloadProgress = 100

                    Log.e(TAG, "onSuccess: $filePath")
                    adapter.notifyDataSetChanged()
                }

                override fun onFailed(errorMsg: String) {
                    adapter.notifyDataSetChanged()
                }
            }, "ttf"
        )
    }


}

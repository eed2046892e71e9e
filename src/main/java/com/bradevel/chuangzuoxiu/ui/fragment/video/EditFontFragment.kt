/*
 * Shows the text assets of the video being edited in a horizontal list, with a header cell that
 * adds new text. initView takes three view models scoped to the activity, so selection and the
 * text list are shared with the host and sibling fragments. An observer on the text item list
 * rebuilds the adapter's backing list and flags the item whose uuid matches the current selection.
 * Tapping an item only selects it. The edit action selects it and opens AddFontDialog in edit
 * mode, and the header opens the dialog in add mode.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.EditFontBean
import com.bradevel.chuangzuoxiu.databinding.FragmentEditFontBinding
import com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity
import com.bradevel.chuangzuoxiu.ui.adapter.video.EditFontListAdapter
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel

import unnamed.AddFontDialog

class EditFontFragment : BaseFragment<FragmentEditFontBinding>() {
    private lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var materialEditViewModel: MaterialEditViewModel
    private lateinit var textEditViewModel: TextEditViewModel
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory

    companion object {
        fun newInstance(): EditFontFragment {
            val bundle = Bundle()
            val fragment = EditFontFragment()
            fragment.arguments = bundle
            return  fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returning here leaves the lateinit view models unassigned, and any later read of them
        // throws UninitializedPropertyAccessException.
        if (activity == null) {
            return
        }
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Scoping these to requireActivity() returns the instances the activity holds, which is
        // how state is shared across fragments.
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory).get(EditPreviewViewModel::class.java)
        materialEditViewModel = ViewModelProvider(requireActivity(), mFactory).get(MaterialEditViewModel::class.java)
        textEditViewModel = ViewModelProvider(requireActivity(), mFactory).get(TextEditViewModel::class.java)
        // The adapter keeps this same list, so the observer mutates it in place and then notifies
        // the adapter instead of passing a new list.
        val fontList = ArrayList<EditFontBean>()
        val adapter = EditFontListAdapter(fontList)
        val headView: View =
            View.inflate(activity, R.layout.header_font_editor_material_list, null)
        adapter.addHeaderView(headView, orientation = LinearLayout.HORIZONTAL) //添加头部

        binding.recyclerView.adapter = adapter
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = mLinearLayoutManager

        // The view is the lifecycle owner, so updates arrive only while it is started.
        editPreviewViewModel.getTextItemList().observe(viewLifecycleOwner, Observer {
            // An empty update goes to setList(null) instead of the clear-and-rebuild path.
            if (it.isNotEmpty()) {
                // The editWord flag is reset only when the host is VideoEditActivity, and other
                // hosts skip it.
                if (requireActivity() is VideoEditActivity) {
                    (requireActivity() as VideoEditActivity).editWord = false
                }
                fontList.clear()
                var selectUUID = ""
                val selectedAsset = editPreviewViewModel.selectedAsset
                if (selectedAsset != null) {
                    selectUUID = selectedAsset.uuid
                }
                for (item in it) {
                    // Assets that are not HVEWordAsset are dropped too, so positions in fontList
                    // need not match positions in the source list.
                    if (item is HVEWordAsset && item.f() != "1001") {// 跳过标记为 1001 的文字素材
                        val fontBean = EditFontBean()
                        fontBean.name = item.text
                        fontBean.mAssets = item
                        // This is true only for a non-empty uuid equal to the selected one. For
                        // example, with selection "a1" and items "a1" and "b2", only the first is
                        // marked, and with no selection nothing is marked.
                        fontBean.isEdit = !TextUtils.isEmpty(item.uuid) && item.uuid != "" && item.uuid == selectUUID
                        fontList.add(fontBean)
                    }
                }
                // A full refresh is needed because the whole list was cleared and refilled.
                adapter.notifyDataSetChanged()
            } else {
                adapter.setList(null)
            }
        })

        headView.setOnClickListener {
            // This is cleared only on the add path, and the item edit path below leaves editModel
            // as it is.
            materialEditViewModel.editModel = false
            val dialog = AddFontDialog()
            dialog.isAddOperate = true
            dialog.show(childFragmentManager, "")
        }

        // The selection is set first and then read back, so the dialog opens only if the view
        // model resolves the uuid to a word asset. An item without an asset passes a null uuid.
        adapter.onItemEditListener = { editFontBean, _ ->
            val asset: HVEAsset? = editFontBean.mAssets
            editPreviewViewModel.setSelectedUUID(asset?.uuid)
            val selectedAsset = editPreviewViewModel.selectedAsset
            if (selectedAsset is HVEWordAsset) {
                val dialog = AddFontDialog()
                dialog.isAddOperate = false
                  dialog.show(childFragmentManager, "")
            }
        }

        // A plain click changes only the selection and opens no dialog.
        adapter.onItemClickListener = { editFontBean, _ ->
            val asset: HVEAsset? = editFontBean.mAssets
            editPreviewViewModel.setSelectedUUID(asset?.uuid)
        }
    }

}

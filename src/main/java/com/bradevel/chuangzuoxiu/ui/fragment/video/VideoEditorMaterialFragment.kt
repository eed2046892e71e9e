/*
 * Lists the editor's main-lane assets that have a positive duration, behind a header that opens a
 * sort dialog, and reloads the list whenever an EditPlayRefreshUiEvent arrives. The three public
 * fields are read once, when initView builds the adapter, so a caller sets them after newInstance
 * and before the view is created. Later changes to them don't reach the adapter. initView must run
 * before any event is handled, since refreshL uses the lateinit adapter.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.EditPlayRefreshUiEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentVideoEditorMaterialBinding
import com.bradevel.chuangzuoxiu.ui.adapter.video.VideoEditorMaterialListAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.video.VideoEditorMaterialSortDialog
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.ModuleEditViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//编辑内部的视频、
class VideoEditorMaterialFragment: BaseFragment<FragmentVideoEditorMaterialBinding>(){




    companion object{
        /**
         * The arguments Bundle stays empty, and the data the fragment needs comes through the
         * public fields instead.
         */
        fun newInstance(): VideoEditorMaterialFragment {
            val args = Bundle()
            val fragment = VideoEditorMaterialFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private var editPreviewViewModel: EditPreviewViewModel? =null
    private var mModuleEditViewModel: ModuleEditViewModel? =null

    private lateinit var mFactory: AndroidViewModelFactory

    private lateinit var videoEditorMaterialListAdapter:VideoEditorMaterialListAdapter

    public var arrSelectMaterialList:java.util.ArrayList<MaterialInfoChildTypeItemInfoBean> ?=null
    public var materialManageBean: MaterialBean?=null
    public var supportName:String? =""


    override fun initView(savedInstanceState: Bundle?) {
        mFactory = AndroidViewModelFactory(requireActivity().getApplication())
        // Both view models are keyed to this fragment, so they are separate from instances the
        // activity or sibling fragments obtain.
        editPreviewViewModel = ViewModelProvider(this, mFactory)[EditPreviewViewModel::class.java]
        mModuleEditViewModel = ViewModelProvider(this, mFactory)[ModuleEditViewModel::class.java]

        var list = getItems().toMutableList()


        videoEditorMaterialListAdapter = VideoEditorMaterialListAdapter(list,arrSelectMaterialList, activity, materialManageBean,supportName)
        var view = View.inflate(activity, R.layout.header_video_editor_material_list, null)
        view.setOnClickListener{
            val videoEditorMaterialSortDialog =
                VideoEditorMaterialSortDialog(binding.root.measuredHeight, arrSelectMaterialList)
            videoEditorMaterialSortDialog.show(childFragmentManager, "123")
        }
        videoEditorMaterialListAdapter.addHeaderView(view, orientation = 0)

        binding.recyclerView.adapter = videoEditorMaterialListAdapter

    }


    /**
     * Runs on the main thread, so the adapter can be updated directly, and each event rebuilds the
     * whole list rather than patching single items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditPlayRefreshUiEvent){
        //默认更新

        refreshL()
    }

    private fun refreshL(){
        videoEditorMaterialListAdapter.setList(getItems().toMutableList())
    }




    // 主轨道上时长大于 0 的素材
    private fun getItems(): List<HVEAsset> {
        val audioLaneList = EditorManager.getInstance().getMainLane()

        if (audioLaneList == null) {
            return ArrayList()
        }

        // Assets with zero or negative duration are dropped, so a lane holding durations 3000, 0
        // and 1500 yields two items, while a missing main lane yields an empty list rather than
        // null.
        return audioLaneList.assets.filterTo(ArrayList()) {it.duration>0}
    }



}

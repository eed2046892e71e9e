/*
 * Shows a video's captions as a vertical list, lets the user jump to a caption or open it for
 * editing, and keeps the list in step with the editor's text assets. The shown code does its work
 * in initView, which takes three view models shared across the activity and one scoped to this
 * fragment. It first fills the list from the activity's caption JSON, pairing entries with assets
 * by position, then rebuilds or reconciles that list whenever textItemList changes. The seeding
 * code, the observer and the adapter all share the one fontBeans list, which is changed in place.
 * Every action first checks that the host is VideoEditActivity and reads its ziMuStatus flag.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.CaptionTxBean
import com.bradevel.chuangzuoxiu.beans.EditFontBean
import com.bradevel.chuangzuoxiu.databinding.FragmentEditCaptionsBinding
import com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity
import com.bradevel.chuangzuoxiu.ui.adapter.video.EditCaptionFontListAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MenuViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel
import unnamed.AddFontDialog

class EditCaptionsFragment : BaseFragment<FragmentEditCaptionsBinding>() {
    /**
     * Filled only by initData.
     */
    private var captionArrayList: ArrayList<CaptionTxBean>? = null
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var materialEditViewModel: MaterialEditViewModel
    private lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var textEditViewModel : TextEditViewModel
    private lateinit var menuViewModel : MenuViewModel


    companion object {

        fun newInstance(): EditCaptionsFragment {
            val args = Bundle()
            val fragment = EditCaptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the first asset whose text equals word once both are trimmed and stripped of
     * newlines; a null word compares as an empty string. For example, " ab\nc " matches an asset
     * whose text is "abc". Returns null when the list is null or nothing matches.
     */
    private fun getComAssetByName(word: String?, changeCaptionStickAssets: ArrayList<HVEWordAsset>?): HVEAsset? {
        var mAssets : HVEAsset ?= null
        changeCaptionStickAssets?.forEach {
            if ((word ?: "").trim().replace("\n", "")
                == it.text.trim().replace("\n", "")
            ) {
                mAssets = it
                Log.e(TAG, "getComAssetByName: 有数据"+mAssets )
                return mAssets
            }
        }
        Log.e(TAG, "getComAssetByName: 返回了空 " + word)
        return mAssets
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The factory is built from the application. Three view models are scoped to the activity,
        // so other screens of the activity share them; TextEditViewModel is scoped to this
        // fragment alone.
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        materialEditViewModel = ViewModelProvider(requireActivity(), mFactory)
            .get(MaterialEditViewModel::class.java)
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory)
            .get(EditPreviewViewModel::class.java)
        menuViewModel = ViewModelProvider(requireActivity(), mFactory)
            .get(MenuViewModel::class.java)
        textEditViewModel = ViewModelProvider(this, mFactory)
            .get(TextEditViewModel::class.java)
        // These references are set before changeCaptionStickAssets is called below.
        menuViewModel.materialEditViewModel = materialEditViewModel
        menuViewModel.editPreviewViewModel = editPreviewViewModel


        // The adapter, the seeding loop and the observer all use this one list. It is cleared and
        // refilled in place, and each change is followed by notifyDataSetChanged.
        val fontBeans: ArrayList<EditFontBean> = arrayListOf()

        val editItemFontAdapter = EditCaptionFontListAdapter(fontBeans)

        View.inflate(activity, R.layout.head_caption_font_editor_material_list, null)

        binding.recyclerView.adapter = editItemFontAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The click does nothing beyond a toast while ziMuStatus is off, and shows a failure toast
        // when the bean has no asset. A word asset is selected at once, the timeline is paused and
        // sought to the caption's begin time, and then the asset is selected again and the
        // material edit data cleared on the UI thread.
        editItemFontAdapter.onItemClickListener = setOnItemClickListener@{ bean, _ ->
            if (requireActivity() is VideoEditActivity){
                if (!(requireActivity() as VideoEditActivity).ziMuStatus){
                    ToastUtil.showFailed("请打开字幕")
                    return@setOnItemClickListener
                }
                bean.mAssets?.let {
                    editPreviewViewModel.choiceAsset = it
                    if (it is HVEWordAsset) {
                        val mCaptionBean = bean.mCaptionBean
                        EditorManager.getInstance().editor.pauseTimeLine()
                        // A null mCaptionBean seeks to 0.
                        EditorManager.getInstance().editor.seekTimeLine(
                            (mCaptionBean?.beginTime ?: 0).toLong(),
                        ) {

                            activity?.runOnUiThread {
                                editPreviewViewModel.choiceAsset = it
                                materialEditViewModel.clearMaterialEditData()
                            }

                        }
                    }
                }?: ToastUtil.showFailed("字幕已删除")
            }

        }

        // Uses the same guards as the click listener. Here choiceAsset is set only after the seek
        // completes, and then AddFontDialog opens as a child fragment with isAddOperate false.
        editItemFontAdapter.onItemEditListener = setOnItemEditListener@{ bean, _ ->

            if (requireActivity() is VideoEditActivity){
                if (!(requireActivity() as VideoEditActivity).ziMuStatus){
                    ToastUtil.showFailed("请打开字幕")
                    return@setOnItemEditListener
                }
                bean.mAssets?.let {
                    if (it is HVEWordAsset) {
                        val mCaptionBean = bean.mCaptionBean
                        EditorManager.getInstance().editor.pauseTimeLine()
                        EditorManager.getInstance().editor.seekTimeLine(
                            (mCaptionBean?.beginTime ?: 0).toLong(),
                        ) {

                            activity?.runOnUiThread {
                                editPreviewViewModel.choiceAsset = it
                                Log.e(TAG, "initView: 回显==" + it.text)
                                val addFontDialog = AddFontDialog()
                                addFontDialog.isAddOperate = false
                                addFontDialog.show(childFragmentManager, "")
                            }

                        }
                    }
                }?: ToastUtil.showFailed("字幕已删除")
            }


        }

        // Caption assets are read from the timeline only when hosted by VideoEditActivity.
        val assets =
            if (requireActivity() is VideoEditActivity) menuViewModel.changeCaptionStickAssets(editPreviewViewModel.getTimeLine()) else null

        var ziMuJsons = if (requireActivity() is VideoEditActivity) (requireActivity() as VideoEditActivity).audioBean?.videoUrlModel?.ziMuJson else null

        // Pairs the JSON entries with assets by position. With three entries and two assets, the
        // third bean gets a null asset and so shows the failure toast when clicked.
        ziMuJsons?.forEachIndexed { index, captionTxBean ->
            val editFontBean = EditFontBean()
            editFontBean.id = index.toLong()
            editFontBean.name = captionTxBean.word
            editFontBean.mAssets = if (index < assets!!.size) assets?.get(index) else null
            editFontBean.caption = true
            // Times and text come from the JSON entry, and the fourth argument is the text length,
            // or 0 when the text is null.
            editFontBean.mCaptionBean = CaptionTxBean(captionTxBean.beginTime, captionTxBean.endTime, editFontBean.name, editFontBean.name?.length ?: 0)
            fontBeans.add(editFontBean)
        }

        if (requireActivity() is VideoEditActivity) {
            //得到添加过的字幕列表
            editItemFontAdapter.setList(fontBeans)
            editItemFontAdapter.notifyDataSetChanged()
        }

        // Keeps only the HVEWordAsset items whose f() returns "1001", in the order they arrive.
        // When ziMuStatus is on, the list is rebuilt from these assets, and their start and end
        // times are narrowed to Int.
        editPreviewViewModel.textItemList.observe(viewLifecycleOwner) { stickList ->
            val wordAssets = arrayListOf<HVEWordAsset>()
            // Keep only the caption text assets
            stickList.forEach {
                if (it is HVEWordAsset && it.f() == "1001") {
                    Log.e(TAG, "initView: 字幕" + it.text+"==="+it.uuid)
                    wordAssets.add(it)
                }
            }

            if (requireActivity() is VideoEditActivity) {
                if ((requireActivity() as VideoEditActivity).ziMuStatus) {
                    fontBeans.clear()
                    wordAssets.forEachIndexed { index, asset ->
                        val fontBean = EditFontBean()
                        fontBean.id = index.toLong()
                        fontBean.name = asset.text
                        fontBean.mAssets = asset
                        fontBean.caption = true
                        fontBean.mCaptionBean = CaptionTxBean(
                            asset.startTime.toInt(),
                            asset.endTime.toInt(),
                            fontBean.name,
                            fontBean.name?.length ?: 0
                        )
                        fontBeans.add(fontBean)
                    }
                    editItemFontAdapter.setList(fontBeans)
                    editItemFontAdapter.notifyDataSetChanged()
                }
            }
            Log.e(TAG, "initView: 获取了=================" + wordAssets.size)
            // A bean keeps its asset if any word asset has the same uuid or the same text, and its
            // name then takes that asset's text. A bean whose asset is already null never matches.
            fontBeans.forEachIndexed { index, editFontBean ->
                var exits = false
                wordAssets.forEach {
                    if (editFontBean.mAssets != null && (editFontBean.mAssets?.uuid == it.uuid || editFontBean.name
                            .equals(it.text))
                    ) {
                        editFontBean.name = it.text
                        editFontBean.mAssets = it
                        exits = true
                    }
                }

                // For a bean with no match, the caption JSON entry at the same index, if there is
                // one, is flagged delete. The bean's asset is also cleared, so later clicks show
                // the failure toast.
                if (!exits) {
                    Log.e(TAG, "initView: 删除了=================" + ziMuJsons?.getOrNull(index)?.word)
                    if (index < (ziMuJsons?.size ?: 0))  ziMuJsons?.get(index)?.delete = true
                    editFontBean.mAssets = null
                }
            }

            editItemFontAdapter.notifyDataSetChanged()
        }


        // Flips ziMuStatus, then lets the activity apply it and refreshes the icon. Only when the
        // flag is now on is changeStickAssets called.
        binding.videoZimuSwitchImg.setOnClickListener {
            if (requireActivity() is VideoEditActivity) {
                (requireActivity() as VideoEditActivity).ziMuStatus = !(requireActivity() as VideoEditActivity).ziMuStatus
                (requireActivity() as VideoEditActivity).switchZimu()
                refreshWitchImg()
                if ((requireActivity() as VideoEditActivity).ziMuStatus) menuViewModel.changeStickAssets()
            }
        }
        refreshWitchImg()
    }


    /**
     * Shows the open or closed switch icon to match ziMuStatus. Does nothing outside
     * VideoEditActivity.
     */
    private fun refreshWitchImg() {

        if (requireActivity() is VideoEditActivity) binding.videoZimuSwitchImg.setImageResource(if ((requireActivity() as VideoEditActivity).ziMuStatus) R.drawable.icon_kaiguan_open else R.drawable.icon_kaiguan_close)

    }

    /**
     * Builds three fixed captions with back-to-back ranges, 0–825, 825–3300 and 3300–5340. Each
     * one's length argument is the length of its own text.
     */
    private fun initData() {

        val caption1 = CaptionTxBean(0, 825, "饿了吗", "饿了吗".length)

        val caption2 = CaptionTxBean(825, 3300, "鸡蛋馍丁来帮你解决", "鸡蛋馍丁来帮你解决".length)
        val caption3 = CaptionTxBean(3300, 5340, "鲜嫩多汁的鸡蛋馅", "鲜嫩多汁的鸡蛋馅".length)
        captionArrayList = arrayListOf(caption1)
        captionArrayList?.add(caption2)
        captionArrayList?.add(caption3)
    }

}

/*
 * Shows a bottom-sheet dialog where the user types text for a word asset and styles it on three
 * pages held in a ViewPager2 that is linked to a tab layout. The dialog shares activity-scoped
 * view models with the editor screen, so typed text reaches the selected asset as it changes. When
 * the dialog opens, it either posts a new font entry or fills the input from the selected word
 * asset, depending on isAddOperate. The OK button removes and deletes the asset if the input is
 * empty; otherwise it only refreshes the stickers. In both cases it then closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D
import com.bradevel.chuangzuoxiu.beans.EditFontBean
import com.bradevel.chuangzuoxiu.databinding.DialogAddFontBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.fragment.video.child.FontColorFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.child.FontHuaFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.child.FontTypefaceFragment
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.LaneSizeCheckUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.MenuClickManager
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MenuViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel

class AddFontDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogAddFontBinding
    private val mFragments = ArrayList<Fragment>()
    private var keypadHeight = 0
    var isForAddCover = true
    /**
     * This is read by initData during onCreateDialog, so it must be set before the dialog is
     * shown: true posts a new entry, false fills the input from the selected word asset.
     */
    var isAddOperate = true
    /**
     * This is created in onCreateDialog and then reused by inputFontStr, which fills it in and
     * posts it.
     */
    private var editFontBean: EditFontBean? = null
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var materialEditViewModel: MaterialEditViewModel
    private lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var menuViewModel: MenuViewModel
    private lateinit var textEditViewModel: TextEditViewModel
    /**
     * Builds the whole dialog: the view, the pager, the view models, the listeners, and finally
     * the initial data.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        // With resize mode, the keyboard shrinks the window instead of covering the input field
        // and tabs.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        binding = DialogAddFontBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)
        //初始化页面请求
        val fragment0 = FontColorFragment()
        val fragment1 = FontTypefaceFragment()
        val fragment2 = FontHuaFragment.newInstance()
        //将Fragment加入集合中
        mFragments.add(fragment0)
        mFragments.add(fragment1)
        mFragments.add(fragment2)

        // Each opening of the dialog gets a new entry whose id is the current time in
        // milliseconds.
        editFontBean = EditFontBean().apply { id = System.currentTimeMillis() }
        // The pager, the view models and the page callback are only set up when a host activity is
        // present.
        if (activity != null) {
            val mFragmentAdapter = CckViewPagerAdapter(requireActivity().supportFragmentManager, lifecycle, mFragments)


            binding.viewPager2.adapter = mFragmentAdapter
            //设置预加载
            binding.viewPager2.offscreenPageLimit=1


            // Keeps the pager and the tab layout in step, whether the user swipes or taps.
            ViewPager2Delegate(binding.viewPager2, binding.tablayout, true)

            mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            materialEditViewModel = ViewModelProvider(requireActivity(), mFactory).get(MaterialEditViewModel::class.java)
            editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory).get(EditPreviewViewModel::class.java)
            menuViewModel = ViewModelProvider(requireActivity(), mFactory).get(MenuViewModel::class.java)
            // This view model is scoped to the dialog; the other three come from the activity and
            // are shared with the editor.
            textEditViewModel = ViewModelProvider(this, mFactory).get(TextEditViewModel::class.java)

            // Hands the shared models to the menu view model, so its later changeStickAssets call
            // works on the same state.
            menuViewModel.setMaterialEditViewModel(materialEditViewModel)
            menuViewModel.setEditPreviewViewModel(editPreviewViewModel)


            // Loads a page's data only when it is selected and already visible, so a fragment that
            // is not attached is not asked to load.
            binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            if (fragment0.isVisible) {
                                fragment0.loadData()
                            }
                        }
                        1 -> {
                            if (fragment1.isVisible) {
                                fragment1.loadData()
                            }
                        }
                        2 -> {
                            if (fragment2.isVisible) {
                                fragment2.loadData()
                            }
                        }
                    }
                }
            })
        }


        // Acts only when fromIndex > -1: it hides the keyboard and moves the pager to the first
        // selected tab index.
        binding.tablayout.dslSelector.dslSelectorConfig.setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
            Log.e("TAG", "fang选择:[${fromIndex}]->$selectIndexList reselect:$reselect  fromUser$fromUser")
            if (fromIndex > -1) {

                val context = context
                if (context != null) {
                    KeyboardUtils.hideKeyboard(context, binding.editTx)

                }
                val first = selectIndexList.first()

                binding.viewPager2.setCurrentItem(first)

            }
        }


        binding.dialogOk.setOnClickListener {

            // When nothing is selected while cover text is being added, the asset selected in the
            // material edit model is used instead.
            var currentAsset: HVEAsset? = editPreviewViewModel.selectedAsset
            if (currentAsset == null) {
                if (editPreviewViewModel.isAddCoverTextStatus) {
                    currentAsset = materialEditViewModel.selectAsset
                }
            }
            val content = binding.editTx.text
            // The empty-input path clears the text, removes the selected word asset, deletes the
            // current asset from its sticker lane, and resets the material edit data.
            if (TextUtils.isEmpty(content) || content == null || content.isEmpty()) {

                removeAsset()
                materialEditViewModel.setTextNotPost("", currentAsset)
                if (currentAsset != null) {

                    deleteTextNew(currentAsset.index, currentAsset.laneIndex)
                    //还原
                    materialEditViewModel.clearMaterialEditData()
                }
                // Looks up whichever asset sits at this fixed preview point at the current time
                // and makes it the new choice, or null if there is none.
                val hvePosition2D = HVEPosition2D(200f, 700f)
                val hveAsset: HVEAsset? = getIEditable(hvePosition2D, materialEditViewModel.currentFirstMenuId)

                if (hveAsset == null) editPreviewViewModel.choiceAsset = null else editPreviewViewModel.choiceAsset = hveAsset


                menuViewModel.changeStickAssets()

            } else {
                // The text was already pushed by the watcher as it was typed, so only a sticker
                // refresh is needed here.
                menuViewModel.changeStickAssets()
            }

            context?.let {
                KeyboardUtils.hideKeyboard(it, binding.editTx)

            }
            dismiss()
        }
        binding.editTx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textStr = s.toString()


            }

            // Pushes each edit to the material edit model and reacts to its result. A result of 0
            // pushes an empty text again, and -1 removes the asset. Any other value is treated as
            // a cut position: for example, 10 on a 15-character text deletes characters 10–14,
            // which fires this watcher again with the shorter text.
            override fun afterTextChanged(s: Editable) {

                val currentAsset: HVEAsset? = editPreviewViewModel.selectedAsset

                when (val start = materialEditViewModel.setTextNotPost(s.toString(), currentAsset)) {
                    0 -> materialEditViewModel.setTextNotPost("", currentAsset)
                    -1 -> removeAsset()
                    else -> s.delete(start, s.length)
                }
            }
        })


        initData()
        return dialog
    }


    /**
     * Returns null when there is no timeline or no position. Otherwise it asks LaneSizeCheckUtils
     * for the asset at that point, at the timeline's current time, in the lane type mapped from
     * the tab id.
     */
    private fun getIEditable(position: HVEPosition2D?, tabId: Int): HVEAsset? {
        return if (EditorManager.getInstance().timeLine != null && position != null) {
            LaneSizeCheckUtils.getHVEAsset(EditorManager.getInstance().editor, position,
                EditorManager.getInstance().timeLine.currentTime, MenuClickManager.getInstance().getLaneType(tabId))
        } else null
    }


    private fun initData() {


        if (isAddOperate) {

            // Add mode posts the placeholder text flagged as a new entry, and marks text editing
            // as active.
            inputFontStr("输入文字", true)
        } else {
            Log.e("TAG", "initData: 回显22${editPreviewViewModel.selectedAsset == null}")
            // Edit mode stops early when no asset is selected.
            val selectedAsset = editPreviewViewModel.selectedAsset ?: return
            Log.e("TAG", "initData:回显33 ")


            // Only word assets fill the input. Setting the text fires the watcher, which pushes
            // the same text back to the model.
            if (selectedAsset is HVEWordAsset) {
                val text = selectedAsset.text

                Log.e("TAG", "initData4:回显${text} ")
                if (!TextUtils.isEmpty(text)) {
                    binding.editTx.setText(text)
                }


            }
        }
    }


    /**
     * Does nothing when there is no timeline or no sticker lane at laneIndex. Otherwise it removes
     * the asset at index and clears the selected UUID.
     */
    private fun deleteTextNew(index: Int, laneIndex: Int) {
        val timeLine = editPreviewViewModel.timeLine ?: return
        val stickerLane = timeLine.getStickerLane(laneIndex) ?: return
        stickerLane.removeAsset(index)
        editPreviewViewModel.selectedUUID = ""
    }


    /**
     * Acts only on a selected WORD asset. The timeline update and the text-edit flag happen only
     * when its sticker lane exists.
     */
    private fun removeAsset() {
        val editor = editPreviewViewModel.editor
        if (editor.timeLine == null) return
        val asset = editPreviewViewModel.selectedAsset ?: return
        if (asset.type != HVEAsset.HVEAssetType.WORD) return

        editor.timeLine.getStickerLane(asset.laneIndex)?.let {
            it.removeAsset(asset.index)
            editPreviewViewModel.updateTimeLine()
            //标记文字修改
            materialEditViewModel.setIsTextEditState(true)
        }
    }


    /**
     * The flag sets both the entry's isAdd field and, when true, the text-edit state. The time
     * field is a string of the current milliseconds.
     */
    private fun inputFontStr(s: String, boolean: Boolean) {
        if (boolean) {
            materialEditViewModel.setIsTextEditState(true)
        }
        editFontBean?.let {
            it.name = s
            it.isAdd = boolean
            it.time = "${System.currentTimeMillis()}"
        }
        // Clears the selection before posting; postValue delivers the entry to observers later, on
        // the main thread.
        editPreviewViewModel.selectedUUID = ""
        editPreviewViewModel.addFont.postValue(editFontBean)


    }


    /**
     * Focuses the input at once but shows the keyboard 500 ms later, and only if the dialog is
     * still attached to an activity.
     */
    override fun onStart() {
        super.onStart()


        activity?.window?.decorView?.let { decorView ->

        }

        // 初始时自动弹出键盘
        binding.editTx.requestFocus()
        binding.editTx.postDelayed({
            activity?.let {
                Log.e("TAG", "onViewCreated:======show=== ")
                //弹出键盘
                KeyboardUtils.showKeyboard(it, binding.editTx)
            }
        }, 500)
    }


    private fun adjustBottomSheetHeight(bottomSheet: View) {
        val navigationBarHeight = getNavigationBarHeight()
        bottomSheet.setPadding(0, 0, 0, navigationBarHeight)

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = navigationBarHeight + 316 // 根据需要调整高度
        bottomSheet.layoutParams = layoutParams
    }

    private fun getNavigationBarHeight(): Int {
        val resources = resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val height = resources.getDimensionPixelSize(resourceId)
            return height
        }
        return 0
    }


    override fun onDestroy() {
        // Takes the material edit model out of edit mode before the fragment is destroyed.
        materialEditViewModel.setEditModel(false)

        super.onDestroy()

    }
}

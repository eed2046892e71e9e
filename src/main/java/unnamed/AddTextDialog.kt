/*
 * Shows a bottom-sheet dialog where the user types a piece of text, with a preview that updates
 * live as they type. On confirm, it hides the keyboard and dismisses itself, then passes the text
 * to the registered listener only if the text is not empty. onCreateDialog inflates the binding
 * and wires the views, so setCurrentText and onStart depend on it having run first. onStart
 * focuses the field, shows the keyboard half a second later, and adds a layout listener on the
 * activity's decor view that sizes a spacer view to the measured keyboard height. onStop removes
 * that listener again.
 */
package unnamed

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D
import com.bradevel.chuangzuoxiu.beans.EditFontBean
import com.bradevel.chuangzuoxiu.databinding.DialogAddTextBinding
import com.bradevel.chuangzuoxiu.ui.fragment.video.child.FontColorFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.child.FontHuaFragment
import com.bradevel.chuangzuoxiu.ui.fragment.video.child.FontTypefaceFragment
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.LaneSizeCheckUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.MenuClickManager
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel

/**
 * currentText is loaded into the field and preview only when it is non-empty.
 */
class AddTextDialog(
    private var currentText: String = "",
) : BottomSheetDialogFragment() {
    lateinit var binding: DialogAddTextBinding
    /**
     * Holds the last spacer height applied, in pixels, so layout passes that measure the same
     * keyboard height can be skipped.
     */
    private var keypadHeight = 0

    /**
     * Keeps the exact listener instance so onStop can unregister it from the decor view.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var mFactory: ViewModelProvider.AndroidViewModelFactory? = null //  ViewModel提供者工厂
    private var textEditViewModel: TextEditViewModel? = null


    private val mFragments = ArrayList<Fragment>()

    private var editFontBean: EditFontBean? =null
    var isForAddCover = true
    /**
     * Read by initData: when true, the placeholder text is recorded in editFontBean as a new
     * addition.
     */
    var isAddOperate = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // SOFT_INPUT_ADJUST_NOTHING stops the window from resizing when the keyboard opens, so
        // room for the keyboard comes only from the spacer sized in onStart.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = DialogAddTextBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)

        FontColorFragment()
        FontTypefaceFragment()
        FontHuaFragment.newInstance()

        editFontBean = EditFontBean()
        editFontBean?.id = System.currentTimeMillis()


        // The field starts blank unless an activity is attached and preset text exists.
        if (activity != null && currentText.isNotEmpty()) {
            setCurrentText()
        }

        // The keyboard is hidden and the dialog dismissed before the empty check, so confirming
        // with empty text closes the dialog without calling onSubmit.
        binding.dialogOk.setOnClickListener {
            context?.let {
                KeyboardUtils.hideKeyboard(it, binding.editTx)
            }
            dismiss()

            if (binding.editTx.text.isNullOrEmpty()){
                return@setOnClickListener
            }

            clickListener?.onSubmit(binding.editTx.text.toString())
        }

        binding.editTx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()
            }

            override fun afterTextChanged(s: Editable) {
                binding.tvPreview.text = s.toString()
            }
        })




        initData()

        return dialog
    }

    /**
     * Returns null when there is no timeline or no position; otherwise it asks LaneSizeCheckUtils
     * for the asset at that position, at the timeline's current time, on the lane type that
     * MenuClickManager maps from id.
     */
    private fun getIEditable(position: HVEPosition2D?, id: Int): HVEAsset? {
        var asset: HVEAsset? = null
        if(EditorManager.getInstance().timeLine != null && position != null) {
            asset = LaneSizeCheckUtils.getHVEAsset(EditorManager.getInstance().editor,
                position, EditorManager.getInstance().timeLine.getCurrentTime(),
                MenuClickManager.getInstance().getLaneType(
                    id
                )
            )
        }
        return asset
    }

    interface OnTextDialogClickListener {
        fun onSubmit(text: String)
        fun onAllowClick()
    }

    private var clickListener: OnTextDialogClickListener? = null

    fun setClickListener(onTextDialogClickListener: OnTextDialogClickListener) {
        clickListener = onTextDialogClickListener
    }

    /**
     * Calling this before onCreateDialog throws, because the lateinit binding is not yet set.
     */
    fun setCurrentText() {
        binding.editTx.setText(currentText)
        binding.tvPreview.text = currentText
    }


    private fun initData() {
        // 第一次显示添加文字
        if (isAddOperate){
            inputFontStr("输入文字",true)
        }else{
            Log.e("TAG", "initData:回显33 ")

        }
    }
    // 记录输入的文字、添加状态和时间
    private fun inputFontStr(inputStr: String, isAdd: Boolean) {
        editFontBean?.name = inputStr
        editFontBean?.isAdd = isAdd
        editFontBean?.time = System.currentTimeMillis().toString()
    }


    override fun onStart() {
        super.onStart()

        activity?.window?.decorView?.let { decorView ->
            val listener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    val rect = Rect()
                    decorView.getWindowVisibleDisplayFrame(rect)
                    // 计算键盘高度
                    val heightDifference = decorView.height - rect.bottom

                    // Returning on an unchanged height avoids resetting the layout params, which
                    // would request yet another layout pass.
                    if (keypadHeight == heightDifference) {
                        return@OnGlobalLayoutListener
                    }

                    keypadHeight = heightDifference
                    val layoutParams = binding.viewSpace!!.layoutParams
                    if (context != null) {
                        val defaultKeyboardHeight = context?.let {
                            DensityUtils.dpToPx(
                                it, 316f
                            )
                        }
                        // A difference of 100 px or less means no keyboard is detected, so the
                        // spacer falls back to 316 dp (948 px at density 3) instead of collapsing.
                        if (keypadHeight <= 100 && defaultKeyboardHeight != null) {
                            keypadHeight = defaultKeyboardHeight
                        }
                    }

                    layoutParams!!.height = keypadHeight
                    binding.viewSpace!!.layoutParams = layoutParams

                    Log.e("TAG", "onViewCreated: $keypadHeight")
                }
            layoutListener = listener
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }

        binding.editTx!!.requestFocus()
        // The keyboard is shown 500 ms after focus is requested; activity is checked again because
        // the fragment may have detached by then.
        binding.editTx!!.postDelayed({
            activity?.let {

                Log.e("TAG", "onViewCreated:======show=== ")
                KeyboardUtils.showKeyboard(it, binding.editTx)
            }
        }, (0.5 * 1000).toLong())
    }

    /**
     * Pads the sheet's bottom by the navigation bar height and sets its height to that plus 316
     * raw pixels, not dp.
     */
    private fun adjustBottomSheetHeight(bottomSheet: View) {
        val navigationBarHeight = getNavigationBarHeight()
        bottomSheet.setPadding(0, 0, 0, navigationBarHeight)

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = navigationBarHeight + 316
        bottomSheet.layoutParams = layoutParams
    }

    private fun getNavigationBarHeight(): Int {
        val resources = resources
        // Looks up the platform's navigation_bar_height dimension; getIdentifier returns 0 when it
        // is absent, which yields a height of 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    override fun onStop() {
        // Clearing the field after removal lets a later onStart register a fresh listener without
        // leaving a duplicate attached.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

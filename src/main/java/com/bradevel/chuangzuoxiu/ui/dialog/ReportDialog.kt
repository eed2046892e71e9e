/*
 * Shows a centred, wrap-content report dialog where the user picks one of six option labels and
 * types text, which is handed to a caller-set callback when the report button is pressed. Views
 * are bound in onViewCreated. There, a text watcher keeps the report button enabled only while the
 * trimmed input is non-empty. Between onStart and onStop, a global layout listener on the host
 * activity's decor view watches for the soft keyboard and shifts the dialog window's y offset by
 * half its height. onStop removes that listener, so each start is paired with one removal.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class ReportDialog : DialogFragment() {

    /**
     * True only while the edit text holds non-blank text; refreshBtnUiStatus reads it to enable or
     * disable the report button.
     */
    private var isHasUrl: Boolean = false

    var onCloseCallback: (() -> Unit)? = null
    var onHelpCallback: (() -> Unit)? = null
    /**
     * Receives the raw, untrimmed edit text string after the dialog is dismissed; the highlighted
     * option among the six labels is not passed.
     */
    var onConfirmCallback: ((type: String) -> Unit)? = null

    private lateinit var mHelpImg: ImageView
    private lateinit var mEditTx: EditText
    private lateinit var mBtnDownloadUrl: RTextView
    private lateinit var close: ImageView
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView
    private lateinit var textView3: TextView
    private lateinit var textView4: TextView
    private lateinit var textView5: TextView
    private lateinit var textView6: TextView

    /**
     * Holds the six option labels in layout order; clearColor walks it to reset every background
     * before one is marked.
     */
    private val arrayList = ArrayList<TextView>()

    private lateinit var mBtnCopyUrl: RTextView

    /**
     * Last measured height, in pixels, of the decor view area below the visible frame; 0 means no
     * keyboard and the dialog sits at y 0.
     */
    var keypadHeight = 0

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before onCreateDialog, so the theme is applied
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.full_screen_b_t_t)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_report)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mEditTx = view.findViewById(R.id.url_edit)
        mBtnDownloadUrl = view.findViewById(R.id.btn_report)
        close = view.findViewById(R.id.iv_close)
        close.setOnClickListener {
            dismiss()
        }
        
        textView1 = view.findViewById(R.id.tv1)
        textView2 = view.findViewById(R.id.tv2)
        textView3 = view.findViewById(R.id.tv3)
        textView4 = view.findViewById(R.id.tv4)
        textView5 = view.findViewById(R.id.tv5)
        textView6 = view.findViewById(R.id.tv6)

        arrayList.add(textView1)
        arrayList.add(textView2)
        arrayList.add(textView3)
        arrayList.add(textView4)
        arrayList.add(textView5)
        arrayList.add(textView6)

        // only the tapped option keeps the selected background
        for(item in arrayList){
            // Every label resets all six to the unselected drawable first, so tapping a second
            // option moves the highlight rather than adding one.
            item.setOnClickListener { v: View? -> clearColor()
            v!!.setBackgroundResource(R.drawable.rounded_border_report_select) }
        }
        
        mBtnDownloadUrl.setOnClickListener {
            // Whitespace-only text never reaches this check, because the button stays disabled
            // until the trimmed text is non-empty.
            if (mEditTx.text == null || mEditTx.text!!.isEmpty()) {
                ToastUtil.show("请输入内容")
            } else {
                // The dialog is dismissed before the callback runs, so the callback fires on a
                // closing dialog.
                dismiss()
                onConfirmCallback?.invoke(mEditTx.text.toString())
            }
        }

        mEditTx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // For example, "  " trims to empty and gives false, while " a " gives true.
                isHasUrl = !p0?.toString()?.trim().isNullOrEmpty()
                refreshBtnUiStatus()
            }

        })

        // Sets the initial disabled state, since the watcher only fires on later edits.
        refreshBtnUiStatus()
    }

    private fun refreshBtnUiStatus() {
        mBtnDownloadUrl.isEnabled = isHasUrl
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.decorView?.let { decorView ->
            // moves the dialog up by half the soft keyboard height while it is shown
            val listener = object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Starts at 0, so on the first pass any decor height above 200 px takes the
                // measuring branch.
                private var lastDecorViewHeight = 0
                override fun onGlobalLayout() {
                    val decorViewHeight = decorView.height
                    val abs = Math.abs(decorViewHeight - lastDecorViewHeight)
                    // A height change of 200 px or less counts as layout noise rather than the
                    // keyboard, so the dialog keeps the offset for the stored keypadHeight.
                    if (abs > 200) {
                        val rectangle = Rect()
                        decorView.getWindowVisibleDisplayFrame(rectangle)
                        // For example, a decor height of 2000 with a visible bottom of 1200 gives
                        // 800, and y then becomes -400.
                        val rootInvisibleHeight = decorView.height - rectangle.bottom
                        if (keypadHeight == rootInvisibleHeight) {
                            // Returning here also skips updating lastDecorViewHeight, so the next
                            // pass still compares against the earlier height.
                            return
                        }
                        keypadHeight = rootInvisibleHeight
                        val attributes = dialog?.window?.attributes
                        if (keypadHeight > 0) {
                            attributes?.y = -(keypadHeight / 2)
                        } else {
                            attributes?.y = 0
                        }
                        dialog?.window?.setAttributes(attributes)
                    } else {
                        // Reapplies the offset from the stored keypadHeight, so small relayouts
                        // keep the current position instead of resetting it.
                        val attributes = dialog?.window?.attributes
                        attributes?.y = if (keypadHeight > 0) -(keypadHeight / 2) else 0
                        dialog?.window?.setAttributes(attributes)
                    }
                    lastDecorViewHeight = decorViewHeight
                }
            }
            // The reference is kept so onStop can remove this same listener instance.
            globalLayoutListener = listener
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onStop() {
        super.onStop()
        globalLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        // Clearing it lets the next onStart register a fresh listener whose lastDecorViewHeight
        // starts again at 0.
        globalLayoutListener = null
    }

    private fun clearColor() {
        for (view in arrayList) {
            // Sets every label back to the unselected drawable; the click handler then marks only
            // the tapped one.
            view.setBackgroundResource(R.drawable.rounded_border_report)
        }
    }

}

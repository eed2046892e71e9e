/*
 * Dialog fragment where the user pastes or types a share link and submits it through
 * onConfirmCallback. A text watcher keeps isHasUrl in step with the field, and refreshBtnUiStatus
 * turns that flag into the paste/clear label and the submit button's enabled state. Between
 * onStart and onStop, a layout listener on the host activity's decor view estimates the soft
 * keyboard height and offsets the dialog window by half of it. onStop removes that listener
 * through the stored layoutListener.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class UrlImportDialog : DialogFragment() {

    private lateinit var mEditTx: EditText
    private lateinit var mHelpImg: ImageView
    private lateinit var mBtnCopyUrl: RTextView
    private lateinit var mBtnDownloadUrl: RTextView
    /**
     * True when the field holds non-blank text; only the text watcher sets it.
     */
    private var isHasUrl = false

    /**
     * 导入分享链接
     */
    var onConfirmCallback: ((String) -> Unit)? = null

    /**
     * 导入帮助
     */
    var onHelpCallback: (() -> Unit)? = null

    /**
     * 导入提示关闭
     */
    var onCloseCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_b_t_t)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_url_import)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_url_import, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mEditTx = view.findViewById(R.id.url_edit)
        mHelpImg = view.findViewById(R.id.import_url_help)
        mBtnCopyUrl = view.findViewById(R.id.btn_copy_url)
        mBtnDownloadUrl = view.findViewById(R.id.btn_download_url)
        // One button toggles: with text it clears the field, otherwise it pastes the first
        // clipboard item, and either way the watcher updates the label.
        mBtnCopyUrl.setOnClickListener {
            if (isHasUrl) {
                mEditTx.setText("")
            } else {
                // The cast throws if the fragment has no activity, since a null result cannot be
                // cast to ClipboardManager.
                val clipboardManager = (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                if (clipboardManager.hasPrimaryClip()) {
                    val oldText = clipboardManager.primaryClip?.getItemAt(0)?.text
                    mEditTx.setText(oldText)// 粘贴板是有内容，直接获取进行
                    // Puts the cursor at the end of the pasted text, or at 0 when the clip item
                    // has no text.
                    mEditTx.setSelection(oldText?.length ?: 0)
                } else {
                    ToastUtil.showFailed("剪贴板为空")// 剪贴板是没有内容
                }
            }
        }
        // Dismisses before calling back and passes the untrimmed text, so surrounding spaces reach
        // the callback.
        mBtnDownloadUrl.setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke(mEditTx.text.toString())
        }
        mEditTx.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "  " trims to empty, leaving isHasUrl false and
                // submit disabled.
                val trim = s?.toString()?.trim()
                isHasUrl = !TextUtils.isEmpty(trim)
                refreshBtnUiStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mHelpImg.setOnClickListener { onHelpCallback?.invoke() }
        // The watcher fires only on changes, so the initial state is applied here.
        refreshBtnUiStatus()
    }

    private fun refreshBtnUiStatus() {
        mBtnCopyUrl.text = if (isHasUrl) "清空链接" else "粘贴链接"
        mBtnDownloadUrl.isEnabled = (isHasUrl)
    }

    /**
     * Last keyboard height measured by the layout listener, 0 when hidden; the window's y offset
     * is set to -keypadHeight / 2.
     */
    var keypadHeight = 0

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        val decorView = activity?.window?.decorView
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var lastDecorViewHeight = 0 // 上一次窗口的高度
            override fun onGlobalLayout() {
                val decorViewHeight = decorView.height
                // lastDecorViewHeight starts at 0, so the first layout, e.g. a 2000 px decor,
                // gives a difference of 2000 and is measured.
                val subtractHeight = Math.abs(decorViewHeight - lastDecorViewHeight)
                // 键盘弹出大概高度为200
                if (subtractHeight > 200) {
                    val visibleRect = Rect()
                    decorView.getWindowVisibleDisplayFrame(visibleRect)
                    // Part of the decor below the visible frame: a 2000 px decor with visible
                    // bottom 1200 gives 800, so y becomes -400. The local name shadows the field,
                    // hence this@UrlImportDialog.
                    val keypadHeight = decorView.height - visibleRect.bottom
                    if (this@UrlImportDialog.keypadHeight == keypadHeight) {
                        // Returning here also skips the update of lastDecorViewHeight at the end.
                        return
                    }
                    this@UrlImportDialog.keypadHeight = keypadHeight
                    val layParam= dialog?.window?.attributes
                    if (this@UrlImportDialog.keypadHeight > 0) {
                        layParam?.y =  -keypadHeight / 2
                    } else {
                        layParam?.y = 0
                    }
                    dialog?.window?.attributes = layParam
                } else {
                    // Smaller changes keep the offset for the stored keypadHeight and leave it
                    // unchanged.
                    val layParam= dialog?.window?.attributes
                    layParam?.y = if (this@UrlImportDialog.keypadHeight > 0) -this@UrlImportDialog.keypadHeight / 2 else 0
                    dialog?.window?.attributes = layParam
                }
                Log.e("TAG", "onGlobalLayout: keypadHeight = $subtractHeight")
                lastDecorViewHeight = decorViewHeight
            }
        }.also { layoutListener = it })
    }

    override fun onStop() {
        super.onStop()
        // Removes the listener added in onStart so it no longer runs on the activity's decor view;
        // the next onStart adds a fresh one.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
    }

}

/*
 * Shows a centered, transparent-background AlertDialog version of the text-entry dialog, inflating
 * dialog_add_text by hand and finding its views by id. onCreate sets up the window, grabs the
 * views, focuses the edit field, and opens the keyboard after half a second. It then wires the
 * confirm icon to hand the current text to the listener and fills in the preset text. Confirm
 * sends the text even when it is empty, and it does not close the dialog.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EditFontBean
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils

class AddTextDialog2(
    private var currentText: String,
    private var context: Context
) : AlertDialog(context, R.style.full_screen_b_t_t) {
    /**
     * These lateinit views are assigned in onCreate, so setCurrentText and the listeners work only
     * after the dialog is created.
     */
    lateinit var tvPreview: TextView
    lateinit var editTx: EditText
    lateinit var textOK: ImageView;

    private val mFragments = ArrayList<Fragment>()

    private var editFontBean: EditFontBean? =null
    var isForAddCover = true
    var isAddOperate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_text, null)
        // The transparent background lets the inflated layout's own shape show, and the window is
        // sized to wrap its content.
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        setContentView(inflate)
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 其他操作
        editTx = inflate.findViewById(R.id.edit_tx)
        tvPreview = inflate.findViewById(R.id.tv_preview)
        textOK = inflate.findViewById(R.id.dialog_ok)


        editTx.requestFocus()
        // The context is re-checked before the delayed keyboard call runs.
        editTx.postDelayed({
            context?.let {
                Log.e("TAG", "onViewCreated:======show=== ")
                KeyboardUtils.showKeyboard(it, editTx)
            }
        }, (0.5 * 1000).toLong())
        textOK.setOnClickListener {
            if (clickListener!=null){
                // The text is passed unchanged, including an empty string, and the dialog stays
                // open afterwards.
                clickListener!!.onSubmit(editTx.text.toString())
            }
        }
        // This runs last, after the views are found; it overwrites the field even when currentText
        // is empty.
        setCurrentText()
    }

    interface OnTextDialogClickListener {
        fun onSubmit(text: String)
        fun onAllowClick()
    }

    private var clickListener: OnTextDialogClickListener? = null

    fun setClickListener(onTextDialogClickListener: OnTextDialogClickListener) {
        clickListener = onTextDialogClickListener
    }

    fun setCurrentText() {
        editTx.setText(currentText)
        tvPreview.text = currentText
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
    }

}

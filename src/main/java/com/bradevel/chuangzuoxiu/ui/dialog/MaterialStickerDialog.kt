/*
 * Shows a bottom-anchored, full-width sheet of stickers in a four-column grid and reports the
 * tapped sticker to the caller. The constructor fills stickList with fixed entries, binds the list
 * to a MaterialStickAdapter and wires the item click. A click checks only that entry, hands it and
 * its position to the confirm callback, then dismisses. The close button dismisses and then runs
 * the close callback. Both callbacks are set through chainable setters and read only at tap time.
 * getMD5 is a standalone helper that turns a string into a hex MD5 digest.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.ui.adapter.MaterialStickAdapter
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 自定义选择贴纸Dialog
 */
class MaterialStickerDialog(@get:JvmName("getContext_2") var context: Activity) : Dialog(
    context, R.style.full_screen_b_t_t
) {

    /**
     * Filled in place by initData; the click handler uses the adapter position as an index into
     * this list.
     */
    var stickList = mutableListOf<StickBean>()

    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: ((StickBean, Int) -> Unit)? = null

    val recyclerView: RecyclerView get() {
        return this.findViewById(R.id.recycler_material)
    }

    init {
        this.window?.setBackgroundDrawable(ColorDrawable())
        // Uses a different layout from the mask dialog, but it must still contain
        // recycler_material, tv_title and btn_close for the lookups below.
        setContentView(R.layout.dialog_boder_lib)

        //屏幕底部设置对话框的方式
        this.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        //初始化初始数据
        initData()

        // The list must already be filled here, which is why initData runs first.
        val adapter = MaterialStickAdapter(stickList)
        val layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recycler_material).run {
            this.adapter = adapter
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(10, 10, 10, 10))
        }
        // Example: tapping position 3 leaves only stickList[3] checked, then passes stickList[3]
        // and 3 to the confirm callback before closing.
        adapter.onItemClick = {
            run {
                stickList.forEachIndexed { index, stickBean ->
                    stickBean.check = index == it
                }
                adapter.notifyDataSetChanged()
                onConfirmCallback?.invoke(stickList[it], it)
                this@MaterialStickerDialog.dismiss()
            }
        }


        findViewById<TextView>(R.id.tv_title).text = "选择贴纸"
        // An outside touch dismisses without running onCloseCallback; only the close button runs
        // it.
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            this.dismiss()
            onCloseCallback?.invoke()
        }
    }

    fun setOnCloseCallback(callback: () -> Unit): MaterialStickerDialog {
        this.onCloseCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: (StickBean, Int) -> Unit): MaterialStickerDialog {
        this.onConfirmCallback = callback
        return this
    }

    /**
     * Digests the string's bytes and formats each of the 16 result bytes as two lowercase hex
     * digits, giving 32 characters. %02x on a negative Byte prints its unsigned value, so -1
     * becomes ff rather than a sign.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun getMD5(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Appends to the list, so calling it twice duplicates the entries. Only the first, URL-less
     * entry starts as true; the trailing numbers of the others run 1 to 5 in list order.
     */
    fun initData() {
        stickList.add(StickBean("","无贴纸",true, "", 0))
        stickList.add(StickBean("https://media.example/app_file/80afd6d5b9309b5bb7cdfb66758e9e59.gif", "随便1", false, "", 0, 1))
        stickList.add(StickBean("https://media.example/app_file/a6edcad43c83196694910fd8ff822d69.gif", "财源滚滚", false, "", 0, 2))
        stickList.add(StickBean("https://media.example/app_file/917f3fc2115de86ba9474ebfe9cb96f8.gif", "冲鸭", false, "", 0, 3))
        stickList.add(StickBean("https://media.example/app_file/c12510d2318244f73e43d90f24e770b2.gif", "点赞", false, "", 0, 4))
        stickList.add(StickBean("https://media.example/app_file/ebcbc42fa63c01c033b34f80997e87b7.gif", "箭头", false, "", 0, 5))
    }
}

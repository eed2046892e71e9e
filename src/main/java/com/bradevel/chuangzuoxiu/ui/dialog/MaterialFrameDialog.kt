/*
 * Shows a bottom-anchored sheet with a four-column grid of frame choices, built from a fixed
 * in-memory list of StickBean entries. The constructor fills that list through initData before it
 * creates the adapter, then wires item taps and the close button. A tap makes the tapped entry the
 * only checked one, redraws the grid and reports the entry and its position to the confirm
 * callback. Callers attach callbacks through chainable setters, can reset the selection to the
 * first entry with selectDefault, and can push per-item progress with refreshStatus.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.ui.adapter.MaterialFrameAdapter
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration

/**
 * 边框素材 对话框
 * */

class MaterialFrameDialog (context: Activity): Dialog(context, R.style.full_screen_b_t_t) {

    var context : Activity = context

    /**
     * Backing list shared by reference with the adapter; selection lives in each entry's check
     * flag, and every change here is followed by notifyDataSetChanged so the grid matches.
     */
    var stickList: MutableList<StickBean> = mutableListOf()

    /**
     * Not initialised at declaration; Kotlin accepts this because the init block assigns it before
     * any method can run.
     */
    private var popMaterialTabAdapter: MaterialFrameAdapter

    /**
     * Both callbacks stay null until a setter is called; they are invoked with safe calls, so an
     * unset callback is simply skipped.
     */
    private var onConfirmCallback: ((StickBean, Int) -> Unit)? = null;
    private var onCloseCallback: (() -> Unit)? = null;

    init {
        // Replaces the default window background with a plain ColorDrawable, so the layout's own
        // background is what shows around the content.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_boder_lib)

        // Full width and content height, pinned to the bottom edge, so the dialog appears as a
        // bottom sheet.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Must run before the adapter is built so that the adapter starts with every entry.
        initData()

        popMaterialTabAdapter = MaterialFrameAdapter(stickList)

        // Four columns: the 21 entries from initData fill five full rows plus one cell in a sixth.
        val gridLayoutManager = GridLayoutManager(this.context,4);

        val recyclerView: RecyclerView = findViewById(R.id.recycler_material)
        recyclerView.adapter = popMaterialTabAdapter
        recyclerView.layoutManager = gridLayoutManager

        val space = SpaceItemDecoration(8, 8, 8, 8);
        recyclerView.addItemDecoration(space);

        // Single-choice selection: tapping position 3 sets check true on index 3 and false on all
        // others, redraws every cell, then passes stickList[3] and 3 to the confirm callback; the
        // dialog stays open afterwards.
        popMaterialTabAdapter.onItemClick = { pos ->
            for(index in 0..stickList.size - 1){
                stickList[index].check = (index == pos)
            }
            popMaterialTabAdapter.notifyDataSetChanged()
            onConfirmCallback?.invoke(stickList[pos],pos);
        }

        val tvTitle :TextView = findViewById(R.id.tv_title);

        tvTitle.text = "选择边框"

        // A tap outside cancels the dialog, but only the close button below triggers
        // onCloseCallback.
        setCanceledOnTouchOutside(true)

        var dlg = this;

        val btnCancel: ImageView = findViewById(R.id.btn_close)
        // Dismisses first, then notifies the close callback.
        btnCancel.setOnClickListener {
            dlg.dismiss();
            this.onCloseCallback?.invoke();
        }
    }

    /**
     * Marks only index 0 as checked and redraws, without calling the confirm callback; on an empty
     * list the range 0..-1 is empty and nothing changes.
     */
    fun selectDefault(){
        for(index in 0..stickList.size - 1){
            stickList[index].check = (index == 0)
        }
        popMaterialTabAdapter.notifyDataSetChanged()
    }

    /**
     * Appends 21 entries without clearing the list first, so each extra call would add the same
     * entries again.
     */
    fun initData(){
        stickList.add(StickBean("0",
            "无边框",
            true,
            "",
            0,
            0))

        stickList.add(
            StickBean("https://assets.example/app_file/20250114/30b47520ae0d84490f0869bb2cc99ef9.png",
            "简约边框",
            false,
            "",
            0,
            1))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/3b15d8b0b50ca425d8f755e86640b253.png",
            "卡通边框",
            false,
            "",
            0,
            2))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/b5cbf498e0c9b052bff3b179c5d7dd72.png",
            "科技边框",
            false,
            "",
            0,
            3))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/95257615bea725d64e3933e29ccfc3c4.png",
            "小熊边框",
            false,
            "",
            0,
            4))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/f833ca5c6e299401ce2405c0b9a363d2.png",
            "曲线边框",
            false,
            "",
            0,
            5))
        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/947a5a633a4304b17a9b0f1a3918327e.png",
            "灯笼边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/5f3ef810eb25cf140abb2d5ffb3a0dcd.png",
            "水果边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250207/df456fea977e8f7ac9429b3257d4212e.png",
            "新年边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/b5c936f108ce12ac739c0c31e04c7569.png",
            "银翼边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/c35ed1a4cc88ec6450a401e1a5675846.png",
            "塔罗边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/f812b5f16cb620ce628a865eaafb7c29.png",
            "柳树边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/394630c48dd0789b228e72843f24589c.png",
            "云端边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/06a4a15fbc32a6db187ca7ab9426d5b4.png",
            "花蕾边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/587a6fb3d19b63587f11ba3c5c584c64.png",
            "赛博朋克",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/f59ef2767bd0e518aa9ba7e916ff88f5.png",
            "兔子边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/8bb6eda3f36cc659388b99503f71f150.png",
            "棒棒糖边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/115a1a2d8742f6c57a1e9b6abe0e5a29.png",
            "冰激凌边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/b1c8291c6ce785970d0e942c1670e205.png",
            "古风边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/84e8625f203280b80d08575a068c0639.png",
            "卡哇伊边框",
            false,
            "",
            0,
            6))

        stickList.add(StickBean(
            "https://assets.example/app_file/20250114/65894139d23d334580398c1df48d1f27.png",
            "熊猫边框",
            false,
            "",
            0,
            6))

    }

    /**
     * Writes the given value into downloadProgress of one entry and redraws the whole grid; a pos
     * outside 0 until stickList.size throws IndexOutOfBoundsException.
     */
    fun refreshStatus(pos: Int,status: Int){
        stickList[pos].downloadProgress = status;
        popMaterialTabAdapter.notifyDataSetChanged()
    }

    /**
     * Looks up the grid view again on every access instead of caching it.
     */
    val recyclerView: RecyclerView get() {
        val recyclerView: RecyclerView = findViewById(R.id.recycler_material)
        return recyclerView;
    }

    /**
     * Replaces any earlier close callback and returns this dialog so setters can be chained.
     */
    fun setOnCloseCallback(onCloseCallback: () -> Unit):MaterialFrameDialog{
        this.onCloseCallback = onCloseCallback
        return this;
    }

    /**
     * Replaces any earlier confirm callback; it fires on every grid tap with the tapped entry and
     * its position.
     */
    fun setOnConfirmCallback(onConfirmCallback: (StickBean, Int) -> Unit):MaterialFrameDialog{
        this.onConfirmCallback = onConfirmCallback
        return this;
    }

}

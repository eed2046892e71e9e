/*
 * Shows a bottom-anchored, full-width dialog that lists a fixed set of filters in a four-column
 * grid and reports the one the user taps. The constructor fills filterList and hands that same
 * list to EffectFlowAdapter. It then wires row taps so that a single entry is marked checked
 * before the confirm callback receives the entry and its position. Callers chain
 * setOnConfirmCallback and setOnCloseCallback after construction; a tap reads the callback at the
 * moment it happens. refreshStatus later changes one entry's download flag in place.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.ui.adapter.EffectFlowAdapter
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration
import com.zl.recyclerviewext.refreshItem

class MaterialFilterDialog(context: Activity) : Dialog(context, R.style.full_screen_b_t_t) {

    private var onConfirmCallback: ((EffectIfoBean, Int) -> Unit)? = null

    private var onCloseCallback: (() -> Unit)? = null

    // Getter renamed so it does not clash with Dialog.getContext()
    @get:JvmName("getContext_2")
    var context: Activity = context

    /**
     * The adapter and the click handler both read this list; assigning a new list after
     * construction leaves the adapter showing the old one while clicks index the new one.
     */
    var filterList: MutableList<EffectIfoBean> = mutableListOf()

    init {
        val list: MutableList<EffectIfoBean> = mutableListOf()
        filterList = list
        // A ColorDrawable with no color set is transparent, so only the layout's own background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_effect_lib)
        window!!.setGravity(Gravity.BOTTOM) //这里可以设置dialog显示的位置
        //这里可以根据自己需求调节dialog宽高的大小
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Must run before the adapter is built so the grid starts with all seven entries.
        initData()
        val adapter = EffectFlowAdapter(filterList, 1)
        val layoutManager = GridLayoutManager(this.context, 4)
        val recyclerMaterial = findViewById<RecyclerView>(R.id.recycler_material)
        val tvSelectRange = findViewById<TextView>(R.id.tv_select_range)
        //设置RecyclerView
        tvSelectRange.visibility = View.GONE
        recyclerMaterial.adapter = adapter
        recyclerMaterial.layoutManager = layoutManager
        // The tap handler below sets check to true only where index equals p, so exactly one entry
        // stays checked. For example, tapping 3 leaves only index 3 true, redraws the whole grid,
        // then reports filterList[3] and 3.
        recyclerMaterial.addItemDecoration(SpaceItemDecoration(10, 10, 10, 10))
        //条目点击事件
        adapter.onItemClick = { p ->
            filterList.indices.forEach { index ->
                filterList[index].check = p == index
            }
            adapter.notifyDataSetChanged()
            onConfirmCallback?.invoke(filterList[p], p)
        }
        findViewById<TextView>(R.id.tv_title).text = "选择滤镜"
        //这里设置点击外部区域是否dismiss
        setCanceledOnTouchOutside(true)
        //关闭点击事件
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            // The dialog is dismissed before onCloseCallback runs; dismissing by an outside touch
            // does not call onCloseCallback.
            dismiss()
            onCloseCallback?.invoke()
        }
    }

    /**
     * 初始数据源
     */
    fun initData(){
        // Appends, so a second call would duplicate all seven entries; positions reported to
        // callers follow this insertion order, starting at 0.
        filterList.add(EffectIfoBean("0", "无滤镜", true, false, "", false, 0))
        filterList.add(EffectIfoBean("387511071394504218_filterFJ1004", "晚秋", false, false, "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/78/v3/f3uZLcB2Sey6lARDqMkFOA/DeIH9mCnTKqDEkIFjtf8_w.png", false, 0))
        filterList.add(EffectIfoBean("387511071394504218_filterFJ1005", "都市", false, false, "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/13/v3/rAOU7tCJQbaFDHHMtsw4RQ/Haz7tTtUTJG9wVR8d8_wSQ.png", false, 0))
        filterList.add(EffectIfoBean("387511071394504218_filterFJ1006", "浪漫", false, false, "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/ea/v3/_qyZgTxrTe2s_tBGMk0YDA/9W1nSBQ-TwaqSKh0e9lz2Q.png", false, 0))
        filterList.add(EffectIfoBean("387511071394504218_filterFJ1007", "清晨", false, false, "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/4b/v3/fYQoG9VuTdKxNT9l9uXAiw/JdzoHuCHQjae-3s3zCIKhw.png", false, 0))
        filterList.add(EffectIfoBean("387511071394504218_filterFJ1008", "清纯", false, false, "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/82/v3/baRRaCOgSI6r-kkWY2h5pw/YQxJS2Y2QSms6-V80DtgMw.png", false, 0))
        filterList.add(EffectIfoBean("387511071394504218_filterFJ1011", "文艺", false, false, "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/11/v3/yXsT6pS8Re-ftmJUTqspow/XmB-m4QbRCa6-3hALkqpow.png", false, 0))
    }

    /**
     * position must be a valid index into filterList (0 to 6 after initData). The flag is changed
     * on the shared entry, and the same position is then passed to refreshItem.
     */
    fun refreshStatus(position: Int,isDownLoad:Boolean){
        filterList[position].isDownloading = isDownLoad
        recyclerView.refreshItem(position)
    }

    /**
     * Looks the view up again on every access rather than caching it.
     */
    val recyclerView: RecyclerView get() = findViewById(R.id.recycler_material)

    fun setOnCloseCallback(callback: () -> Unit): MaterialFilterDialog {
        onCloseCallback = callback
        return this
    }

    /**
     * Both setters return the dialog so they can be chained after construction.
     */
    fun setOnConfirmCallback(callback: (EffectIfoBean, Int) -> Unit): MaterialFilterDialog {
        onConfirmCallback = callback
        return this
    }
}

/*
 * Shows a video's caption lines for editing alongside a horizontal row of caption styles, as a
 * full-width dialog at the bottom of the screen, and hands both back through a callback on submit.
 * The static entry point builds the dialog, stores the caption list and the callback, and shows it
 * at once. When the dialog's views are set up, the style row is loaded from the view model, and
 * the caption list is wired to a single-line editor. The chosen style, held in mSelectCapStyle, is
 * set by the font-list observer, item taps and the header. The submit button passes it together
 * with the caption list.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.CaptionTxBean
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.databinding.DialogCheckCaptionBinding
import com.bradevel.chuangzuoxiu.ui.adapter.EditCaptionAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.GoodsZimuTypeAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckCaptionDialog : BaseViewBindingDialog<DialogCheckCaptionBinding>() {
    /**
     * Receives the caption list, with any edits already applied, and the chosen style, which is
     * null when no style is picked.
     */
    var onSubmitClick: ((ArrayList<CaptionTxBean>?, HuaFontBean?)-> Unit)? = null
    private var list : ArrayList<CaptionTxBean>? = null
    private var mSelectCapStyle : HuaFontBean? = null
    companion object{
        fun checkShowOrToast(
            ziMuJson: ArrayList<CaptionTxBean>?,
            clickCallback: ((ArrayList<CaptionTxBean>?, HuaFontBean?)-> Unit)?
        ){
            var checkCaptionDialog = CheckCaptionDialog()
            checkCaptionDialog.list = ziMuJson
            checkCaptionDialog.onSubmitClick = clickCallback
            // The toast only warns; the dialog still opens when there are no captions.
            if (checkCaptionDialog.list.isNullOrEmpty()){
                ToastUtil.show("该视频无字幕")
            }
            checkCaptionDialog.showNow()
        }

    }

    /**
     * Lazy, so the view model is created on first use inside setupRecyclerView.
     */
    private val materialViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))
            .get(MaterilaViewModel::class.java)
    }

    override fun initView() {
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        val goodsZimuTypeAdapter = GoodsZimuTypeAdapter(ArrayList<HuaFontBean>())
        val head = View.inflate(context, R.layout.adapter_good_zimu_type_item_head_layout, null)
        goodsZimuTypeAdapter.addHeaderView(head, orientation = LinearLayout.HORIZONTAL)
        // The header stands for "no style": tapping it clears every style's selection, and that
        // clear step disables the header's root view.
        head.setOnClickListener {
            clickItemZimu(goodsZimuTypeAdapter, null, 0, head)
            mSelectCapStyle = null
        }
        // When there are captions, each font-list result preselects its first style and makes it
        // the current choice, replacing any earlier pick. An empty result or no captions means no style.
        materialViewModel.fontDualistResult.observe(this) { result ->
            if (result.isNotEmpty() && !list.isNullOrEmpty()) {
                result[0].select = true
                mSelectCapStyle = result[0]
            }else{
                mSelectCapStyle = null
            }
            goodsZimuTypeAdapter.setList(result)
        }
        // Asks for the font list; the result arrives through the observer registered just above.
        materialViewModel.getFontHuaList()
        mBinding.rcyCapStyle.adapter = goodsZimuTypeAdapter
        mBinding.rcyCapStyle.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL ,false)
        // Style taps are refused with a toast while there are no captions, so the chosen style
        // stays null.
        goodsZimuTypeAdapter.onItemClick = { itemData, position ->
            if (list.isNullOrEmpty()){
                ToastUtil.show("该视频无字幕")
            }else{
                clickItemZimu(goodsZimuTypeAdapter, itemData, position, head)
                mSelectCapStyle = itemData
            }

        }
        // With no captions, the dialog starts in the same state a header tap gives.
        if (list.isNullOrEmpty()){
            clickItemZimu(goodsZimuTypeAdapter, null, 0, head)
            mSelectCapStyle = null
        }
        list?.let {
            // toMutableList makes a shallow copy, so the adapter and the dialog's list share the
            // same CaptionTxBean objects, in the same order. Writing to it[position] therefore
            // updates both the shown row and the list that is submitted.
            val adapter = EditCaptionAdapter(it.toMutableList())
            mBinding.rcyEditCap.adapter = adapter
            adapter.onItemClick = { item, position ->
                CoroutineScope(Dispatchers.Main).launch {
                    EditCaptionDialog.checkShowOrToast(item?.word,{ str->
                        if (!str.isNullOrEmpty()){
                            it[position].word = str
                            adapter.notifyItemChanged(position)
                        }
                    })
                }

            }
        }
    }

    private fun setupClickListeners() {
        mBinding.tvSubmitCap.setOnClickListener {
            onSubmitClick?.invoke(list, mSelectCapStyle)
            dismissNow()
        }
    }

    private fun observeViewModel() {

    }

    /**
     * Gives the style row single selection: it clears every item, then marks clickBean if there is
     * one. The header's root is enabled only when a real style is picked. Callers must set
     * mSelectCapStyle themselves.
     */
    private fun clickItemZimu(
        goodsZimuTypeAdapter: GoodsZimuTypeAdapter,
        clickBean: HuaFontBean?,
        position: Int,
        head: View
    ) {
        goodsZimuTypeAdapter.data.forEach { bean ->
            bean.select = false

        }
        if (clickBean == null) {
            head.findViewById<RRelativeLayout>(R.id.root).isEnabled = false
        } else {
            head.findViewById<RRelativeLayout>(R.id.root).isEnabled = true
        }
        clickBean?.select = true
        goodsZimuTypeAdapter.notifyDataSetChanged()
    }

    /**
     * A ratio of 1 makes the dialog span the full width.
     */
    override fun getWidthRatio() = 1F

    override fun getGravity() = Gravity.BOTTOM
}

/*
 * Edits the colour and opacity of the currently selected text asset. A four-column grid of sixteen
 * hex colours sends the tapped colour to TextEditViewModel, and a seek bar sends an alpha derived
 * from its progress. The view models come from the activity, so the selection in
 * MaterialEditViewModel and the text edits are shared with other fragments of that activity. The
 * seek bar is first set from the selected asset's current alpha, and only then is its listener
 * attached.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video.child

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.bradevel.chuangzuoxiu.base.CurBaseLoadFragment
import com.bradevel.chuangzuoxiu.databinding.FragmentFontColorBinding
import com.bradevel.chuangzuoxiu.ui.adapter.FontColorListAdapter
import com.bradevel.chuangzuoxiu.ui.views.GridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel

//文字 - 颜色
class FontColorFragment: CurBaseLoadFragment<FragmentFontColorBinding>(){

    companion object {
        fun newInstance(): FontColorFragment {
            val args = Bundle()
            val fragment = FontColorFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private var editPreviewViewModel: EditPreviewViewModel? = null

    private lateinit var mFactory: AndroidViewModelFactory


    /**
     * Each entry must be a #RRGGBB string that Color.parseColor accepts, because the click handler
     * parses it directly.
     */
    var colorArr = arrayListOf(
        "#FFFFFF",
        "#D9D9D9",
        "#A6A6A6",
        "#000000",
        "#FB597D",
        "#F63939",
        "#D572F0",
        "#8448FC",
        "#CCE17B",
        "#72E044",
        "#20FFFF",
        "#5270FF",
        "#FFEE32",
        "#FF9F1C",
        "#C7AD7A",
        "#BC8034",
    )


    override fun initView(savedInstanceState: Bundle?) {

        // Without an attached activity no view model can be obtained, so the view is left unset.
        if (activity == null) {
            return
        }

        mFactory = AndroidViewModelFactory(requireActivity().getApplication())
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory)[EditPreviewViewModel::class.java]

        materialEditViewModel = ViewModelProvider(requireActivity(), mFactory)[MaterialEditViewModel::class.java]
        textEditViewModel = ViewModelProvider(requireActivity(), mFactory)[TextEditViewModel::class.java]

        val fontColorListAdapter = FontColorListAdapter(colorArr)
        binding.recyclerView.adapter = fontColorListAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)

        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtils.dpToPx(context, 10f), false
            )
        )

        // Called after both lateinit view models are assigned and before the seek bar listener
        // exists, so setting the initial progress does not push an alpha back to the text.
        getDefaultAlpha()

        fontColorListAdapter.onItemClickListener = { data:String, position:Int ->

            textEditViewModel.setTextColor(Color.parseColor(data))
        }


        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {


            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.e(TAG, "onProgressChanged: "+progress+" === "+fromUser )

                // Maps progress to a 0..255 alpha, so 100 gives 255 and 50 gives 127.5, which is
                // truncated to 127.
                val fontAlphaColor=progress/ 100f * 255

                textEditViewModel.setTextTrans(fontAlphaColor.toInt())

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })

    }

    private lateinit var textEditViewModel: TextEditViewModel
    private lateinit var materialEditViewModel: MaterialEditViewModel
    /**
     * Used when no word asset is selected, which leaves the bar at 100.
     */
    private var defaultProgress =100

    private fun getDefaultAlpha() {

        val uuid = materialEditViewModel.selectedUUID

        val materialItem = materialEditViewModel.selectAsset
        if (materialItem != null && materialItem is HVEWordAsset) {
            val wordAsset = materialItem

            val fontColorV = wordAsset.wordStyle.fontColor;
            // The unsigned shift keeps only the top byte of the ARGB int, so a colour of
            // 0x80FFFFFF gives 128 rather than a negative value.
            val alpha = fontColorV ushr 24;
            Log.e(TAG, "getDefaultAlpha: 透明度"+alpha )
            // Converts alpha back to progress, so 128 becomes 50.19, which is truncated to 50.
            defaultProgress=(alpha * 100 / 255f).toInt();
        }

        binding.seekBar.progress=defaultProgress

    }

    override fun loadData() {
    }
}

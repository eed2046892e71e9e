/*
 * Shows a four-column grid of decorative font styles and applies the tapped one to the text being
 * edited. initView wires three activity-scoped view models, the adapter and an observer. loadData
 * asks MaterilaViewModel for the list, and the observer fills the adapter when it arrives. A click
 * hands the item's style to TextEditViewModel, which is shared with the rest of the activity.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.video.child

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.CurBaseLoadFragment
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.databinding.FragmentFontHuaBinding
import com.bradevel.chuangzuoxiu.ui.adapter.FontHuaList2Adapter
import com.bradevel.chuangzuoxiu.ui.views.GridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MaterialEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class FontHuaFragment : CurBaseLoadFragment<FragmentFontHuaBinding>() {


    private lateinit var editPreviewViewModel: EditPreviewViewModel
    private lateinit var materialEditViewModel: MaterialEditViewModel
    /**
     * Set only inside the observer, so loadData keeps requesting the list until the first result
     * has arrived.
     */
    var hasLoad = false
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var textEditViewModel: TextEditViewModel
    /**
     * Scoped to this fragment rather than the activity, so the fetched list lives and dies with
     * the fragment.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))
            .get(MaterilaViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Returns before any view model, adapter or observer is set up, so the lateinit fields
        // stay unset in that case.
        if (activity == null) {
            return
        }
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Keyed on the activity, so this is the same instance other fragments of that activity
        // obtain.
        ViewModelProvider(requireActivity(), mFactory!!)[EditPreviewViewModel::class.java].also {
            editPreviewViewModel = it
        }
        ViewModelProvider(
            requireActivity(),
            mFactory!!
        )[MaterialEditViewModel::class.java].also { materialEditViewModel = it }
        ViewModelProvider(requireActivity(), mFactory!!)[TextEditViewModel::class.java].also {
            textEditViewModel = it
        }
        val adapter = FontHuaList2Adapter(requireContext(), ArrayList<HuaFontBean>())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        // The span count of 4 matches the GridLayoutManager above; 10dp is converted to pixels for
        // the gaps.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtils.dpToPx(context, 10f), false
            )
        )
        // Bound to the view lifecycle; each emission replaces the adapter's whole list.
        materilaViewModel.fontDualistResult.observe(viewLifecycleOwner) {
            adapter.setList(it!!)
            hasLoad = true
        }
        // A null item selects the default word style; otherwise the item's style is applied.
        adapter.onItemClickListener = {
            if (it != null) {
                textEditViewModel.setHuaWordStyle(it.style, null,60);
            } else {
                textEditViewModel.setDefWordStyle(requireContext(), 0,null)
            }
        }
    }


    override fun loadData() {
        if (!hasLoad) {
            materilaViewModel.getFontHuaList()
        }

    }

    companion object {
        /**
         * Arguments are an empty bundle.
         */
        fun newInstance(): FontHuaFragment {
            val bundle = Bundle()
            val fragment = FontHuaFragment()

            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Lists ChildGroupDetailBean items vertically through SelectMaterialAdapter, adding a footer that
 * credits the supplier named in surrpotName. The host sets mDataList, pageType and surrpotName
 * before initView, which reads them once to build the adapter and the footer text. A null list
 * gives an empty adapter.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.databinding.FragmentSelectMaterialBinding
import com.bradevel.chuangzuoxiu.ui.adapter.SelectMaterialAdapter

class SelectMaterialFragment : BaseFragment<FragmentSelectMaterialBinding>() {

    var mDataList: MutableList<ChildGroupDetailBean>? = null
    var surrpotName = ""
    var pageType = 0

    /**
     * Public so callers can reach the adapter; null until initView runs.
     */
    var selectMaterialAdapter : SelectMaterialAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        selectMaterialAdapter = SelectMaterialAdapter(mDataList ?: arrayListOf(), pageType)
        binding.recyclerView.adapter = selectMaterialAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), OrientationHelper.VERTICAL,false)
        // 添加Footer
        val footerView = LayoutInflater.from(requireContext()).inflate(R.layout.footer_view_select_material_layout,null)
        footerView.findViewById<TextView>(R.id.name_tx).text = "该商品素材由网友：${surrpotName} 提供"
        selectMaterialAdapter?.addFooterView(footerView)
    }
}

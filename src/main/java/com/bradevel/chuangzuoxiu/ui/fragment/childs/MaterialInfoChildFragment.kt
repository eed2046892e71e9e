/*
 * Shows a vertical list of grouped material details with a footer crediting the contributor.
 * mData, type and supportName are read only once, in initView, so they must be set before the view
 * is built.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.databinding.FragmentMaterialInfoChildBinding
import com.bradevel.chuangzuoxiu.ui.adapter.InfoDetailGroupAdapter

class MaterialInfoChildFragment : BaseFragment<FragmentMaterialInfoChildBinding>() {

    //分组集合
    var mData: ArrayList<ChildGroupDetailBean>? = null

    var type = 1
    var supportName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A null mData falls back to an empty list, so the list still shows, holding only the
        // footer.
        val adapter = InfoDetailGroupAdapter(mData ?: arrayListOf(), type)
        binding.fragmentMaterialInfoChildRecyclerview.adapter = adapter
        binding.fragmentMaterialInfoChildRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The footer is inflated with no parent, so layout attributes on its root are not applied
        // from a container.
        val footerView = LayoutInflater.from(requireContext()).inflate(R.layout.footer_view_select_material_layout, null)
        footerView.findViewById<TextView>(R.id.name_tx).text = "该商品素材由网友：${supportName} 提供"
        adapter.addFooterView(footerView)
    }
}

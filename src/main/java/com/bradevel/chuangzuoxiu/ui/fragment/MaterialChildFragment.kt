/*
 * Shows one group's material list as pages fetched through MaterilaViewModel and opens a
 * material's download page when a row is tapped. Refresh and sort changes request page 1, and
 * load-more requests the next page. The observer replaces the list and toggles the empty-state
 * group on page 1, and appends on later pages. Before each request, the sort is copied from a
 * parent MaterialFragment when there is one.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.databinding.FragmentMaterialChildBinding
import com.bradevel.chuangzuoxiu.ui.adapter.MaterialListAdapter
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class MaterialChildFragment : BaseFragment<FragmentMaterialChildBinding>() {

    /**
     * Set only by onRefresh and onLoad, so for the first load it is null and no finish call is
     * made.
     */
    private var smartRefreshLayout: SmartRefreshLayout? = null
    /**
     * One-based page of the pending request: raised before a load-more request and lowered again
     * when that response is empty.
     */
    var page = 1
    // 分组类型, kept in the arguments, so a page that the pager restores loads its own group again.
    var groupType: Int
        get() = arguments?.getInt("groupType") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("groupType", value)
    /**
     * 1 sorts by sales, 2 by commission rate, 3 by listing time, and any other value sends no sort
     * key; sortType 1 means ascending, anything else descending.
     */
    var sortPosition: Int = 0
    var sortType: Int = 0
    /**
     * Scoped to this fragment and built on first use, which is the getHttpData call in initView.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this as IView)
        ).get(MaterilaViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = MaterialListAdapter(ArrayList())
        binding.fragmentMaterialChildRecyclerview.adapter = adapter
        binding.fragmentMaterialChildRecyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        adapter.onItemClick = { data: MaterialBean, _ ->
            run {
                ARouter.getInstance().build("/app/materialDownloadInfo")
                    .withInt("id", data.id ?: 0)
                    .navigation()
                TrackUtil.trackEvent(requireContext(), "sucai_list_touch_download_sucai", data.id ?: 0)
            }
        }

        // Pull-down refresh is turned off, and the footer has zero height, so load-more shows no
        // footer.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            onRefresh(binding.smartRefreshLayout)
        }
        binding.smartRefreshLayout.setFooterHeight(0F)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            onLoad(binding.smartRefreshLayout)
        }

        getHttpData()

        materilaViewModel.materialByCateResult.apply {
            observe(this@MaterialChildFragment) { data ->
                val list = data.list
                // Only a first-page response decides the empty-state group, which is shown when
                // the list is null or empty.
                if (page == 1) {
                    binding.queshengGroup.visibility =
                        if (data.list != null && data.list!!.size > 0) View.GONE else View.VISIBLE
                    smartRefreshLayout?.finishRefresh()
                } else {
                    binding.queshengGroup.visibility = View.GONE
                    smartRefreshLayout?.finishLoadMore()
                    if (list == null || list.isEmpty()) {
                        //没有数据了
                        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }

                // A null or empty page is undone by lowering page. For example, if page 3 comes
                // back empty, page becomes 2, and the next load-more asks for 3 again. An empty
                // first page clears the adapter and leaves page at 0.
                if (list == null) {
                    if (page == 1) adapter.setList(ArrayList<MaterialBean>())
                    page--
                    return@observe
                } else {
                    if (list.isEmpty()) {
                        if (page == 1) adapter.setList(ArrayList<MaterialBean>())
                        page--
                        return@observe

                    }
                }

                if (page == 1) {
                    adapter.setList(list)
                } else {
                    // Later pages are appended after the rows already shown.
                    adapter.addData(adapter.data.size, list)
                }
            }
        }
    }

    /**
     * When the parent is a MaterialFragment, getHttpData replaces these values with the parent's
     * sort before sending.
     */
    fun onSortRefresh(sortPosition: Int, type: Int) {
        this.sortPosition = sortPosition
        this.sortType = type
        page = 1
        getHttpData()
    }

    /**
     * 下拉刷新
     */
    fun onRefresh(refreshLayout: SmartRefreshLayout) {
        this.smartRefreshLayout = refreshLayout
        page = 1
        getHttpData()
    }

    /**
     * 加载更多
     */
    fun onLoad(refreshLayout: SmartRefreshLayout) {
        this.smartRefreshLayout = refreshLayout
        page += 1
        getHttpData()
    }

    private fun getHttpData() {
        val parentFragment = parentFragment
        if (parentFragment is MaterialFragment) {
            // A sort change in the parent restarts at page 1, even if this call came from
            // load-more. For example, on page 3 a load-more would otherwise request page 4 under
            // the new order.
            if (sortPosition != parentFragment.sortPosition || sortType != parentFragment.sortType) {
                sortPosition = parentFragment.sortPosition
                sortType = parentFragment.sortType
                page = 1
                smartRefreshLayout?.finishLoadMore()
            }
        }
        val params: HashMap<String, String> = HashMap()
        // The group comes from the arguments and is 0 when none was stored.
        params["first_cid_v4"] = groupType.toString()
        params["page"] = page.toString()
        when (sortPosition) {
            1 -> {
                //销量
                params["sales"] = if (sortType == 1) "asc" else "desc"
            }
            2 -> {
                //佣金率
                params["commission_rate"] = if (sortType == 1) "asc" else "desc"
            }
            3 -> {
                //上架时间
                params["created_at_order"] = if (sortType == 1) "asc" else "desc"
            }
        }
        // Each request carries a new random id.
        params["unique_id"] = MyApplication.getRandomUUIDString()
        params["is_excellent"] = "1"
        materilaViewModel.getCategoryChildMaterialListV3(params)
    }

    companion object {
        /**
         * The bundle starts empty, so groupType reads as 0 until the setter stores a value.
         */
        fun newInstance(): MaterialChildFragment {
            val bundle = Bundle()
            val fragment = MaterialChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

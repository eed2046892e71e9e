/*
 * Shows one category's items in a pull-to-refresh, load-more list, fetching them page by page
 * through a view model and opening a detail screen when an item is tapped. A refresh sets page to
 * 1 and a load-more increments it, and both then call getHttpData. The explosiveResult observer
 * replaces the adapter's list for page 1, appends to it for later pages, ends the refresh or
 * load-more on the stored layout and steps page back when a page comes back empty.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.databinding.FragmentIndexChildBinding
import com.bradevel.chuangzuoxiu.ui.adapter.ExplosiveListAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

//爆款 列表界面的item
class ExplosiveChildFragment :
    BaseFragment<FragmentIndexChildBinding>() {

    // Kept in the arguments, so a page that the pager restores loads its own category again.
    var cid: Int
        get() = arguments?.getInt("cid") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("cid", value)

    private var hasAddDec = false
    lateinit var pageArrList: ArrayList<Int>//分页key
    private var smartRefreshLayout: SmartRefreshLayout? = null
    var page = 1 //分页参数
    /**
     * -1 means no first page has arrived yet, and initLimitPageData does nothing while it holds
     * -1.
     */
    private var pageTotal = -1 //总页数

    //ViewModel
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    private var firstLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        pageArrList = ArrayList()
        pageArrList.add(1)

        val adapter = ExplosiveListAdapter(0, ArrayList<MaterialBean>())
        binding.fragmentMaterialChildRecyclerview.adapter = adapter
        binding.fragmentMaterialChildRecyclerview.layoutManager = LinearLayoutManager(context)

        if (!hasAddDec) {
            hasAddDec = true
        }
        adapter.onItemClick = { item, position ->

            ARouter.getInstance().build("/app/GoodDetailInfo")
                .withInt("look_type", 1001)
                .withInt("id", item.id ?: 0)
                .withBoolean("isQualityGood", item.isQualityGood)
                .navigation()
        }


        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(binding.smartRefreshLayout) }
        binding.smartRefreshLayout.setFooterHeight(0f)
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoad(binding.smartRefreshLayout) }
        getHttpData()

        materilaViewModel.explosiveResult.observe(viewLifecycleOwner) {
            val list = it.list
            firstLoad = false
            if (page == 1) {
                // The empty-state group shows only when page 1 has no items; the size counts as 0
                // if the result or its list is null.
                binding.queshengGroup.visibility = if (it?.list?.size ?: 0 > 0) View.GONE else View.VISIBLE
                pageTotal = it?.pages ?: -1
                // smartRefreshLayout stays null until the first refresh or load-more, so the
                // initial load's result finishes nothing.
                smartRefreshLayout?.finishRefresh()
            } else {
                binding.queshengGroup.visibility = View.GONE
                smartRefreshLayout?.finishLoadMore()
                if (list == null || list.isEmpty()) {
                    ToastUtil.showSuccess("数据已经加载到底了~")
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
            if (list == null || list.isEmpty()) {
                if (page == 1) adapter.setList(ArrayList<MaterialBean>())
                // Stepping back makes the next load-more ask for the same page again: if page 3 is
                // empty, page becomes 2 and the next onLoad requests 3 again. An empty page 1
                // leaves page at 0, so a load-more then requests page 1.
                page--
            } else {
                if (page == 1) {
                    adapter.setList(list)
                } else {
                    // Inserting at the current size appends the new page after the items already
                    // shown.
                    adapter.addData(adapter.data.size, list)
                }
            }
            if (list == null || list.isEmpty()) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    //页码 乱序
    private fun initLimitPageData() {
        // Builds pageArrList with page 1 first, the middle pages shuffled and the last page at the
        // end. For pageTotal 5, totalSum is 4 and pages 2 to 4 are shuffled, giving for example
        // [1, 3, 2, 4, 5]. pageTotal 2 gives [1, 2] and pageTotal 1 gives [1].
        if (pageTotal != -1) {
            pageArrList.clear()
            val totalSum = pageTotal - 1 //需要取前，后的页码数据
            val list = ArrayList<Int>()
            // 需要返回的数组区间，如果是0就不取
            for (i in 1 until totalSum) {
                list.add(i + 1)
            }
            // 乱序的数组
            val dd = list.shuffled()
            pageArrList.addAll(dd)
            pageArrList.add(0, 1)
            if (totalSum > 0) {
                pageArrList.add(pageTotal)
            }

        }
    }


    private fun onRefresh(refreshLayout: SmartRefreshLayout) {
        smartRefreshLayout = refreshLayout
        page = 1
        getHttpData()
    }

    fun onLoad(refreshLayout: SmartRefreshLayout) {
        smartRefreshLayout = refreshLayout
        page++
        getHttpData()
    }

    companion object {
        /**
         * The arguments bundle starts empty, so cid reads 0 until its setter writes a value into
         * that bundle.
         */
        fun newInstance(): ExplosiveChildFragment {

            val args = Bundle()
            val fragment = ExplosiveChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getHttpData() {

        // The result arrives through explosiveResult rather than as a return value.
        materilaViewModel.getGoodsExplosiveList(
            cid, page

        )
    }

}

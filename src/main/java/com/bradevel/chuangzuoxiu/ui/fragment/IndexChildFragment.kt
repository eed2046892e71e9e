/*
 * Shows one paged, pull-to-refresh list of MaterialBean items for the home screen and routes a
 * tapped item to a screen chosen by intExtraType. A refresh resets page to 1 and a load-more
 * increments it, and both go through getHttpData. getHttpData first copies the sort and filter
 * state from a parent IndexFragment, then asks MaterilaViewModel for that page. The
 * materialByCateResult observer replaces the adapter's list for page 1 and appends for later
 * pages. groupType and intExtraType live in the arguments Bundle, so intExtraType must be set
 * before initView builds the adapter.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.databinding.FragmentIndexChildBinding
import com.bradevel.chuangzuoxiu.ui.adapter.NewIndexListAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class IndexChildFragment : BaseFragment<FragmentIndexChildBinding>() {
    /**
     * Seeded with [1] in initView; after a first page that reports its page count it holds 1, then
     * pages 2 to pageTotal-1 in random order, then pageTotal.
     */
    lateinit var pageArrList: ArrayList<Int>

    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            MaterilaViewModel::class.java
        )
    }
    /**
     * Set once a guide item has been put at the top of the list; nothing shown here resets it.
     */
    var hasGuideData: Boolean = false
    /**
     * Prepends the guide item at position 0 and scrolls to it; if the adapter is not a
     * NewIndexListAdapter, only the flag and the scroll take effect.
     */
    fun insertGuideData(taskBean: MaterialBean) {
        hasGuideData = true
        val adapter = binding.fragmentMaterialChildRecyclerview.adapter as? NewIndexListAdapter
        adapter?.addData(0, taskBean)
        binding.fragmentMaterialChildRecyclerview.smoothScrollToPosition(0)
    }

    /**
     * Opens the AI same-video screen with the given item's title and data but with the quickLink
     * of the list's first row; it does nothing while the list is empty.
     */
    fun jumpNextGuideView(item: MaterialBean) {
        val adapter = binding.fragmentMaterialChildRecyclerview.adapter as? NewIndexListAdapter
        adapter?.data?.firstOrNull()?.let {
            ARouter.getInstance().build("/app/aiclipesameVideo_beta")
                .withTransition(R.anim.ac_push_bottom_in, R.anim.ac_push_bottom_out_no)
                .withString("support_name", "")
                .withInt("from_type", 1001)
                .withString("good_name", item.dktTitle)
                .withParcelable("data", item)
                .withString("link", it.quickLink).navigation()
        }
    }

    companion object {
        /**
         * Starts with an empty Bundle, which the groupType and intExtraType setters then write
         * into.
         */
        fun newInstance(): IndexChildFragment {
            val args = Bundle()
            val fragment = IndexChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        pageArrList = ArrayList()
        pageArrList.add(1)
        // The adapter is built with the current intExtraType, so changing it after initView does
        // not reach the adapter, though click routing reads it again on each tap.
        val adapter = NewIndexListAdapter(intExtraType, mutableListOf())
        binding.fragmentMaterialChildRecyclerview.adapter = adapter
        binding.fragmentMaterialChildRecyclerview.layoutManager = LinearLayoutManager(context)
        if (!hasAddDec) {
            hasAddDec = true
        }
        // Routes by intExtraType, and a null item id is sent and tracked as 0; 3 has no named
        // constant and no tracking event, and any other value does nothing.
        adapter.onItemClick = { item ->
            when (intExtraType) {
                TYPE_NORMAL -> {
                    ARouter.getInstance().build("/app/GoodDetailInfo")
                        .withInt("look_type", 1001)
                        .withInt("id", item.id ?: 0)
                        .withBoolean("isQualityGood", item.isQualityGood)
                        .navigation()

                    TrackUtil.trackEvent(requireContext(), "home_list_touch_product", item.id ?: 0)

                }

                TYPE_CREATE -> {
                    ARouter.getInstance().build("/app/VideoCreation")
                        .withParcelable("data", item)
                        .navigation()

                    TrackUtil.trackEvent(requireContext(), "ychj_list_touch_product", item.id ?: 0)

                }

                TYPE_AI_SAME -> {
                    ARouter.getInstance().build("/app/aiclipesameVideo_beta")
                        .withTransition(
                            R.anim.ac_push_bottom_in,
                            R.anim.ac_push_bottom_out_no
                        )
                        .withString("support_name", item.nickName ?: "")
                        .withInt("from_type", 1001)
                        .withString("good_name", item.dktTitle)
                        .withParcelable("data", item)
                        .withString("link", item.quickLink).navigation()

                    TrackUtil.trackEvent(requireContext(), "jtk_list_touch_product", item.id ?: 0)
                }

                3 -> {
                    ARouter.getInstance().build("/app/materialDownloadInfo")
                        .withInt("id", item.id ?: 0)
                        .navigation()
                }

            }
        }

        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener { refreshlayout ->
            onRefresh(binding.smartRefreshLayout)
        }
        // Zero footer height keeps load-more working with no visible footer.
        binding.smartRefreshLayout.setFooterHeight(0f)
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoad(binding.smartRefreshLayout)
        }
        getHttpData()

        // Registered after the first getHttpData call; every later result for this fragment's
        // requests comes through here.
        materilaViewModel.materialByCateResult.observe(viewLifecycleOwner) { bean ->
            val tempList = bean.list
            Log.d("list size", tempList?.size.toString())
            firstLoad = false

            if (page == 1) {
                // smartRefreshLayout stays null until the user first refreshes or loads more, so
                // for the first automatic load these finish calls are skipped.
                smartRefreshLayout?.setNoMoreData(false)
                binding.queshengGroup.visibility = if (bean.list?.size ?: 0 > 0) View.GONE else View.VISIBLE
                // A missing page count becomes -1, which leaves pageArrList unchanged.
                pageTotal = bean.pages ?: -1
                initLimitPageData()
                smartRefreshLayout?.finishRefresh()
            } else {
                binding.queshengGroup.visibility = View.GONE
                smartRefreshLayout?.finishLoadMore()
                if (tempList.isNullOrEmpty()) {
                    ToastUtil.showSuccess("数据已经加载到底了~")
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }

            // An empty page steps page back so the next load-more asks for the same number again:
            // an empty page 3 sets page to 2, and onLoad makes it 3. An empty page 1 clears the
            // list and leaves page at 0.
            if (tempList.isNullOrEmpty()) {
                if (page == 1) adapter.setList(ArrayList<MaterialBean>())
                page--
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                if (page == 1) {
                    adapter.setList(tempList)
                } else {
                    // Appends after the current last row, so a guide item inserted at 0 stays on
                    // top.
                    adapter.addData(adapter.data.size, tempList)
                }
            }
        }
    }

    /**
     * Example with pageTotal 5: num is 4, the loop adds 2, 3, 4, these are shuffled, 1 goes in
     * front and 5 at the end. With pageTotal 2 the loop is empty and the result is [1, 2]; with 1
     * it is [1].
     */
    private fun initLimitPageData() {
        if (pageTotal != -1) {
            pageArrList.clear()
            var num = pageTotal - 1
            val tempList = arrayListOf<Int>()
            for (i in 1 until num) {
                tempList.add(i + 1)
            }
            val nextList = tempList.shuffled()
            pageArrList.addAll(nextList)
            pageArrList.add(0, 1)
            if (num > 0) {
                pageArrList.add(pageTotal)
            }
        }
    }

    private var hasAddDec: Boolean = false
    /**
     * -1 means no page count has been received yet.
     */
    private var pageTotal: Int = -1
    private var smartRefreshLayout: SmartRefreshLayout? = null
    // Both are kept in the arguments, so a page that the pager restores keeps its group and type.
    var groupType: Int
        get() = arguments?.getInt("groupType", TYPE_NORMAL) ?: TYPE_NORMAL
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("groupType", value)
    /**
     * Defaults to 0, which is TYPE_NORMAL.
     */
    var intExtraType: Int
        get() = arguments?.getInt("intExtraType") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("intExtraType", value)
    private var isExcellent: Boolean = true
    private var firstLoad = true
    var sortPosition: Int = 0 //筛选类型
    var sortType: Int = 0 //排序方式 1=正序，2=反序
    /**
     * 1-based number of the page last requested.
     */
    var page = 1


    /**
     * Only resets to page 1. getHttpData may still replace sortPosition, sortType and isExcellent
     * with the parent's values.
     */
    fun onSortRefresh(isExcellent: Boolean, sortPosition: Int, type: Int) {
        this.sortPosition = sortPosition
        this.sortType = type
        this.isExcellent = isExcellent
        page = 1
        getHttpData()
    }

    /**
     * Keeps the layout so the observer can end the refresh animation when data arrives.
     */
    fun onRefresh(refreshLayout: SmartRefreshLayout) {
        smartRefreshLayout = refreshLayout
        page = 1
        getHttpData()
    }

    /**
     * Increments before the request; if that page comes back empty, the observer steps it back.
     */
    fun onLoad(refreshLayout: SmartRefreshLayout) {
        smartRefreshLayout = refreshLayout
        page++
        getHttpData()
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume", "=========>" + groupType)
        val parentFragment = this.parentFragment
        if (parentFragment is IndexFragment) {
            // A page made earlier reloads from page 1 when the home's sort or filter changed since.
            if (this.sortPosition != parentFragment.sortPosition || this.sortType != parentFragment.sortType || this.isExcellent != parentFragment.isExcellent) {
                onSortRefresh(parentFragment.isExcellent, parentFragment.sortPosition, parentFragment.sortType)
            }
        }
    }

    private fun getHttpData() {
        val parentFragment = this.parentFragment
        // The parent's sort and filter state wins over values set on this fragment.
        if (parentFragment is IndexFragment) {
            if (this.sortPosition != parentFragment.sortPosition || this.sortType != parentFragment.sortType || this.isExcellent != parentFragment.isExcellent) {
                this.sortPosition = parentFragment.sortPosition
                this.sortType = parentFragment.sortType
                this.isExcellent = parentFragment.isExcellent
            }
        }


        // Example: sortPosition 2 with sortType SORT_ASC adds commission_rate=asc; any other
        // sortType, SORT_DESC included, gives desc, and sortPosition 0 adds no sort key.
        val map = HashMap<String, String>()
        map["first_cid"] = groupType.toString()
        map["page"] = page.toString()
        when (sortPosition) {
            1 -> map["sales"] = if (sortType == SORT_ASC) "asc" else "desc"
            2 -> map["commission_rate"] = if (sortType == SORT_ASC) "asc" else "desc"
            3 -> map["created_at_order"] = if (sortType == SORT_ASC) "asc" else "desc"
        }

        if (isExcellent) map["is_excellent"] = "1"
        // A fresh random UUID on each call gives every request a different unique_id, ending in
        // "cck" and the type number.
        map["unique_id"] = MyApplication.getRandomUUIDString() + "cck" + intExtraType
        materilaViewModel.getCategoryChildMaterialListV3(map)

    }

    /**
     * Returns the first row on screen, or null when the list has no children or reading the
     * binding throws.
     */
    fun getTargetView(): View? {
        return try {
            binding.fragmentMaterialChildRecyclerview.getChildAt(0)
        } catch (e: Throwable) {
            null
        }

    }
}

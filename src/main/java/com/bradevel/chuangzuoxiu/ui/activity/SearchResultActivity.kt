/*
 * Shows search results for a query passed in the launching intent and reloads them on a new query,
 * a sort-tab change, pull-to-refresh or load-more. Every reload goes through searchHttp, which
 * records the query in local history, posts a change event and asks the view model for one page
 * with sort and filter keys. The observed result replaces the list on page 1 and appends on later
 * pages. The fields page, searchName, sortPosition, sortType and isExcellent are shared state:
 * each trigger sets them before calling searchHttp, and the observer reads page to decide between
 * replacing and appending.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.LocalHistoryBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.events.LocalSearchHisChangeEvent
import com.bradevel.chuangzuoxiu.databinding.ActivitySearchResultBinding
import com.bradevel.chuangzuoxiu.ui.adapter.MaterialListAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.NewIndexListAdapter
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import org.greenrobot.eventbus.EventBus

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {
  /**
   * Built lazily through the base factory, so the first access is when initView registers the
   * observer.
   */
  val materilaViewModel: MaterilaViewModel by lazy {
    ViewModelProvider(
      this,
      BaseViewModel.BaseViewModelFactor(this)
    ).get(MaterilaViewModel::class.java)
  }
  /**
   * Only one of the two adapters is created, chosen by fromType; the other stays null, so the ?.
   * calls on it do nothing.
   */
  private var kuaiAdapter: NewIndexListAdapter? = null
  private var tiaoAdapter: MaterialListAdapter? = null
  private var searchName = ""
  /**
   * 1-based page number: set to 1 by a new query, a sort change or a refresh, and incremented by
   * load-more.
   */
  private var page = 1
  private var isExcellent = true//是否是精选
  /**
   * Sort column index from the sort tab, mapped to a request key in searchHttp (0 adds none).
   */
  private var sortPosition = 0
  /**
   * A value of 1 sends "asc"; any other value sends "desc".
   */
  private var sortType = 0
  private var fromType = 0
  override fun initView(savedInstanceState: Bundle?) {
    searchName = intent.getStringExtra("search").toString()
    fromType = intent.getIntExtra("from_type", 0)
    binding.activitySearchResultEdit.setText(searchName)
    binding.activitySearchResultEdit.setSelection(searchName.length)
    binding.activitySearchResultCancel.setOnClickListener { finish() }
    binding.activitySearchResultSortTabView.showDisplayType = true

    // A fromType of 1001 selects NewIndexListAdapter; any other value selects MaterialListAdapter.
    if (fromType == 1001) {
      kuaiAdapter = NewIndexListAdapter(0, ArrayList())
      binding.activitySearchResultRecyclerview.adapter = kuaiAdapter
      binding.activitySearchResultRecyclerview.layoutManager = LinearLayoutManager(this)
      kuaiAdapter?.onItemClick = {
        if (fromType == 1001) {
          // A null item id is sent as 0.
          ARouter.getInstance()
            .build("/app/GoodDetailInfo")
            .withInt("look_type", 1001)
            .withInt("id", it.id ?: 0)
            .withBoolean("isQualityGood", it.isQualityGood)
            .navigation()
        } else {
          ARouter.getInstance()
            .build("/app/materialDownloadInfo")
            .withInt("id", it.id ?: 0)
            .navigation()
        }
      }
    } else {
      tiaoAdapter = MaterialListAdapter(ArrayList())
      binding.activitySearchResultRecyclerview.adapter = tiaoAdapter
      binding.activitySearchResultRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
      tiaoAdapter?.onItemClick = { bean, position ->
        if (fromType == 1001) {
          ARouter.getInstance()
            .build("/app/materialInfo")
            .withInt("id", bean.id ?: 0)
            .navigation()
        } else {
          ARouter.getInstance()
            .build("/app/materialDownloadInfo")
            .withInt("id", bean.id ?: 0)
            .navigation()
        }

      }
    }

    // Only the IME search action is consumed. Blank or whitespace-only text shows a toast and
    // leaves the previous query and list unchanged.
    binding.activitySearchResultEdit.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        var des = binding.activitySearchResultEdit.text.toString()
        if (des.trim().length == 0) {
          ToastUtil.show("搜索内容不能为空 !")
          return@setOnEditorActionListener true
        }
        searchName = des
        page = 1
        searchHttp()
        true
      } else {
        false
      }
    }

    // Stores the tab selection and restarts from page 1 before sending the tracking event, whose
    // type is 4 when fromType is 1001 and 5 otherwise.
    binding.activitySearchResultSortTabView.onSortTabClickListener = { select, typePosition, sortTypePosition ->
      isExcellent = select
      sortPosition = typePosition
      sortType = sortTypePosition
      page = 1
      searchHttp()
      val trackKey = if (fromType == 1001) {
        4
      } else {
        5
      }
      when (typePosition) {
        0 -> {
          TrackUtil.trackEvent(this, "filter_touch_zonghe", type = trackKey)
        }

        1 -> {
          TrackUtil.trackEvent(this, "filter_touch_sales", type = trackKey)
        }

        2 -> {
          TrackUtil.trackEvent(this, "filter_touch_money", type = trackKey)
        }

        3 -> {
          TrackUtil.trackEvent(this, "filter_touch_time", type = trackKey)
        }
      }
    }
    materilaViewModel.materialByCateResult.observe(this) {
      val data = it.list
      // Closes whichever spinner started the request: refresh for page 1, load-more for later
      // pages.
      if (page == 1) {
        binding.smartRefreshLayout.finishRefresh()
      } else {
        binding.smartRefreshLayout.finishLoadMore()
      }
      // The empty-state group appears only when the first page is empty. For example, an empty
      // page 3 keeps the existing list visible.
      if (data.isNullOrEmpty()&&page==1){
        binding.smartRefreshLayout.visibility=View.GONE
        binding.queshengGroup.visibility=View.VISIBLE
      }else{
        binding.smartRefreshLayout.visibility=View.VISIBLE
        binding.queshengGroup.visibility=View.GONE
      }
      if (data.isNullOrEmpty()) {
        if (page == 1) {
          if (fromType == 1001) {
            kuaiAdapter?.setList(null)
          } else {
            tiaoAdapter?.setList(null)
          }

        }
        // Rolls back the increment made by load-more, so the next load-more asks for the same page
        // again. For example, if page 3 is empty, page becomes 2 and the next load-more requests
        // 3.
        page = page - 1

        return@observe
      }
      if (page == 1) {
        if (fromType == 1001) {
          kuaiAdapter?.setList(data)
        } else {
          tiaoAdapter?.setList(data)
        }

      } else {
        if (fromType == 1001) {
          // Appends the new page after the items already shown.
          kuaiAdapter?.addData(kuaiAdapter?.data?.size ?: 0, data)
        } else {
          tiaoAdapter?.addData(tiaoAdapter?.data?.size ?: 0, data)
        }

      }

    }
    binding.smartRefreshLayout.setOnRefreshListener {
      page = 1
      searchHttp()

    }
    binding.smartRefreshLayout.setOnLoadMoreListener {
      page++
      searchHttp()

    }
    // The first request uses the intent query, page 1, sort column 0 and the selected-only filter.
    searchHttp()

  }

  //网络请求
  private fun searchHttp() {
    // A non-empty query is saved to history and the change event is posted on every request,
    // including refreshes and load-more.
    if (searchName.length > 0) {
      var bean = LocalHistoryBean(searchName)
      MMKVUtil.upSearchLocal(bean)
      EventBus.getDefault().post(LocalSearchHisChangeEvent())
    }
    var mMap: HashMap<String, String> = HashMap()
    mMap["search"] = searchName
    mMap["page"] = page.toString()
    when (sortPosition) {
      0 -> {
        //综合

      }

      1 -> {
        // 销量
        mMap["sales"] = if (sortType == 1) "asc" else "desc"

      }

      2 -> {
        //佣金比例
        mMap["commission_rate"] = if (sortType == 1) "asc" else "desc"

      }

      3 -> {
        //时间
        mMap["created_at_order"] = if (sortType == 1) "asc" else "desc"

      }
    }
    // is_excellent is sent only when true; otherwise the key is left out.
    if (isExcellent) {
      mMap["is_excellent"] = "1"

    }
    mMap["unique_id"]=MyApplication.randomUUIDString
    materilaViewModel.getCategoryChildMaterialListV3(mMap)
  }

}

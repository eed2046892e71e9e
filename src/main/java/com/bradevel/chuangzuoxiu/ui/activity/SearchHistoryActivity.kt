/*
 * Runs a search screen with an edit box, a flow of saved history tags and a list of suggestions
 * fetched as the user types. A search can start from the keyboard search action, the search
 * button, a suggestion click or a history tag click. Each of these opens the "/app/searchResult"
 * route with the text and the incoming from_type, records the term through MMKVUtil, then reloads
 * locals in place so the tag adapter, which holds that same list, can redraw. Typing switches
 * between the suggestion and history panels. An EventBus event reloads history and puts its first
 * entry into the edit box.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.invisible
import com.angcyo.dsladapter.visible
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.LocalHistoryBean
import com.bradevel.chuangzuoxiu.beans.events.LocalSearchHisChangeEvent
import com.bradevel.chuangzuoxiu.databinding.ActivitySearchHistoryBinding
import com.bradevel.chuangzuoxiu.ui.adapter.SearchThinkAdapter
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyAlertDialogUtil
import com.bradevel.chuangzuoxiu.utils.TextWatcherAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchHistoryActivity : BaseActivity<ActivitySearchHistoryBinding>() {

    /**
     * The same list object is handed to the TagAdapter, so it is cleared and refilled rather than
     * replaced. It is null only until initView assigns it.
     */
    private var locals: ArrayList<LocalHistoryBean>? = null
    /**
     * Built on first access through the BaseViewModel factory and scoped to this activity.
     */
    val userViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(UserViewModel::class.java)
    }
    /**
     * Starts empty. afterTextChanged fills it with suggestions and clears it when the text goes
     * blank.
     */
    var searchAdapter = SearchThinkAdapter(ArrayList())
    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the launching intent lacks the extra, and is passed unchanged to the
        // result screen.
        val fromType = intent.getIntExtra("from_type", 0)
        // Posting through the root view makes focus and the keyboard request run 500 ms later,
        // after initView has returned.
        binding.root.postDelayed({
            showKeyBoard(binding.activitySearchHistoryEdit)
        }, 500)
        locals = MMKVUtil.getSearchLocalHistory()
        binding.activitySearchHistoryFlowView.adapter =
            object : TagAdapter<LocalHistoryBean>(locals) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: LocalHistoryBean
                ): View {
                    // Inflated without a parent; only the RTextView with id tv is returned as the
                    // tag, showing the history name.
                    val layout = LayoutInflater.from(this@SearchHistoryActivity)
                        .inflate(R.layout.widgt_flow_tx, null)
                    val textView = layout.findViewById<RTextView>(R.id.tv)
                    textView.text = t.name
                    return textView
                }

            }
        binding.activitySearchHistoryEdit.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed. Other actions return false so default
                // handling goes on.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchInput =
                        binding.activitySearchHistoryEdit.text.toString()
                    // Whitespace-only input shows a toast and still returns true, which consumes
                    // the action without navigating or saving.
                    if (searchInput.trim().isEmpty()) {
                        ToastUtil.show("搜索内容不能为空 !")
                        return true
                    }
                    ARouter.getInstance()
                        .build("/app/searchResult")
                        .withInt("from_type", fromType)
                        .withString("search", searchInput).navigation()
                    val localHistoryBean = LocalHistoryBean(searchInput)
                    // The term is saved first and the list is then reloaded from storage, so the
                    // tags show the history exactly as upSearchLocal stored it.
                    MMKVUtil.upSearchLocal(localHistoryBean)
                    locals?.clear()
                    locals?.addAll(MMKVUtil.getSearchLocalHistory())
                    binding.activitySearchHistoryFlowView.adapter.notifyDataChanged()
                    true
                } else
                    false
            }

        })
        binding.rcyThink.adapter = searchAdapter
        // Tapping a suggestion searches for that suggestion's text, not for what is in the edit
        // box.
        searchAdapter.onItemBindClick = { think ->
            searchThink(think)
        }
        binding.activitySearchHistoryEdit.addTextChangedListener(object : TextWatcherAdapter() {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                super.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

            }

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The delete button shows for any character, spaces included.
                if (s!!.isNotEmpty())
                    binding.deleteText.visible()
                else
                    binding.deleteText.invisible()
                val searchWord = s.toString()
                // Blank text clears suggestions and brings back the history panel. For example,
                // typing " " shows the delete button but keeps history visible.
                if (searchWord.isBlank()) {
                    searchAdapter.data?.clear()
                    binding.rcyThink.invisible()
                    binding.llHistory.visible()
                } else {
                    // The callback checks that the edit box still holds searchWord, so a late
                    // reply for "ab" arriving after the user typed "abc" is dropped. An empty
                    // result leaves the current panel unchanged.
                    userViewModel.searchThink(searchWord) {
                        if (it.isNotEmpty() && binding.activitySearchHistoryEdit.text.toString() == searchWord) {
                            searchAdapter.setList(it)
                            binding.rcyThink.visible()
                            binding.llHistory.invisible()
                        }
                    }
                }
            }
        })

        binding.ivClose.setOnClickListener {
            KeyboardUtils.hideKeyboard(this, binding.activitySearchHistoryEdit)
            finish()
        }
        binding.tvSearch.setOnClickListener {
            search()
        }
        binding.activitySearchHistoryFlowView.setOnTagClickListener(object :
            TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // position indexes locals, which is the adapter's own data list.
                val searchText = locals?.get(position)
                // setText fires afterTextChanged, which may request suggestions for the tag text.
                binding.activitySearchHistoryEdit.setText(searchText?.name)
                binding.activitySearchHistoryEdit.setSelection(searchText?.name?.length ?: 0)
                // The tapped term is stored again, then locals is reloaded so the tags reflect the
                // stored history.
                MMKVUtil.upSearchLocal(searchText)
                locals?.clear()
                locals?.addAll(MMKVUtil.getSearchLocalHistory())
                binding.activitySearchHistoryFlowView.adapter.notifyDataChanged()
                ARouter.getInstance()
                    .build("/app/searchResult")
                    .withInt("from_type", fromType)
                    .withString("search", "${searchText?.name}").navigation()
                // Returning true marks the tap as handled.
                return true
            }

        })

        binding.deleteText.setOnClickListener {
            // Clearing goes through afterTextChanged, which hides the delete button and restores
            // the history panel.
            binding.activitySearchHistoryEdit.setText("")
        }
        binding.activitySearchHistoryCancel.setOnClickListener { finish() }
        binding.activitySearchHistoryDeleteBtn.setOnClickListener {
            // The keyboard is hidden while the dialog is up, and both the confirm and cancel
            // callbacks reopen it.
            KeyboardUtils.hideKeyboard(this, binding.activitySearchHistoryEdit)
            MyAlertDialogUtil.alerBaseDialog(
                this,
                "确认清空全部历史搜索?",
                "确认",
                "取消", {
                    // The in-memory list is cleared before storage, then the tag view is redrawn
                    // from the now-empty list.
                    locals?.clear()
                    MMKVUtil.clearSearchLocalHistory(1)
                    binding.activitySearchHistoryFlowView.adapter.notifyDataChanged()
                    showKeyBoard(binding.activitySearchHistoryEdit)
                }, {
                    showKeyBoard(binding.activitySearchHistoryEdit)
                }
            )
        }

    }


    /**
     * Focus is requested first so the keyboard attaches to this edit box.
     */
    private fun showKeyBoard(edit: EditText) {
        edit.requestFocus()
        KeyboardUtils.showKeyboard(this, edit)
    }

    /**
     * Follows the same steps as the keyboard search action, but reads from_type from the intent
     * again instead of capturing it.
     */
    private fun search() {
        val searchInput = binding.activitySearchHistoryEdit.text.toString()
        if (searchInput.trim().isEmpty()) {
            ToastUtil.show("搜索内容不能为空 !")
            return
        }
        val fromType = intent.getIntExtra("from_type", 0)
        ARouter.getInstance()
            .build("/app/searchResult")
            .withString("search", searchInput).withInt("from_type", fromType)
            .navigation()
        val localHistoryBean = LocalHistoryBean(searchInput)
        MMKVUtil.upSearchLocal(localHistoryBean)
        locals?.clear()
        locals?.addAll(MMKVUtil.getSearchLocalHistory())
        binding.activitySearchHistoryFlowView.adapter.notifyDataChanged()
    }

    /**
     * Handles a suggestion click: it validates, navigates and saves the given text, then reloads
     * the history tags.
     */
    private fun searchThink(think: String) {
        if (think.trim().isEmpty()) {
            ToastUtil.show("搜索内容不能为空 !")
            return
        }
        val fromType = intent.getIntExtra("from_type", 0)
        ARouter.getInstance()
            .build("/app/searchResult")
            .withString("search", think).withInt("from_type", fromType)
            .navigation()
        val localHistoryBean = LocalHistoryBean(think)
        MMKVUtil.upSearchLocal(localHistoryBean)
        locals?.clear()
        locals?.addAll(MMKVUtil.getSearchLocalHistory())
        binding.activitySearchHistoryFlowView.adapter.notifyDataChanged()
    }

    /**
     * Runs on the main thread because it touches views. It does nothing while locals is still
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocalSearchHisChangeEvent) {
        if (locals != null) {
            locals?.clear()
            locals?.addAll(MMKVUtil.getSearchLocalHistory())
            Log.e(TAG, "onEvent: ++++++++++++++++++++++++++++" )
            // Safe-call on the adapter, unlike the other refresh sites.
            binding.activitySearchHistoryFlowView.adapter?.notifyDataChanged()
            val indexZero = locals?.get(0)
            // The first entry of the reloaded history goes into the edit box with the cursor at
            // its end. Through afterTextChanged, this can start a suggestion request.
            binding.activitySearchHistoryEdit.setText(indexZero?.name)
            binding.activitySearchHistoryEdit.setSelection(indexZero?.name?.length ?: 0)
            Log.e(TAG, "onEvent: +++++++++++++++++++++++++++++++++$indexZero" )
        }
    }
}

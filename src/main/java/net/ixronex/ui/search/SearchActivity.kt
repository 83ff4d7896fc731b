/*
 * Runs the search screen, where the query field decides which of two lazily built fragments fills
 * contentLayout. An empty query shows the recommendation fragment and refreshes its history. A
 * non-empty query is saved to history and passed to the result fragment. The back, clear, search
 * button and keyboard action, plus setHistoryClick, all lead to setContent, and initView calls it
 * once so the screen opens on the recommendation view.
 */
package net.ixronex.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.LogUtil
import net.ixronex.R
import net.ixronex.databinding.ActivitySearchBinding
import net.ixronex.ui.search.fragment.SearchRecFragment
import net.ixronex.ui.search.fragment.SearchResultFragment
import net.ixronex.util.DataUtil
import net.ixronex.util.showFragment

/**
 * 搜索
 */
class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    private val recFragment by lazy { SearchRecFragment() }
    private val resultFragment by lazy { SearchResultFragment() }

    override fun initView() {
        mBinding?.apply {
            searchBack.setOnClickListener {
                onBackPressed()
            }
            searchClearImg.setOnClickListener {
                searchView.setText("")
                setContent()
            }
            searchBtn.setOnClickListener {
                setContent()
            }
            searchView.setOnEditorActionListener { v, actionId, event ->
                LogUtil.e("------------------:::$actionId")
                // The keyboard action is only handled when DoubleUtil.isFirstClick() returns true;
                // otherwise false is returned and the event is left unconsumed.
                if (DoubleUtil.isFirstClick()) {
                    if (actionId == EditorInfo.IME_NULL ||//回车键
                        actionId == EditorInfo.IME_ACTION_SEARCH ||//搜索键
                        actionId == EditorInfo.IME_MASK_ACTION
                    ) {
                        setContent()
                        // Returning true consumes the key, so the keyboard does not run its own
                        // default action as well.
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }
        }
        setContent()
    }

    fun setHistoryClick(str: String) {
        mBinding?.searchView?.apply {
            setText(str)
            // Puts the cursor after the history text so typing continues at its end.
            setSelection(str.length)
        }
        setContent()
    }

    private fun setContent() {
        val fm = supportFragmentManager
        val searchStr = mBinding?.searchView?.text.toString()
        // The text is the only state that picks the fragment, so clearing the field always returns
        // to the recommendation view.
        if (searchStr.isEmpty()) {
            mBinding?.searchClearImg?.visibility = View.GONE
            showFragment(fm, recFragment, "rec", R.id.contentLayout)
            recFragment.setHistoryValue()
        } else {
            DataUtil.saveSearchHistory(searchStr)
            mBinding?.searchClearImg?.visibility = View.VISIBLE
            showFragment(fm, resultFragment, "result", R.id.contentLayout)
            resultFragment.setSearch(searchStr)
        }
    }
}

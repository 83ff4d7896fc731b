/*
 * Shows the search page's recommendation list above a row of clickable past searches. initView
 * attaches a lazily built adapter to the recycler and makes the history text clickable. It then
 * asks the presenter to load recommendations and builds the history line. The presenter, bound to
 * this fragment as its RecView, calls notifyData back to redraw the list.
 */
package net.ixronex.ui.search.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.view.span.NoUnderLineClickableSpan
import net.ixronex.databinding.FragmentSearchRecBinding
import net.ixronex.ui.search.SearchActivity
import net.ixronex.ui.search.adapter.SearchRecAdapter
import net.ixronex.ui.search.presenter.RecPresenter
import net.ixronex.ui.search.presenter.RecView
import net.ixronex.util.DataUtil

class SearchRecFragment : BaseBindingFragment2<FragmentSearchRecBinding, RecView, RecPresenter>(), RecView {

    /**
     * Built on first access, from whatever list mPresenter.getList() returns at that moment.
     */
    private val recAdapter by lazy { SearchRecAdapter(mPresenter.getList()) }

    override fun getPresenter(): RecPresenter = RecPresenter().apply { bindView(this@SearchRecFragment) }

    override fun initView() {
        mBinding?.searchRecRecycler?.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = recAdapter
        }
        mBinding?.historyText?.apply {
            highlightColor = 0 //去除点击后高亮背景
            movementMethod = LinkMovementMethod.getInstance() //一定要设置不然点击没有反应
        }
        mPresenter.getRec()
        setHistoryValue()
    }

    /**
     * Public so the history line can be rebuilt after the stored history changes; an empty history
     * hides the view entirely.
     */
    fun setHistoryValue() {
        val value = DataUtil.getSearchHistory()
        if (value.isEmpty()) {
            mBinding?.historyText?.visibility = View.GONE
        } else {
            mBinding?.historyText?.visibility = View.VISIBLE
            // For history ["a", "bc"] the text becomes the label, then "a    bc    ", with one
            // clickable span over "a" and one over "bc".
            val ssb = SpannableStringBuilder("历史搜索：")
            val color = ResourcesUtil.getColor(R.color.gray_text)
            for (i in value) {
                val ss = SpannableString(i)
                // The click passes the entry text to the host activity, so this fragment must sit
                // inside SearchActivity for the cast to hold.
                val span = NoUnderLineClickableSpan(color) {
                    (mActivity as SearchActivity).setHistoryClick(i)
                }
                ss.setSpan(span, 0, i.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(ss)
                // The spaces are appended outside any span, so tapping a gap between entries does
                // nothing.
                ssb.append("    ")
            }
            mBinding?.historyText?.text = ssb
        }
    }

    override fun notifyData() {
        recAdapter.notifyDataSetChanged()
    }
}

/*
 * Hosts a two-tab pager, video results then content results. Both child fragments share this
 * fragment's presenter. The presenter drives the tabs through showTab and the notify methods,
 * which forward to the matching child. A search asked for before the view exists is held in
 * searchKey and run at the end of initView.
 */
package net.ixronex.ui.search.fragment

import com.dorverix.common.base.BaseBindingFragment2
import net.ixronex.MyFragmentPagerAdapter
import net.ixronex.databinding.FragmentSearchResultBinding
import net.ixronex.ui.search.presenter.SearchResultPresenter
import net.ixronex.ui.search.presenter.SearchResultView

class SearchResultFragment: BaseBindingFragment2<FragmentSearchResultBinding, SearchResultView, SearchResultPresenter>(), SearchResultView {

    private var isInitView = false

    /**
     * Lazy, so each child is created with the presenter already attached on the first use by the
     * pager or a notify call.
     */
    private val videoFragment by lazy { SearchResultVideoFragment().apply { setPresenter(mPresenter) } }
    private val contentFragment by lazy { SearchResultContentFragment().apply { setPresenter(mPresenter) } }

    private var searchKey: String = ""

    /**
     * Fragment order matches the title order, so position 0 is video and position 1 is content, as
     * used by showTab.
     */
    private val pageAdapter by lazy { MyFragmentPagerAdapter(childFragmentManager, arrayListOf(videoFragment, contentFragment), arrayListOf("视频", "内容")) }

    override fun getPresenter(): SearchResultPresenter = SearchResultPresenter().apply { bindView(this@SearchResultFragment) }

    override fun initView() {
        mBinding?.tabView?.setupWithViewPager(mBinding?.viewPage)
        mBinding?.viewPage?.adapter = pageAdapter
        isInitView = true
        // An empty key means no search was requested before the view was ready.
        if (searchKey.isNotEmpty()) {
            mPresenter.search(searchKey)
        }
    }

    override fun showTab(position: Int) {
        mBinding?.viewPage?.currentItem = position
    }

    override fun notifyVideoData(isEnd: Boolean) {
        videoFragment.notifyAdapter(isEnd)
    }

    override fun notifyContentData(isEnd: Boolean) {
        contentFragment.notifyAdapter(isEnd)
    }

    /**
     * Before initView, a later call overwrites an earlier key, so only the last search runs.
     */
    fun setSearch(str: String) {
        if (isInitView) {
            mPresenter.search(str)
        } else {
            searchKey = str
        }
    }
}

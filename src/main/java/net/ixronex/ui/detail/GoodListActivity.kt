/*
 * Shows a paged list of goods for the id passed in the intent, with a title and a pay bar. The
 * presenter owns the list, and the adapter wraps that same list, so the presenter fills it and
 * notifyData refreshes the views. initView loads the first page with getData(true), and each
 * load-more request calls getData(false). Paying needs a login, otherwise a login dialog is shown.
 */
package net.ixronex.ui.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.decoration.LinearItemDecoration
import net.ixronex.R
import net.ixronex.databinding.ActivityGoodListBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.classed.adapter.ClassThreeAdapter
import net.ixronex.ui.detail.presenter.GoodListPresenter
import net.ixronex.ui.detail.presenter.GoodListView
import net.ixronex.util.DataUtil
import net.ixronex.util.setTextCenterLine
import net.ixronex.util.showLoginDialog

class GoodListActivity : BaseBindingActivity2<ActivityGoodListBinding, GoodListView, GoodListPresenter>(),
    GoodListView {

    /**
     * The adapter wraps the presenter's list directly rather than a copy. An empty view is set,
     * but isUseEmpty = false keeps it from showing.
     */
    private val adapter by lazy {
        ClassThreeAdapter(getMPresenter().list).apply {
            setEmptyView(R.layout.view_empty)
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                getMPresenter().getData(false)
            }
        }
    }

    /**
     * A missing "id" extra becomes ""; the same id drives both loading and the order screen.
     */
    override fun getPresenter() = GoodListPresenter().apply {
        bindView(this@GoodListActivity)
        id = intent.getStringExtra("id") ?: ""
    }

    override fun initView() {
        getMBinding()?.run {
            titleView.setTitle(intent.getStringExtra("title"))
            setTextCenterLine(priceOldText)
            recyclerView.run {
                layoutManager = LinearLayoutManager(getMContext())
                adapter = this@GoodListActivity.adapter
                addItemDecoration(LinearItemDecoration(WindowUtil.dp(5), false))
            }
            nowPayBtn.setOnClickListener {
                if (!DataUtil.isLogin()) {
                    showLoginDialog(this@GoodListActivity)
                    return@setOnClickListener
                }
                SkipManager.gotoOrderConfirmActivity(getMContext(), getMPresenter().id)
            }
        }
        getMPresenter().getData(true)
    }

    /**
     * Each call redraws the whole list. true calls loadMoreEnd, so the load-more listener stops
     * firing; false only completes the current load, so reaching the bottom again calls
     * getData(false).
     */
    override fun notifyData(isLoadMoreEnable: Boolean) {
        adapter.notifyDataSetChanged()
        if (isLoadMoreEnable) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Formats prices as the detail screen does: the current price always goes through
     * money_add_str, and the original price row is hidden when removeNumPoint yields an empty
     * string.
     */
    override fun showPayBtn(price: String?, originalPrice: String?) {
        getMBinding()?.run {
            nowPayGroup.visibility = View.VISIBLE
            priceText.text = ResourcesUtil.getString(
                R.string.money_add_str,
                StringUtil.removeNumPoint(price)
            )
            StringUtil.removeNumPoint(originalPrice).let {
                if (it.isNotEmpty()) {
                    priceOldText.visibility = View.VISIBLE
                    priceOldText.text = ResourcesUtil.getString(
                        R.string.money_add_str,
                        it
                    )
                } else {
                    priceOldText.visibility = View.GONE
                }
            }
        }
    }
}

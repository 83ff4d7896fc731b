/*
 * A fragment that shows a catalogue list for the item whose key arrives in the "id" argument. It
 * has an optional header with start, resume and download actions, and an overlay grid of range
 * labels that can be shown or hidden. getPresenter builds the presenter from the arguments.
 * initView then wires the header and both recyclers and requests the first page. After that the
 * presenter drives the screen through the DetailListView callbacks. The list adapter wraps the
 * presenter's own list, so those callbacks only need to refresh or scroll it.
 */
package net.ixronex.ui.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.AnimUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.view.decoration.GridSpacingItemDecoration
import net.ixronex.bean.GoodBean
import net.ixronex.databinding.FragmentDetailListBinding
import net.ixronex.databinding.ItemDetailHeaderBinding
import net.ixronex.dialog.NoSeePermissionDialog
import net.ixronex.manager.SkipManager
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.detail.adapter.CatalogueAdapter
import net.ixronex.ui.detail.adapter.DetailGridAdapter
import net.ixronex.ui.detail.presenter.DetailListPresenter
import net.ixronex.ui.detail.presenter.DetailListView

class DetailListFragment :
    BaseBindingFragment2<FragmentDetailListBinding, DetailListView, DetailListPresenter>(),
    DetailListView {

    /**
     * Binds this fragment as the view before passing the arguments. When the first factory was
     * used, parentId and itemId read as 0 and goodBean as null. A missing id falls back to "".
     */
    override fun getPresenter(): DetailListPresenter {
        DetailListPresenter().apply {
            bindView(this@DetailListFragment)
            arguments?.let { it ->
                setGoodData(
                    id = it.getString("id") ?: "",
                    parentId = it.getInt("parentId"),
                    itemId = it.getInt("itemId"),
                    goodBean = it.getParcelable("goodBean"),
                )
            }
            return this
        }
    }

    override fun showNoPermissionDialog(isCustomerService: Boolean, customerService: String) {

    }


    /**
     * A null goodBean shows nothing. The flag isCustomerService is true only when the bean's field
     * equals 1.
     */
    override fun showNoPermissionDialog(goodBean: GoodBean?) {
        goodBean?.let {
            val dialog = NoSeePermissionDialog()
            val bundle = Bundle()
            bundle.putBoolean("isCustomerService", it.isCustomerService == 1)
            bundle.putString("customerService", it.customerService)
            bundle.putBoolean("showPay", it.isShowPayBtn)
            bundle.putString("curriculumId", it.id)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "noPermission")
        }
    }


    /**
     * loadMoreEnd stops further page requests. loadMoreComplete lets the next scroll to the bottom
     * call getData(false) again.
     */
    override fun notifyLoadState(isEnd: Boolean) {
        if (isEnd) {
            detailAdapter.loadMoreModule.loadMoreEnd()
        } else {
            detailAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    /**
     * Set by showHeaderBtn. scrollToPage uses it to add one to the index, because the header takes
     * the first row.
     */
    private var hasHeader = false

    override fun initView() {
        mBinding?.apply {
            headerBinding.apply {
                // If a resume entry id is set, that entry opens directly. Otherwise the presenter
                // handles position 0 with its extra flag set to true.
                startStudentBtn.setOnClickListener {
                    if (detailAdapter.upPlayId.isNotEmpty()) {
                        SkipManager.gotoVideoActivity(mActivity, mPresenter.id, detailAdapter.upPlayId)
                    } else {
                        mPresenter.clickFirstItem(0, true)
                    }
                }
                // The tip row only navigates when a resume entry id exists. Otherwise a tap does
                // nothing.
                childStudentTipLayout.setOnClickListener {
                    if (detailAdapter.upPlayId.isNotEmpty()) {
                        SkipManager.gotoVideoActivity(mActivity, mPresenter.id, detailAdapter.upPlayId)
                    }
                }
                downBtn.setOnClickListener {
                    SkipManager.gotoDownloadActivity(mActivity, mPresenter.id)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = detailAdapter
            // Three columns, so the eight range labels fill three rows.
            gridRecycler.layoutManager = GridLayoutManager(mActivity, 3)
            gridRecycler.addItemDecoration(GridSpacingItemDecoration(3, WindowUtil.dp(28), false, with(true) {
                false
            }))
            gridRecycler.adapter = gridAdapter
        }
        // Passes true for the first page. Later pages come from the load-more listener with false.
        mPresenter.getData(true)

    }

    fun showGrid(show: Boolean) {
        if (show) {
            mBinding?.gridAlphaBg?.visibility = View.VISIBLE
            // The grid is set to INVISIBLE rather than left GONE, so it takes its size in the next
            // layout. The entry animation then runs in the posted block after that pass.
            mBinding?.gridRecycler?.let {
                it.visibility = View.INVISIBLE
                it.post {
                    it.visibility = View.VISIBLE
                    AnimUtil.transViewVisible(it)
                }
            }
        } else {
            // The alpha background hides at once, while the grid itself is handed to the exit
            // animation.
            mBinding?.gridRecycler?.let {
                AnimUtil.transViewGone(it)
            }
            mBinding?.gridAlphaBg?.visibility = View.GONE
        }
    }

    fun isShowGrid(): Boolean {
        return mBinding?.gridRecycler?.visibility == View.VISIBLE
    }

    /**
     * Created lazily on first use in initView, after mPresenter exists. Because it holds
     * mPresenter.list itself, notifyData only has to call notifyDataSetChanged. isBuy is copied
     * once, at creation.
     */
    private val detailAdapter by lazy {
        CatalogueAdapter(mPresenter.list).apply {
            isBuy = mPresenter.isBuy
            loadMoreModule.setOnLoadMoreListener { mPresenter.getData(false) }
            // Clears isAutoPosition before forwarding, so the presenter knows this selection came
            // from a tap.
            setOnItemClickListener { _, _, position ->
                mPresenter.isAutoPosition = false
                mPresenter.clickFirstItem(position)
            }
            childItemClickListener = {
                mPresenter.clickChildItem(it)
            }
        }
    }

    //网格

    private val gridList = arrayListOf("全部", "0-20", "20-40", "40-60", "60-80", "80-100", "100-120", "120-140")

    private val gridAdapter: DetailGridAdapter by lazy {
        DetailGridAdapter(gridList as MutableList<String>)
    }

    //头部
    private val headerBinding: ItemDetailHeaderBinding by lazy {
        // Inflated without a parent. It appears in the list only after showHeaderBtn adds it,
        // though setSeeRecordData can fill it before then.
        ItemDetailHeaderBinding.inflate(LayoutInflater.from(mActivity))
    }

    override fun notifyData() {

        detailAdapter.notifyDataSetChanged()

    }

    override fun scrollToPage() {
        // Posting waits for the list's pending layout. The cast requires the host activity to be
        // DetailActivity. For example, currentIndex 4 with a header scrolls to row 5.
        mBinding?.recyclerView?.post {
            (activity as DetailActivity).scrollToCenter(if (hasHeader) mPresenter.currentIndex + 1 else mPresenter.currentIndex)
        }
    }

    /**
     * Null whenever the binding is null.
     */
    val recyclerView get() = mBinding?.recyclerView

    override fun showHeaderBtn() {
        hasHeader = true
        detailAdapter.addHeaderView(headerBinding.root)
    }

    /**
     * An empty string makes the header's start button fall back to the first item.
     */
    override fun setUpPlayId(str: String) {
        detailAdapter.upPlayId = str
    }

    override fun setSeeRecordData(str: String) {
        headerBinding.apply {
            visibilityIf(childStudentTipLayout, true)
            studentTitle.text = str
        }
    }

    override fun skipVideoActivity(curriculumId: String, curriculumCatalogueId: String) {
        SkipManager.gotoVideoActivity(mActivity, curriculumId, curriculumCatalogueId)
    }

    /**
     * Two factories exist. The first stores id, isBuy and the customer service fields. The second
     * stores id, parentId, itemId and goodBean. getPresenter reads only id, parentId, itemId and
     * goodBean.
     */
    companion object {
        fun newInstance(
            string: String,
            isBuy: Boolean,
            isCustomerService: Boolean,
            customerService: String
        ) = DetailListFragment().apply {
            arguments = Bundle().apply {
                putString("id", string)
                putBoolean("isBuy", isBuy)
                putBoolean("isCustomerService", isCustomerService)
                putString("customerService", customerService)
            }
        }

        fun newInstance(
            string: String,
            parentId: Int,
            itemId: Int,
            goodBean: GoodBean?
        ) = DetailListFragment().apply {
            arguments = Bundle().apply {
                putString("id", string)
                putInt("parentId", parentId)
                putInt("itemId", itemId)
                putParcelable("goodBean", goodBean)
            }
        }
    }

}

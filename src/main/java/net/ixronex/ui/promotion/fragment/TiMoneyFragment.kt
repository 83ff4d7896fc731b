/*
 * Shows a list of ItemWithDrawBean entries in a padded vertical list and does not load anything
 * itself. A caller supplies the data through refreshData, which replaces the whole dataset and
 * redraws. The adapter starts with null data and the empty view off, so the empty image appears
 * only after the first refreshData when that list is empty.
 */
package net.ixronex.ui.promotion.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.ui.promotion.adapter.TiMoneyAdapter
import net.ixronex.ui.promotion.bean.ItemWithDrawBean
import net.ixronex.view.EmptyView

class TiMoneyFragment : BaseBindingFragment<FragmentRecyclerBinding>() {
    private val moneyAdapter by lazy {
        TiMoneyAdapter(null).apply {
            setEmptyView(EmptyView(mActivity).apply { setImage(1, R.drawable.ic_order_empty) })
            isUseEmpty = false
        }
    }

    override fun initView() {
        mBinding?.recyclerView?.run {
            setPadding(WindowUtil.dp(16), 0, WindowUtil.dp(16), 0)
            layoutManager = LinearLayoutManager(mActivity)
            adapter = moneyAdapter
        }
    }

    fun refreshData(list: MutableList<ItemWithDrawBean>) {
        moneyAdapter.isUseEmpty = true
        // The list passed in becomes the adapter's data in place of the old data.
        moneyAdapter.setNewInstance(list)
        moneyAdapter.notifyDataSetChanged()
    }

}

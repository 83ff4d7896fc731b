/*
 * Sets up a bare list screen: the recycler view gets 30 dp of top padding and a vertical linear
 * layout manager tied to the host activity.
 */
package net.ixronex.ui.read

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.util.dp

import net.ixronex.databinding.FragmentRecyclerBinding

class ReadBookFragment : BaseBindingFragment<FragmentRecyclerBinding>() {

    override fun initView() {
        mBinding?.recyclerView?.run {
            setPadding(0, 30.dp(), 0, 0)
            layoutManager = LinearLayoutManager(mActivity)
        }
    }
}

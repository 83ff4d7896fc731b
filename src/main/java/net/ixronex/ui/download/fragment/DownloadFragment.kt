/*
 * Fills the shared recycler layout with a vertical list backed by DownloadAdapter. The adapter
 * gets a fixed list of five empty strings that nothing here changes.
 */
package net.ixronex.ui.download.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.ui.download.adapter.DownloadAdapter

class DownloadFragment : BaseBindingFragment<FragmentRecyclerBinding>() {

    private val list = arrayListOf("","","","","")
    private val downloadAdapter by lazy {
        DownloadAdapter(list)
    }
    override fun initView() {
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = downloadAdapter
        }
    }
}

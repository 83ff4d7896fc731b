/*
 * Shows a download detail screen as a vertical list topped by a header row. The header is inflated
 * on its own and given a fixed title, then added to the adapter before the adapter is set on the
 * padded RecyclerView.
 */
package net.ixronex.ui.download.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.util.dp
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.databinding.ItemDownloadDetailHeaderBinding
import net.ixronex.ui.download.adapter.DownloadDetailAdapter

class DownloadDetailFragment : BaseBindingFragment<FragmentRecyclerBinding>() {

    /**
     * Holds five empty strings that are handed to the adapter once; nothing here changes them.
     */
    private val list = arrayListOf("","","","","")
    private val detailAdapter by lazy {
        DownloadDetailAdapter(list)
    }

    private val headerBinding by lazy {
        ItemDownloadDetailHeaderBinding.inflate(LayoutInflater.from(mActivity))
    }
    override fun initView() {
        mBinding?.recyclerView?.apply {
            setPadding(dp(16), dp(16),dp(16),0)
            headerBinding.itemTitle.text = "陈立精讲《古文观止》30篇"
            layoutManager = LinearLayoutManager(mActivity)
            detailAdapter.addHeaderView(headerBinding.root)
            adapter = detailAdapter
        }
    }
}

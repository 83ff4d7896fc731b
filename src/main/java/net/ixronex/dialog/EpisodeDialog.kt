/*
 * Shows an episode list as a bottom sheet two thirds of the screen tall, driven by a
 * CatalogueListPresenter built from the dialog arguments and bound to this dialog as its
 * CatalogueListView. Both the presenter and the AllEpisodeAdapter are lazy, and the adapter is
 * built over presenter.getAllList(), so the first touch of either one creates the presenter. The
 * presenter reports back through notifyData and notifyLoadState. A chosen item ends either in
 * clickVideo, which hands its id to onConfirmCallBack, or in showNoPermissionDialog.
 */
package net.ixronex.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.databinding.DialogEpisodeBinding
import net.ixronex.ui.video.adapter.AllEpisodeAdapter

class EpisodeDialog : BaseBindingDialog<DialogEpisodeBinding>(), CatalogueListView {

    /**
     * A missing id becomes an empty string and goodBean may be null. bindView runs once, inside
     * the lazy initializer, so the presenter can call back into this dialog from its first use.
     */
    private val presenter by lazy {
        val id = arguments?.getString("id") ?: ""
        val goodBean = arguments?.getParcelable<GoodBean>("goodBean")
        CatalogueListPresenter(id, goodBean).apply {
            bindView(this@EpisodeDialog)
        }
    }

    /**
     * Paging, row taps and child taps all go to the presenter. Load-more asks for data with false,
     * while the first load and the sort button pass true.
     */
    private val detailAdapter by lazy {
        AllEpisodeAdapter(presenter.getAllList()).apply {
            val upPlayId = arguments?.getString("upPlayId") ?: ""
            this.upPlayId = upPlayId
            loadMoreModule.setOnLoadMoreListener {
                presenter.getAllListData(false)
            }
            setOnItemClickListener { _, _, position ->
                presenter.clickFirstItem(position)
            }
            childItemClickListener = {
                presenter.clickChildItem(it)
            }
        }
    }

    override fun onStart() {
        setStart(true)
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // The height is divided before it is doubled, so a 2000 px screen gives 2000 / 3 =
            // 666, times 2 = 1332, not 1333.
            setLayout(WindowUtil.getScreenWidth(), WindowUtil.getScreenHeight() / 3 * 2)
        }
    }

    override fun initView() {
        mBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = detailAdapter

            closeBtn.setOnClickListener {
                dismiss()
            }

            // The current label text decides the direction. When it shows the first label, the
            // button switches to the other label and icon and passes 2 to setMSortOrder; otherwise
            // it switches back and passes 1. Either way the list is reloaded with true.
            sortBtn.setOnClickListener {
                if (sortBtn.text.toString() == "正序") {
                    sortBtn.text = "倒序"
                    sortBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_false, 0, 0, 0)
                    presenter.setMSortOrder(2)
                    presenter.getAllListData(true)
                } else {
                    sortBtn.text = "正序"
                    sortBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_true, 0, 0, 0)
                    presenter.setMSortOrder(1)
                    presenter.getAllListData(true)
                }
            }
        }
        // playingId is set after the adapter is attached. The explicit refresh runs only when the
        // presenter already holds items, because an empty list is fetched in onViewCreated.
        detailAdapter.playingId = arguments?.getString("playingId") ?: ""
        if (presenter.getAllList().isNotEmpty()) {
            detailAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the first page only when the presenter's list is empty, so items that are
        // already present are not fetched again.
        if (presenter.getAllList().isEmpty()) {
            presenter.getAllListData(true)
        }
    }

    override fun notifyData() {
        detailAdapter.notifyDataSetChanged()
    }

    /**
     * isEnd true marks the list as exhausted so load-more stops firing. False only finishes the
     * current page and keeps paging on.
     */
    override fun notifyLoadState(isEnd: Boolean) {
        if (isEnd) {
            detailAdapter.loadMoreModule.loadMoreEnd()
        } else {
            detailAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * The callback runs before dismiss, so the receiver gets the chosen id while the dialog is
     * still attached.
     */
    override fun clickVideo(muluId: String) {
        onConfirmCallBack?.onConfirm(muluId)
        dismiss()
    }

    /**
     * Nothing is shown when goodBean is null. The integer isCustomerService becomes a boolean by
     * comparing it with 1, and these keys are the ones NoSeePermissionDialog reads in its
     * initView.
     */
    override fun showNoPermissionDialog(goodBean: GoodBean?) {
        goodBean?.let {
            val dialog = NoSeePermissionDialog()
            val bundle = Bundle()
            bundle.putBoolean("isCustomerService", goodBean.isCustomerService == 1)
            bundle.putString("customerService", goodBean.customerService)
            bundle.putBoolean("showPay", goodBean.isShowPayBtn)
            bundle.putString("curriculumId", goodBean.id)
            dialog.arguments = bundle
            showDialog(dialog, "videoNoSee")
        }

    }

}

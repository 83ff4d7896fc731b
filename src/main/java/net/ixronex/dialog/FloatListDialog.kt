/*
 * Shows the presenter-driven episode list as a bottom sheet, with a header holding the playing
 * title and an underlined link that opens the detail screen. The lazy CatalogueListPresenter,
 * built from the id and goodBean arguments, feeds a lazy AllEpisodeAdapter. The presenter reports
 * back through notifyData, notifyLoadState, clickVideo and showNoPermissionDialog. Picking a video
 * passes its id to onConfirmCallBack and closes the dialog.
 */
package net.ixronex.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.WindowUtil
import net.ixronex.bean.GoodBean
import net.ixronex.databinding.DialogFloatListBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.video.adapter.AllEpisodeAdapter
import net.ixronex.util.setTextDownLine

class FloatListDialog : BaseBindingDialog<DialogFloatListBinding>(), CatalogueListView {

    /**
     * The first access of either lazy property creates and binds the presenter, whichever of
     * initView or onViewCreated reaches it first.
     */
    private val presenter by lazy {
        val id = arguments?.getString("id") ?: ""
        val goodBean = arguments?.getParcelable<GoodBean>("goodBean")
        CatalogueListPresenter(id, goodBean).apply {
            bindView(this@FloatListDialog)
        }
    }

    /**
     * upPlayId defaults to an empty string when absent. Load-more requests the next page with
     * false.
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
            // The height uses integer math: a 1920 px screen gives 1920 / 3 * 2 = 1280.
            setLayout(WindowUtil.getScreenWidth(), WindowUtil.getScreenHeight() / 3 * 2)
        }
    }

    override fun initView() {
        // Everything here, including attaching the adapter and setting playingId, is skipped if
        // mBinding is null.
        mBinding?.let {
            it.goGoodBtn.setTextDownLine()
            it.goodTitleText.text = arguments?.getString("playingTitle") ?: ""
            // Opens the detail screen for the presenter's id, then closes this list.
            it.goGoodBtn.setOnClickListener {
                SkipManager.gotoDetailActivity(requireContext(), presenter.getId())
                dismiss()
            }
            it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
            it.recyclerView.adapter = detailAdapter
            detailAdapter.playingId = arguments?.getString("playingId") ?: ""
            if (presenter.getAllList().isNotEmpty()) {
                detailAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load, with true, only while the presenter holds no items.
        if (presenter.getAllList().isEmpty()) {
            presenter.getAllListData(true)
        }
    }

    override fun notifyData() {
        detailAdapter.notifyDataSetChanged()
    }

    /**
     * True stops further load-more requests. False completes the current page so the next scroll
     * can page again.
     */
    override fun notifyLoadState(isEnd: Boolean) {
        if (isEnd) {
            detailAdapter.loadMoreModule.loadMoreEnd()
        } else {
            detailAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Passes the chosen id out before closing.
     */
    override fun clickVideo(muluId: String) {
        onConfirmCallBack?.onConfirm(muluId)
        dismiss()
    }

    /**
     * A null goodBean shows nothing. The bundle carries the customer-service flag and target, the
     * pay-button flag and the item id for the permission dialog.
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

/*
 * Shows the promotion screen. It has a profile header filled by setData, buttons to bind, share,
 * open the bound links and open withdrawals, and two tabs that switch the content area between a
 * video fragment and a system fragment. The presenter starts work on getData and getShareData and
 * calls back through showBindView, setData and showShareDialog. The selected tab is held only in
 * the tab buttons' isSelected flags, which getCurrentTimeType reads to choose which fragment's
 * timeType to return.
 */
package net.ixronex.ui.promotion

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.bean.CommonShareBean
import net.ixronex.databinding.ActivityPromotionBinding
import net.ixronex.dialog.ShareDialog
import net.ixronex.ui.promotion.bean.PromotionBean
import net.ixronex.ui.promotion.fragment.PromotionSystemFragment
import net.ixronex.ui.promotion.fragment.PromotionVideoFragment
import net.ixronex.ui.promotion.presenter.PromotionPresenter
import net.ixronex.ui.promotion.presenter.PromotionView
import net.ixronex.util.setTextDownLine
import net.ixronex.util.showFragment

class PromotionActivity :
    BaseBindingActivity2<ActivityPromotionBinding, PromotionView, PromotionPresenter>(),
    PromotionView, View.OnClickListener {
    /**
     * Each fragment is built once and reused whenever its tab is shown again.
     */
    private val videoFragment by lazy { PromotionVideoFragment() }
    private val systemFragment by lazy { PromotionSystemFragment() }

    override fun getPresenter(): PromotionPresenter =
        PromotionPresenter().apply { bindView(this@PromotionActivity) }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        // The tab highlight is set before the fragment is shown, so the video tab opens selected.
        setTabSelect("video")
        showFragment(supportFragmentManager, videoFragment, "video", R.id.contentLayout)
        mBinding?.let {
            it.bindingLinkBtn.setTextDownLine()
            it.nowBindingBtn.setOnClickListener(this)
            it.bindingLinkBtn.setOnClickListener(this)
            it.tiMoneyLayout.setOnClickListener(this)
            it.videoTabBtn.setOnClickListener(this)
            it.systemTabBtn.setOnClickListener(this)
        }
        mPresenter.getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This only asks the presenter for share data. The dialog opens later, when the
            // presenter calls showShareDialog.
            R.id.nowBindingBtn -> mPresenter.getShareData()
            R.id.bindingLinkBtn -> startActivity(Intent(mContext, BindingLinkActivity::class.java))
            R.id.tiMoneyLayout -> startActivity(Intent(mContext, TiMoneyActivity::class.java))
            R.id.videoTabBtn -> {
                setTabSelect("video")
                showFragment(supportFragmentManager, videoFragment, "video", R.id.contentLayout)
            }
            R.id.systemTabBtn -> {
                setTabSelect("system")
                showFragment(supportFragmentManager, systemFragment, "system", R.id.contentLayout)
            }
        }
    }

    /**
     * Any type other than "video" selects the system tab. Exactly one button is marked selected
     * and given the green background, and the other is made transparent.
     */
    private fun setTabSelect(type: String) {
        mBinding?.let {
            if ("video" == type) {
                it.videoTabBtn.isSelected = true
                it.videoTabBtn.setBackgroundResource(R.drawable.bg_green_4)
                it.systemTabBtn.isSelected = false
                it.systemTabBtn.setBackgroundColor(Color.TRANSPARENT)
            } else {
                it.videoTabBtn.isSelected = false
                it.videoTabBtn.setBackgroundColor(Color.TRANSPARENT)
                it.systemTabBtn.isSelected = true
                it.systemTabBtn.setBackgroundResource(R.drawable.bg_green_4)
            }
        }
    }

    override fun showBindView(isShow: Boolean) {
        mBinding?.let {
            // The two binding buttons are always shown or hidden together.
            it.nowBindingBtn.visibilityIf(isShow)
            it.bindingLinkBtn.visibilityIf(isShow)
        }
    }

    override fun setData(promotionBean: PromotionBean) {
        mBinding?.let {
            GlideManager.loadCircleImage(mContext, it.userHeadImg, promotionBean.avatar)
            it.userNameText.text = promotionBean.name
            // A null phone is passed as an empty string, so encryptPhone never gets null.
            it.userPhoneText.text = StringUtil.encryptPhone(promotionBean.phone ?: "")
            it.yuMoneyText.text = promotionBean.validAmount
            it.tiMoneyText.text = promotionBean.withdrawAmount
            it.orderNumText.text = promotionBean.totalOrderNum
        }
    }

    override fun showShareDialog(shareBean: CommonShareBean) {
        ShareDialog().apply {
            // The share bean reaches ShareDialog through its arguments under the key "data".
            arguments = Bundle().apply { putParcelable("data", shareBean) }
        }.show(supportFragmentManager, "shareDialog")
    }

    //获取当前tab 的 时间组件选择
    fun getCurrentTimeType(): Int {
        // If the binding is null or the video tab is not selected, systemFragment's timeType is
        // returned. That builds systemFragment if it has not been shown yet.
        mBinding?.let {
            if (it.videoTabBtn.isSelected)
                return videoFragment.timeType
        }
        return systemFragment.timeType
    }
}

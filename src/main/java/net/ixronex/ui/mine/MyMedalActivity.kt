/*
 * Shows the user's level, medal count, a three-slot strip of previous, current and next medal, and
 * a grid of every medal. The activity builds a MedalPresenter bound to itself, and initView styles
 * the status bar, installs the grid adapter and asks for data. Results arrive through the
 * MedalView callbacks below; the four strip callbacks differ only in which slots they fill or
 * hide.
 */
package net.ixronex.ui.mine

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.view.SmallGridLayout
import net.ixronex.R
import net.ixronex.bean.MedalBean
import net.ixronex.databinding.ActivityMedalBinding
import net.ixronex.ui.mine.adapter.MedalAdapter
import net.ixronex.ui.mine.presenter.MedalPresenter
import net.ixronex.ui.mine.presenter.MedalView

class MyMedalActivity : BaseBindingActivity2<ActivityMedalBinding, MedalView, MedalPresenter>(), MedalView {
    /**
     * Looked up lazily on first use in initView, so the layout holding medalGrid must already be
     * inflated by then.
     */
    private val mGrid: SmallGridLayout<MedalBean> by lazy {
        findViewById(R.id.medalGrid)
    }

    /**
     * Binding the new presenter to this activity routes its results to the MedalView methods here.
     */
    override fun getPresenter(): MedalPresenter {
        return MedalPresenter().apply {
            this.bindView(this@MyMedalActivity)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // The adapter is installed before the data request, so the grid has one when setMedalList
        // supplies items.
        mGrid.setAdapter(MedalAdapter())
        mPresenter.getData()
    }

    /**
     * For example, level 3 with 5 medals shows "Lv3" and "5"; a null binding makes this, and every
     * callback below, do nothing.
     */
    override fun setNumData(level: Int, medalNum: Int) {
        mBinding?.levelText?.text = "Lv$level"
        mBinding?.medalNumText?.text = medalNum.toString()
    }

    /**
     * The previous slot and its connector are hidden, and the current slot shows a placeholder
     * drawable at 80dp square with gray text.
     */
    override fun setNoMedalDataUi(medalBean: MedalBean?) {
        mBinding?.apply {
            beforeLevelLayout.visibility = View.INVISIBLE
            levelLine1.visibility = View.INVISIBLE
            currentImg.layoutParams.apply {
                width = WindowUtil.dp(80)
                height = WindowUtil.dp(80)
                // Reassigning the edited params makes the view lay itself out again at the new
                // size.
                currentImg.layoutParams = this
            }
            currentImg.setImageResource(R.drawable.ic_no_lv_medal)
            currentLevelText.visibilityIf(false)
            currentMedalNameText.setTextColor(ResourcesUtil.getColor(com.dorverix.common.R.color.gray2_text))
            currentMedalNameText.text = "暂未获得勋章哦~"
            // A non-null bean fills the next slot with its grey image; null hides that slot and
            // the second connector instead.
            medalBean?.apply {
                GlideManager.loadImage(mContext, afterImg, medalBean.greyImgUrl)
                afterLevelText.text = "Lv${medalBean.level}"
                afterMedalNameText.text = medalBean.name
            } ?: kotlin.run {
                afterLevelLayout.visibility = View.INVISIBLE
                levelLine2.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The previous slot is hidden; the current medal uses its normal image and the next one its
     * grey image.
     */
    override fun setOneMedalDataUi(currentData: MedalBean, afterData: MedalBean) {
        mBinding?.apply {
            beforeLevelLayout.visibility = View.INVISIBLE
            levelLine1.visibility = View.INVISIBLE
            GlideManager.loadImage(mContext, currentImg, currentData.imgUrl)
            currentLevelText.text = "Lv${currentData.level}"
            currentMedalNameText.text = currentData.name
            GlideManager.loadImage(mContext, afterImg, afterData.greyImgUrl)
            afterLevelText.text = "Lv${afterData.level}"
            afterMedalNameText.text = afterData.name
        }
    }

    /**
     * All three slots are filled, and only the next medal uses the grey image.
     */
    override fun setMedalDataUi(
        beforeData: MedalBean,
        currentData: MedalBean, afterData: MedalBean,
    ) {
        mBinding?.apply {
            GlideManager.loadImage(mContext, beforeImg, beforeData.imgUrl)
            beforeLevelText.text = "Lv${beforeData.level}"
            beforeMedalNameText.text = beforeData.name
            GlideManager.loadImage(mContext, currentImg, currentData.imgUrl)
            currentLevelText.text = "Lv${currentData.level}"
            currentMedalNameText.text = currentData.name
            GlideManager.loadImage(mContext, afterImg, afterData.greyImgUrl)
            afterLevelText.text = "Lv${afterData.level}"
            afterMedalNameText.text = afterData.name
        }
    }

    /**
     * The next slot and second connector are hidden, so only the previous and current slots are
     * filled.
     */
    override fun setMaxMedalDataUi(beforeData: MedalBean,currentData: MedalBean) {
        mBinding?.apply {
            afterLevelLayout.visibility = View.INVISIBLE
            levelLine2.visibility = View.INVISIBLE
            GlideManager.loadImage(mContext, beforeImg, beforeData.imgUrl)
            beforeLevelText.text = "Lv${beforeData.level}"
            beforeMedalNameText.text = beforeData.name
            GlideManager.loadImage(mContext, currentImg, currentData.imgUrl)
            currentLevelText.text = "Lv${currentData.level}"
            currentMedalNameText.text = currentData.name
        }
    }

    override fun setMedalList(list: List<MedalBean>) {
        // notifyView follows setList so the grid redraws from the new list.
        mGrid.setList(list)
        mGrid.notifyView()
    }
}

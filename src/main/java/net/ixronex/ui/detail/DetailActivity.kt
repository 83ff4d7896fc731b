/*
 * Shows one good's detail screen. A presenter built from the launch intent loads the good, then
 * calls back into setGoodBean, showPayBtn, showContent and showShareDialog to fill the header, the
 * price bar, the tab content and the share sheet. Two lazily created fragments share contentLayout
 * and are swapped by hiding and showing them under the tags "image" and "list". Back, share, both
 * tabs and the pay button all route through one onClick. The public scrollToCenter jumps the list
 * fragment's RecyclerView to a position and scrolls the outer layout to the content.
 */
package net.ixronex.ui.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.bean.CommonShareBean
import net.ixronex.bean.GoodBean
import net.ixronex.databinding.ActivityDetailBinding
import net.ixronex.dialog.ShareDialog
import net.ixronex.manager.SkipManager
import net.ixronex.ui.detail.fragment.DetailImageFragment
import net.ixronex.ui.detail.fragment.DetailListFragment
import net.ixronex.ui.detail.presenter.DetailPresenter
import net.ixronex.ui.detail.presenter.DetailView
import net.ixronex.util.DataUtil
import net.ixronex.util.setTextCenterLine
import net.ixronex.util.showLoginDialog

class DetailActivity : BaseBindingActivity2<ActivityDetailBinding, DetailView, DetailPresenter>(), DetailView,
    View.OnClickListener {

    /**
     * Lazy, so the id and briefIntroduction are read once, on first access; if that happens before
     * the presenter has a goodBean, the intro stays "" for the life of the fragment.
     */
    private val imageFragment by lazy {
        DetailImageFragment.newInstance(getMPresenter().id, getMPresenter().goodBean?.briefIntroduction ?: "")
    }
    /**
     * Also lazy: the goodBean passed in is whatever the presenter holds at first access, which may
     * still be null.
     */
    private val listFragment by lazy {
        DetailListFragment.newInstance(
            getMPresenter().id,
            getMPresenter().parentId,
            getMPresenter().itemId,
            getMPresenter().goodBean
        )
    }

    /**
     * Pixel value of 4dp, reused as each label's side padding, icon padding, start margin and top
     * margin.
     */
    val padding = WindowUtil.dp(4)

    /**
     * The presenter gets the intent here, and the ids the lazy fragments read come from it.
     */
    override fun getPresenter() = DetailPresenter().apply {
        bindView(this@DetailActivity)
        setIntent(this@DetailActivity.intent)
    }

    /**
     * Listeners are attached before getData starts loading; the tab 2 arrow starts hidden.
     */
    override fun initView() {
        getMBinding()?.run {
            setTextCenterLine(priceOldText)
            tab2ArrowImg.visibilityIf(false)
            backImg.setOnClickListener(this@DetailActivity)
            shareImg.setOnClickListener(this@DetailActivity)
            tab1Layout.setOnClickListener(this@DetailActivity)
            tab2Layout.setOnClickListener(this@DetailActivity)
            tab2ArrowImg.setOnClickListener(this@DetailActivity)
            nowPayBtn.setOnClickListener(this@DetailActivity)
        }
        getMPresenter().getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backImg -> onBackPressed()
            R.id.shareImg -> getMPresenter().getShareData()
            R.id.tab1Layout -> showContent(0)
            R.id.tab2Layout, R.id.tab2ArrowImg -> {
                getMBinding()?.run {
                    // If the list tab is already selected, return leaves onClick entirely and
                    // skips showContent(1); tab 1 has no such guard, so repeated taps rerun
                    // showContent(0).
                    if (tab2Text?.isSelected == true) {
                        return
                    }
                }
                showContent(1)
            }
            R.id.nowPayBtn -> {
                // When the user is not logged in, the login dialog is shown on ActivityManager's
                // current base activity, if there is one, and the order screen is never opened.
                if (!DataUtil.isLogin()) {
                    ActivityManager.getInstance().currentBaseActivity?.let {
                        showLoginDialog(it)
                    }
                    return
                }
                SkipManager.gotoOrderConfirmActivity(getMContext(), getMPresenter().id)
            }
        }
    }

    override fun setGoodBean(goodBean: GoodBean) {
        getMBinding()?.run {
            GlideManager.loadCenterCropImage(getMContext(), goodImg, goodBean.photo)
            goodTitle.text = goodBean.title
            goodDesc.text = goodBean.subtitle
            // Clearing first keeps repeated setGoodBean calls from stacking labels; the play count
            // always comes first, then each labelList entry in order, and a null list yields only
            // the play count.
            goodLabelLayout.removeAllViews()
            /*播放量*/
            addLabelView(DataUtil.getPlayNum(goodBean.playbackVolume), true)
            goodBean.labelList?.forEach {
                addLabelView(it)
            }
        }
    }

    /**
     * Builds a 20dp-tall, wrap-width white text label and appends it to goodLabelLayout; isNum
     * puts the play icon at its start, spaced by padding.
     */
    private fun addLabelView(s: String, isNum: Boolean = false) {
        val textView = AppCompatTextView(this).apply {
            setBackgroundResource(R.drawable.bg_white10_circle)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, WindowUtil.sp(12f))
            setPadding(padding, 0, padding, 0)
            text = s
            if (isNum) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_detail_play, 0, 0, 0)
                compoundDrawablePadding = (padding)
            }
        }
        val llp = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowUtil.dp(20)
        )
        llp.marginStart=(padding)
        llp.topMargin = (padding)
        getMBinding()?.goodLabelLayout?.addView(textView, llp)
    }

    /**
     * Makes the price bar visible; the original price is shown only when removeNumPoint returns a
     * non-empty string, otherwise it is GONE so it takes no space.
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

    /**
     * Position 0 selects the image tab; any other value selects the list tab. Whichever fragments
     * exist are hidden first, then the chosen one is shown, or added on first use, all in one
     * transaction. The arrow is tinted gray for tab 0 and black for tab 1.
     */
    override fun showContent(position: Int) {
        supportFragmentManager.run {
            val transaction = beginTransaction()
            // Checking by tag means hide is called only on fragments already added.
            if (findFragmentByTag("image") != null) {
                transaction.hide(imageFragment)
            }
            if (findFragmentByTag("list") != null) {
                transaction.hide(listFragment)
            }
            if (position == 0) {
                getMBinding()?.tab1Text?.isSelected = true
                getMBinding()?.tab1Line?.visibility = View.VISIBLE
                getMBinding()?.tab2Text?.isSelected = false
                getMBinding()?.tab2Line?.visibility = View.INVISIBLE
                getMBinding()?.tab2ArrowImg?.let {
                    ImageViewCompat.setImageTintList(
                        it,
                        ColorStateList.valueOf(ResourcesUtil.getColor(com.dorverix.common.R.color.gray_text))
                    )
                }
                if (findFragmentByTag("image") != null) {
                    transaction.show(imageFragment)
                } else {
                    transaction.add(R.id.contentLayout, imageFragment, "image")
                }
            } else {
                getMBinding()?.tab1Text?.isSelected = false
                getMBinding()?.tab1Line?.visibility = View.INVISIBLE
                getMBinding()?.tab2Text?.isSelected = true
                getMBinding()?.tab2Line?.visibility = View.VISIBLE
                getMBinding()?.tab2ArrowImg?.let {
                    ImageViewCompat.setImageTintList(
                        it,
                        ColorStateList.valueOf(ResourcesUtil.getColor(com.dorverix.common.R.color.black_text))
                    )
                }
                if (findFragmentByTag("list") != null) {
                    transaction.show(listFragment)
                } else {
                    transaction.add(R.id.contentLayout, listFragment, "list")
                }
            }
            // commitAllowingStateLoss lets a tab switch after the state is saved go through
            // instead of throwing; any other exception is printed and swallowed, leaving the tab
            // views already updated.
            try {
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The share bean travels to the dialog as the "data" parcelable argument.
     */
    override fun showShareDialog(shareBean: CommonShareBean) {
        ShareDialog().apply {
            arguments = Bundle().apply {
                putParcelable("data", shareBean)
            }
        }.show(supportFragmentManager, "shareDialog")
    }

    /**
     * scrollY is used as an adapter position, not a pixel offset. Posting defers the scroll until
     * the RecyclerView's pending layout has run, and the item is placed at the top. Touching
     * listFragment here creates it if it does not exist yet.
     */
    fun scrollToCenter(scrollY: Int) {
        LogUtil.d("TAG", "scrolly - $scrollY")
        listFragment.recyclerView?.post {
            (listFragment.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                scrollY,
                0
            )
        }
        getMBinding()?.scrollLayout?.scrollToChild(getMBinding()?.contentLayout)
    }
}

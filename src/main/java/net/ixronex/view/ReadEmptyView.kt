/*
 * A vertical empty-state block whose image, title and subtitle are inflated from
 * ViewEmptyReadBinding and then adjusted by setImage or setLoginState.
 */
package net.ixronex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.ViewEmptyReadBinding
import kotlin.math.roundToInt

class ReadEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val mBinding: ViewEmptyReadBinding

    init {
        orientation = VERTICAL
        mBinding = ViewEmptyReadBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The title is visible only when type is 0. A resId of 0 skips loading and leaves the current
     * image in place.
     */
    fun setImage(type: Int, resId: Int) {
        mBinding.emptyTitleText.visibilityIf(type == 0)
        if (resId != 0) {
            GlideManager.loadResImage(context, mBinding.emptyImg, resId)
        }
    }

    /**
     * Switches the image, its size and margin, the title text and its margin, and the subtitle
     * visibility between a logged-in layout and a logged-out layout. The layout params are
     * reassigned so that the new sizes trigger a fresh layout.
     */
    fun setLoginState(isLoggedIn: Boolean) {
        mBinding.emptyImg.setImageResource(
            if (isLoggedIn) R.drawable.ic_exchange_empty_read else R.drawable.ic_exchange_empty
        )
        val imgLp = mBinding.emptyImg.layoutParams as LinearLayout.LayoutParams
        imgLp.width = if (isLoggedIn) dp(143) else dp(184)
        imgLp.height = if (isLoggedIn) dp(120) else dp(184)
        imgLp.topMargin = if (isLoggedIn) dp(89) else dp(39)
        mBinding.emptyImg.layoutParams = imgLp

        mBinding.emptyTitleText.text = if (isLoggedIn) "没找到课？" else "暂无数据"
        val titleLp = mBinding.emptyTitleText.layoutParams as LayoutParams
        titleLp.topMargin = if (isLoggedIn) dp(34) else dp(20)
        mBinding.emptyTitleText.layoutParams = titleLp

        mBinding.emptySubtitleText.visibilityIf(isLoggedIn)
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. For example, 143dp at a density of
     * 2.5 gives 357.5, which rounds to 358.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
}

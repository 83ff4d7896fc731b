/*
 * A banner page transformer that gives only the settled page (position 0) the full itemWidth and
 * its number label. Every other page shrinks to 92dp and hides its label.
 */
package net.ixronex.view

import android.view.View
import com.dorverix.common.util.WindowUtil
import com.youth.banner.transformer.BasePageTransformer
import net.ixronex.R

class SelectBannerTransformer(private val itemWidth: Int) : BasePageTransformer() {
    private val flex = WindowUtil.dp(92)
    override fun transformPage(page: View, position: Float) {
        val numText = page.findViewById<View>(R.id.itemBannerNumText)
        val contentView = page.findViewById<View>(R.id.itemBannerContent)
        val lp = contentView.layoutParams
        // Only an exact 0f counts, so pages midway through a swipe already use the narrow layout.
        numText.visibility = if (position == 0f) {
            lp.width = itemWidth
            View.VISIBLE
        } else {
            lp.width = flex
            View.GONE
        }
        contentView.layoutParams = lp
    }
}

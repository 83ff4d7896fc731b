/*
 * A ranked item row that shows an image, a title, a subtitle and a time label for one
 * ReportSeeItem, numbered by its list position.
 */
package net.ixronex.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.databinding.ViewNearGoodBinding
import net.ixronex.ui.report.ReportSeeItem

class NearGoodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val radius = WindowUtil.dp(10f)
    private val binding: ViewNearGoodBinding

    init {
        // The padding is set before inflation, so the inflated children sit below a 20dp top gap.
        setPadding(0, WindowUtil.dp(20), 0, 0)
        binding = ViewNearGoodBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(position: Int, data: ReportSeeItem) {
        // position is zero-based, so the displayed number is one higher.
        binding.numText.text = ResourcesUtil.getString(R.string.detail_item_num, position + 1)
        // Positions 0, 1 and 2 each get their own color. Every position from 3 on shares the
        // fourth color.
        binding.numText.setTextColor(colorArray[if (position > 3) 3 else position])
        GlideManager.loadCenterCropRadiusImage(context, binding.goodImg, radius, data.photo)
        binding.goodName.text = data.title
        binding.goodDesc.text = data.subtitle
        // When isFull is 1, a fixed label replaces watchTime. Any other value shows watchTime as
        // given.
        if (data.isFull == 1) {
            binding.timeText.text = "<10分钟"
        } else {
            binding.timeText.text = data.watchTime
        }
    }

    companion object {
        private
        val colorArray = arrayOf(
            Color.parseColor("#FF7181"),
            Color.parseColor("#71B3FF"),
            Color.parseColor("#FFAD71"),
            Color.parseColor("#969799")
        )
    }
}

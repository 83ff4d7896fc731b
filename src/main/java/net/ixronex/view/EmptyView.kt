package net.ixronex.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorverix.common.util.visibilityIf
import net.ixronex.databinding.ViewEmptyBinding

/**
 * Empty state of a list: an image over a title.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mBinding: ViewEmptyBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        mBinding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Type 0 shows the title, any other type hides it. resId 0 keeps the layout's image.
     */
    fun setImage(type: Int, resId: Int) {
        mBinding.emptyTitleText.visibilityIf(type == 0)
        if (resId != 0) {
            mBinding.emptyImg.setImageResource(resId)
        }
    }
}

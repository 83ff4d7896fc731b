/*
 * An ImageView that shows a LoadingDrawable and runs its animation only while attached to a
 * window, so the animator is cancelled once the view is detached.
 */
package com.dorverix.common.view.loading

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class LoadingImage : AppCompatImageView {

    private val mLoadingDrawable = LoadingDrawable()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        setImageDrawable(mLoadingDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mLoadingDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mLoadingDrawable.isRunning) {
            mLoadingDrawable.stop()
        }
    }
}

/*
 * A clickable text span that passes taps to the given lambda and draws its text in a fixed colour,
 * without an underline or a background.
 */
package com.dorverix.common.view.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderLineClickableSpan(private val clickTextColor: Int, private val clickCb: (View) -> Unit) :
    ClickableSpan() {
    override fun onClick(view: View) {
        clickCb(view)
    }

    /**
     * super sets the link colour and underline first, so these assignments must come after it to
     * win.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = clickTextColor
        ds.bgColor = Color.TRANSPARENT
        ds.isUnderlineText = false
    }
}

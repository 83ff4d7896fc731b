/*
 * View extension helpers for finding the host Activity, reading sizes, toggling visibility,
 * turning off ViewPager2 overscroll and hiding the soft keyboard. Most take a nullable receiver
 * and do nothing, or return a neutral value, when it is null.
 */
package com.dorverix.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun View?.getActivityFromView(): Activity? {
	var context: Context? = this?.context
	// Walks down the wrapper chain through baseContext until it finds an Activity; it returns null
	// if the chain ends without one.
	while (context is ContextWrapper) {
		if (context is Activity) {
			return context
		}
		context = context.baseContext
	}
	return null
}

fun View?.getViewHeight(): Int {
	return when {
		this == null -> 0
		this.height != 0 -> this.height
		else -> {
			// measure(0, 0) passes UNSPECIFIED specs, so an unlaid-out view reports its
			// unconstrained desired height.
			this.measure(0, 0)
			this.measuredHeight
		}
	}
}

fun View?.getViewWidth(): Int {
	return when {
		this == null -> 0
		this.width != 0 -> this.width
		else -> {
			// Same fallback as the height version: it measures with UNSPECIFIED specs when the
			// view has no width yet.
			this.measure(0, 0)
			this.measuredWidth
		}
	}
}

/**
 * 仅在可见性变化时才进行设置
 */
fun View?.setViewVisibility(visibility: Int) {
	// The check skips setting a visibility the view already has.
	if (this != null && this.visibility != visibility) {
		this.visibility = visibility
	}
}

/**
 * 设置view的可见
 * @flag true 可见, false 为GONE
 */
fun View?.visibilityIf(flag:Boolean) {
	val visible = if (flag) View.VISIBLE else View.GONE
	this.setViewVisibility(visible)
}

@JvmName("visibilityIfView")
fun visibilityIf(view: View?, flag: Boolean) = view.visibilityIf(flag)

fun View?.isViewVisible(): Boolean {
	return if (this == null) false else this.visibility == View.VISIBLE
}

fun ViewPager2?.disableOverScroll() {
	try {
		if (this != null) {
			// Reads the private mRecyclerView field by reflection; if the field is absent or
			// inaccessible, the stack trace is printed and nothing changes.
			val field = this.javaClass.getDeclaredField("mRecyclerView")
			field.isAccessible = true
			val mRecyclerView = field.get(this) as? RecyclerView
			mRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
		}
	}catch(e: Exception){
		e.printStackTrace()
	}
}

/**
 * 隐藏view所在窗口的软键盘
 */
fun hideKeyBoard(view: View) {
	val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	// Uses the view's window token, so the view must be attached to a window for the keyboard to
	// be hidden.
	imm.hideSoftInputFromWindow(view.windowToken, 0)
}

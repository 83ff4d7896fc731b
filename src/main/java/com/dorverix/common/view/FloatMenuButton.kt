/*
 * Provides a draggable extended floating action button that opens a radial menu of round image
 * buttons. Touches go to FloatDragHelper first. When the context is an Activity, init adds a
 * square ConstraintLayout centered in the decor view, with a 1×1 anchor view at its middle.
 * setChild fills that overlay with one item per drawable, placed by circle constraints around the
 * anchor. switchMenu animates the items' radius and alpha together to open or close the menu, and
 * clicking an item reports its index and closes the menu. The overlay is centered on the window,
 * not on the button.
 */
package com.dorverix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorverix.common.util.WindowUtil.dp
import com.dorverix.common.view.helper.FloatDragHelper

class FloatMenuButton
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle
) :
    ExtendedFloatingActionButton(context, attrs, defStyleAttr), View.OnClickListener {

    // These are read from attributes in init. The overlay size is fixed from their values at that
    // time, and setChild reads them again on each call.
    var mChildBgColor: Int
    var mChildSize: Int
    var mChildRadius: Int

    // Every item's circle constraint points at this id, so the anchor must keep it.
    private val childCenterId = 100121

    private val helper = FloatDragHelper(this)

    private val mChildGroup = ConstraintLayout(context)

    private val mChildList: MutableList<View> = mutableListOf()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, com.dorverix.common.R.styleable.FloatMenuButton)
        with(typedArray) {
            try {
                mChildBgColor = getColor(com.dorverix.common.R.styleable.FloatMenuButton_child_bg_color, Color.RED)
                mChildSize = getDimensionPixelOffset(com.dorverix.common.R.styleable.FloatMenuButton_child_size, 30.dp())
                mChildRadius = getDimensionPixelOffset(com.dorverix.common.R.styleable.FloatMenuButton_child_radius, 100.dp())
            } finally {
                recycle()
            }
        }
        if (context is Activity) {
            // The overlay must hold an item at full radius plus its size; for example, 30dp items
            // and a 100dp radius at density 3 give (90+300)×2 = 780 px square.
            val size = (mChildSize+mChildRadius) * 2
            val fl = FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
            (context.window.decorView as ViewGroup).addView(
                mChildGroup,
                fl
            )
            // The anchor is added first, so it stays at index 0, which setChild relies on when
            // clearing.
            val centerView = View(context).apply {
                id = childCenterId
            }
            mChildGroup.addView(
                centerView, ConstraintLayout.LayoutParams(1, 1).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                })
        }
    }

    interface OnMenuClickListener {
        fun onClick(tag: Int, view: View)
    }

    var onMenuClickListener: OnMenuClickListener? = null

    fun setChild(array: IntArray) {
        var angle = 360f
        // With 4 items the gap is 90, giving angles 360, 270, 180 and 90; an empty array only
        // clears the menu, because the loop never runs.
        val gap = angle / array.size
        val shape = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, mChildSize / 2f).build()
        with(mChildGroup) {
            // This removes the earlier items but keeps the anchor at index 0.
            if (childCount > 1) removeViews(1, childCount - 1)
        }
        mChildList.clear()

        for ((i, value) in array.withIndex()) {
            val view = ShapeableImageView(getContext()).apply {
                setShapeAppearanceModel(shape)
                setBackgroundColor(mChildBgColor)
                // The index, not the drawable id, is what onClick later reports.
                tag = i
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(value)
                setOnClickListener(this@FloatMenuButton)
                // Items start hidden, and switchMenu makes them visible when the menu opens.
                visibility = View.GONE
            }
            mChildGroup.addView(
                view, ConstraintLayout.LayoutParams(
                    mChildSize,
                    mChildSize
                ).apply {
                    circleConstraint = childCenterId
                    circleAngle = angle
                    circleRadius = mChildRadius
                })
            angle -= gap
            mChildList.add(view)
        }
    }

    override fun onClick(v: View) {
        // The tag is the Int index set in setChild.
        val i = v.tag as Int
        onMenuClickListener?.onClick(i, v)
        switchMenu(false)
    }

    private var isShow = false

    private var menuAnimator: AnimatorSet? = null

    // With no argument the menu toggles. Cancelling ends the running set first, so its end
    // listener runs before the new set's start listener.
    fun switchMenu(_isShow: Boolean = !isShow) {
        menuAnimator?.cancel()
        isShow = _isShow
        // Radius goes from 0 to mChildRadius when opening and the reverse when closing, always
        // starting from the end point rather than the current radius.
        val valueAnimator = ValueAnimator.ofInt(
            if (_isShow) 0 else mChildRadius,
            if (_isShow) mChildRadius else 0
        ).apply {
            duration = 500
            addUpdateListener { animation ->
                mChildList.forEach { view ->
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // Assigning layoutParams again is what makes ConstraintLayout apply the new
                    // radius.
                    layoutParams.circleRadius = animation.animatedValue as Int
                    view.layoutParams = layoutParams
                }
            }
        }
        val list: MutableList<Animator> = mutableListOf(valueAnimator)
        mChildList.forEach { view ->
            list.add(ObjectAnimator.ofFloat(
                view,
                "alpha",
                if (_isShow) 0f else 1f,
                if (_isShow) 1f else 0f
            ).apply {
                // Only the fades use this interpolator; the radius animator keeps the default.
                interpolator = LinearOutSlowInInterpolator()
            })
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(list)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Items are shown at the start of opening so the fade-in is visible, and
                    // hidden only at the end of closing so the fade-out is visible.
                    if (_isShow)
                        mChildList.forEach { view ->
                            view.visibility = View.VISIBLE
                        }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!_isShow)
                        mChildList.forEach { view ->
                            view.visibility = View.GONE
                        }
                }
            })
        }
        menuAnimator = animatorSet
        animatorSet.start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the drag helper consumes an event, normal click handling is skipped.
        if (helper.onTouchEvent(event))
            return true
        return super.onTouchEvent(event)
    }
}

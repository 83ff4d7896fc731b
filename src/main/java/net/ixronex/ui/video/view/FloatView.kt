/*
 * Makes an image view that the user can drag inside its ConstraintLayout parent; on release it
 * snaps to the nearer left or right screen edge, and a barely moved touch counts as a click.
 * Position lives in the left and top margins of params pinned to the parent's top-left, mirrored
 * in currentLeft and currentTop. onTouchEvent moves the margins, adsorbToEdge animates the left
 * one, and instance state carries both offsets across recreation.
 */
package net.ixronex.ui.video.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class FloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    
    /**
     * Start point is used for the drag threshold, last point for per-event deltas.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchLastX = 0f
    private var touchLastY = 0f
    /**
     * Decides on ACTION_UP whether the gesture was a drag or a click.
     */
    private var isDragging = false
    /**
     * Kept so a new touch can stop a snap that is still running.
     */
    private var snapAnimator: ValueAnimator? = null
    
    /**
     * Last applied margins, also saved and restored with instance state.
     */
    private var currentLeft = 0
    private var currentTop = 0
    
    private lateinit var constraintParams: ConstraintLayout.LayoutParams
    
    private var screenWidth = 0
    private var screenHeight = 0
    private var statusBarHeight = 0
    
    init {
        initScreenParams()
        initConstraintParams()
    }
    
    private fun initScreenParams() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize gives the full display size, system bars included.
        windowManager.defaultDisplay.getRealSize(point)
        screenWidth = point.x
        screenHeight = point.y
        
        // Status bar height comes from the platform dimen resource, or 0 when it is not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
    
    private fun initConstraintParams() {
        constraintParams = when (val params = layoutParams) {
            is ConstraintLayout.LayoutParams -> params
            else -> ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        
        // Pinning to the parent's top-left makes the margins act as offsets from that corner; any
        // margins already set become the starting position.
        constraintParams.apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            currentLeft = leftMargin
            currentTop = topMargin
        }
        
        layoutParams = constraintParams
    }
    
    // Only constraint params are accepted; the current offsets are carried over to them.
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Params of any other type are ignored without calling super.
        if (params is ConstraintLayout.LayoutParams) {
            constraintParams.apply {
                params.leftMargin = leftMargin
                params.topMargin = topMargin
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                constraintParams = params
            }
            super.setLayoutParams(params)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw screen coordinates keep deltas correct even though the view moves under the finger.
        val rawX = event.rawX
        val rawY = event.rawY - statusBarHeight
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchLastX = rawX
                touchLastY = rawY
                touchStartX = rawX
                touchStartY = rawY
                isDragging = false
                // Cancelling a running snap lets the user catch the view mid-animation.
                snapAnimator?.cancel()
            }
            
            MotionEvent.ACTION_MOVE -> {
                val deltaX = rawX - touchLastX
                val deltaY = rawY - touchLastY
                
                // Clamped to 0..screenWidth - width; with a 1080 px screen and a 120 px view the
                // left offset stays within 0..960.
                currentLeft = (constraintParams.leftMargin + deltaX.toInt())
                    .coerceAtLeast(0)
                    .coerceAtMost(screenWidth - width)
                
                // Vertical limit uses the parent's height when the parent is a ViewGroup, else the
                // screen height.
                currentTop = (constraintParams.topMargin + deltaY.toInt())
                    .coerceAtLeast(0)
                    .coerceAtMost(((parent as? ViewGroup)?.height ?: screenHeight) - height)
                
                constraintParams.leftMargin = currentLeft
                constraintParams.topMargin = currentTop
                // Margin changes take effect only on the next layout pass.
                requestLayout()
                
                touchLastX = rawX
                touchLastY = rawY
                
                // Moving more than 5 px on either axis marks a drag; it stays set until the next
                // down, so moving back does not turn it into a click.
                if (abs(rawX - touchStartX) > DRAG_THRESHOLD || 
                    abs(rawY - touchStartY) > DRAG_THRESHOLD) {
                    isDragging = true
                }
            }
            
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    adsorbToEdge()
                } else {
                    // Because the touch is consumed here, click listeners are reached only through
                    // this call.
                    performClick()
                }
            }
            
            else -> return super.onTouchEvent(event)
        }
        // Returning true for ACTION_DOWN is what makes the move and up events arrive.
        return true
    }
    
    override fun performClick(): Boolean {

        return super.performClick()
    }
    
    private fun adsorbToEdge() {
        // Nearer edge is chosen by the view's center: screen 1080, view 120 at left 400 gives
        // center 460 < 540, so it slides to 0.
        val centerX = currentLeft + width / 2
        val targetLeft = if (centerX < screenWidth / 2) 0 else screenWidth - width
        
        // Only the left margin animates; the top stays where the view was dropped.
        snapAnimator = ValueAnimator.ofInt(currentLeft, targetLeft).apply {
            duration = ANIM_DURATION.toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                currentLeft = animation.animatedValue as Int
                constraintParams.leftMargin = currentLeft
                requestLayout()
            }
            start()
        }
    }


    
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle().apply {
            // Superclass state is nested under STATE_KEY so it can be handed back on restore.
            putParcelable(STATE_KEY, super.onSaveInstanceState())
            putInt(LEFT_OFFSET_KEY, currentLeft)
            putInt(TOP_OFFSET_KEY, currentTop)
        }
        return bundle
    }
    
    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is Bundle -> {
                currentLeft = state.getInt(LEFT_OFFSET_KEY, 0)
                currentTop = state.getInt(TOP_OFFSET_KEY, 0)
                // Writing the margins into the params lets the next layout place the view at the
                // saved offsets.
                constraintParams.leftMargin = currentLeft
                constraintParams.topMargin = currentTop
                super.onRestoreInstanceState(state.getParcelable(STATE_KEY))
            }
            else -> super.onRestoreInstanceState(state)
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the stored offsets within the screen for the newly measured size.
        currentLeft = currentLeft.coerceAtMost(screenWidth - measuredWidth)
        currentTop = currentTop.coerceAtMost(screenHeight - measuredHeight)
    }
    
    private companion object {
        const val TAG = "FloatView"
        /**
         * Pixels of raw touch movement.
         */
        const val DRAG_THRESHOLD = 5f
        /**
         * Milliseconds.
         */
        const val ANIM_DURATION = 300
        const val STATE_KEY = "float_view_state"
        const val LEFT_OFFSET_KEY = "left_offset"
        const val TOP_OFFSET_KEY = "top_offset"
    }
}

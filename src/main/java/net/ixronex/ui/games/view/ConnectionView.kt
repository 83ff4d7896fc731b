/*
 * Draws a two-column matching board: each option is a rounded card, with left options centered at
 * a quarter of the view width and right options at three quarters, and straight lines join paired
 * options. setOptions measures each option's text with StaticLayout and gives every card the
 * height of the tallest text plus padding. It then stores x/y centers on the Option objects, which
 * onDraw, hit testing and onMeasure read. A tap is only reported through OnOptionClickListener;
 * pairing happens when a caller passes that option to handleOptionClick, which keeps the
 * connection list and the isHighlighted flags in step. submitValidation locks touch and colors
 * cards and lines by correctness until resetValidation.
 */
package net.ixronex.ui.games.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dorverix.common.R
import com.dorverix.common.util.WindowUtil
import net.ixronex.ui.games.bean.Connection
import net.ixronex.ui.games.bean.Option

class ConnectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Callback target: onOptionClicked receives a tapped card, and onAllConnected fires from
     * checkAllConnected whenever the connection count equals the smaller column size.
     */
    interface OnOptionClickListener {
        fun onOptionClicked(option: Option)
        fun onAllConnected()
    }


    private val optionBgPaint: Paint
    private val selectedBgPaint: Paint
    private val highlightPaint: Paint
    private val textPaint: TextPaint
    /**
     * Inset applied on all four sides of the text; it is counted twice in cardHeight.
     */
    private val cardPadding: Float = WindowUtil.dp(5f)

    // 每行最大字数
    private val maxCharsPerLine = 7

    // 卡片尺寸
    private var cardHeight = 0f
    private val cardWidth = WindowUtil.dp(146f)

    // 数据
    private var leftOptions: List<Option> = emptyList()
    private var rightOptions: List<Option> = emptyList()
    private val connections: MutableList<Connection> = mutableListOf()
    /**
     * The one card waiting for a partner; it gets the stroke outline in drawOptionCard and is null
     * between pairings.
     */
    private var selectedOption: Option? = null
    /**
     * Recomputed by checkAllConnected after each handled tap; callers can read it but only the
     * view writes it.
     */
    var isAllConnected: Boolean = false
        private set

    private var optionClickListener: OnOptionClickListener? = null
    /**
     * When true, touches are refused, handleOptionClick returns at once, and colors come from the
     * isCorrect flags instead of isHighlighted.
     */
    private var isValidationMode = false // 提交校验状态
    private var touchStartX = 0f
    private var touchStartY = 0f
    private val touchSlop: Int
    /**
     * Height of the whole card stack from calculateOptionPositions; onMeasure reports it whatever
     * height the parent offers.
     */
    private var contentHeight: Int = 0

    init {
        optionBgPaint = Paint()
        optionBgPaint.color = getResources().getColor(R.color.color_B4A08EE, null)
        optionBgPaint.isAntiAlias = true

        selectedBgPaint = Paint()
        selectedBgPaint.color = getResources().getColor(R.color.color_AD755A, null) // 选中状态背景色
        selectedBgPaint.isAntiAlias = true

        highlightPaint = Paint()
        highlightPaint.color = getResources().getColor(R.color.color_AD755A, null)
        highlightPaint.isAntiAlias = true
        highlightPaint.style = Paint.Style.STROKE
        highlightPaint.strokeWidth = 4f

        textPaint = TextPaint()
        textPaint.color = getResources().getColor(R.color.color_ffffff, null)
        textPaint.textSize = WindowUtil.sp(18f)
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.DEFAULT

        setBackgroundColor(getResources().getColor(R.color.color_transparent, null))
        setWillNotDraw(false)
        this.touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Width is taken as offered by the parent; height always comes from contentHeight, so it only
     * has a real value after setOptions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // 设置测量尺寸
        setMeasuredDimension(measuredWidth, contentHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制连线
        for (connection in connections) {
            val from = connection.from
            val to = connection.to

            // 计算连线起点和终点（考虑文本框边缘）
            val startX: Float
            val startY: Float
            val endX: Float
            val endY: Float

            // A connection keeps the first-picked option as from, so a right-to-left pair starts
            // at the left edge of the right card and ends at the right edge of the left card;
            // either way the line runs between facing card edges, not centers.
            if (from.isLeft) {
                startX = from.x + cardWidth / 2
                startY = from.y.toFloat()
                endX = to.x - cardWidth / 2
                endY = to.y.toFloat()
            } else {
                startX = from.x - cardWidth / 2
                startY = from.y.toFloat()
                endX = to.x + cardWidth / 2
                endY = to.y.toFloat()
            }
            // Outside validation every line uses the neutral paint; after submit, each line's
            // color follows its own isCorrect.
            val paint: Paint?
            if (!isValidationMode) {
                paint = linePaint
            } else {
                paint = if (connection.isCorrect) correctLinePaint else errorLinePaint
            }
            canvas.drawLine(startX, startY, endX, endY, paint!!)
        }

        // 绘制选项卡片
        for (option in leftOptions) {
            // Cards are drawn after the lines so they sit on top.
            drawOptionCard(canvas, option)
        }
        for (option in rightOptions) {
            drawOptionCard(canvas, option)
        }
    }

    private fun drawOptionCard(canvas: Canvas, option: Option) {
        // 计算卡片矩形区域
        val left = option.x - cardWidth / 2
        val top = option.y - cardHeight / 2
        val right = option.x + cardWidth / 2
        val bottom = option.y + cardHeight / 2
        val cardRect = RectF(left, top, right, bottom)

        // 绘制卡片背景
        val bgPaint: Paint
        // In validation mode a new Paint is built per card on every draw; an option left out of
        // all connections was reset to isCorrect false by submitValidation, so it shows the same
        // color as errorLinePaint.
        if (isValidationMode) {
            // 提交态显示正误
            if (option.isCorrect) {
                bgPaint = Paint()
                bgPaint.setColor(getResources().getColor(R.color.color_7DBE93, null))
                bgPaint.isAntiAlias = true
            } else {
                bgPaint = Paint()
                bgPaint.setColor(getResources().getColor(R.color.color_E98D8D, null))
                bgPaint.isAntiAlias = true
            }
        } else {
            // 普通态
            bgPaint = if (option.isHighlighted) selectedBgPaint else optionBgPaint
        }
        canvas.drawRoundRect(cardRect, WindowUtil.dp(12f), WindowUtil.dp(12f), bgPaint)

        // 如果是选中状态，绘制高亮边框
        if (option == selectedOption) {
            canvas.drawRoundRect(cardRect, WindowUtil.dp(12f), WindowUtil.dp(12f), highlightPaint)
        }

        // 绘制文本（需要处理多行）
        canvas.save()
        // Centers the text block inside the padded area; with cardHeight 80, padding 5 and a
        // 40-pixel layout, the extra offset is (80 - 10 - 40) / 2 = 15, while the tallest text
        // gets 0.
        canvas.translate(
            left + cardPadding, top + cardPadding + (cardHeight - (cardPadding * 2) - option.textHeight) / 2
        )
        option.staticLayout?.run {
            draw(canvas)
        }
        canvas.restore()
    }

    /**
     * 设置选项数据
     */
    fun setOptions(leftOptions: List<Option>, rightOptions: List<Option>) {
        // The lists are kept by reference, and their Option objects are changed in place with
        // positions, layouts and flags.
        this.leftOptions = leftOptions
        this.rightOptions = rightOptions

        // 预先计算每个选项的文本布局
        calculateOptionTextLayouts()

        // 计算选项位置
        calculateOptionPositions()

        // Layouts must be built before positions, because positions use cardHeight; requestLayout
        // then lets onMeasure pick up the new contentHeight.
        requestLayout()
        invalidate()
    }

    /**
     * 预先计算每个选项的文本布局，确定卡片高度
     */
    private fun calculateOptionTextLayouts() {
        // 找出所有选项中最大的文本高度，确保所有卡片高度一致
        var maxTextHeight = 0f

        val allOptions: MutableList<Option> = ArrayList<Option>()
        allOptions.addAll(leftOptions)
        allOptions.addAll(rightOptions)

        for (option in allOptions) {

            // 计算文本高度 (自适应换行)
            val usableWidth = cardWidth - 2 * cardPadding
            // Wrap width is the card width minus both paddings; lines are centered horizontally
            // and include font padding in the layout height.
            val staticLayout = StaticLayout.Builder.obtain(
                option.content, 0, option.content.length, textPaint, usableWidth.toInt()
            ).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1.0f)
                .setIncludePad(true).build()
            option.textHeight = staticLayout.height
            option.staticLayout = staticLayout
            // Only the tallest layout sets cardHeight, so all cards share one height; with no
            // options the loop is skipped and cards are just twice the padding tall.
            if (option.textHeight > maxTextHeight) {
                maxTextHeight = option.textHeight.toFloat()
            }
        }

        // 设置卡片高度为文本高度 + 上下内边距
        cardHeight = maxTextHeight + 2 * cardPadding
    }

    /**
     * 计算选项在视图中的位置
     */
    private fun calculateOptionPositions() {

        // Before the first measure pass this is 0, so every x stays 0 until onSizeChanged runs
        // this again with the real width.
        val screenWidth = getMeasuredWidth()
        val padding = 40f // 选项间间距

        // 计算总高度
        val optionCount = Math.max(leftOptions.size, rightOptions.size)
        // Both columns share the same rows; three rows with cardHeight 100 and spacing 40 give
        // 3*100 + 2*40 = 380.
        val totalHeight = optionCount * cardHeight + (optionCount - 1) * padding
        this.contentHeight = totalHeight.toInt()
        // contentHeight is totalHeight truncated, so the first term is within half a pixel of zero
        // and the first center sits at about cardHeight/2; in the example the centers land at 50,
        // 190 and 330, and the last card ends at 380.
        val startY = (contentHeight - totalHeight) / 2 + cardHeight / 2

        // 设置左侧选项位置
        for (i in leftOptions.indices) {
            val option = leftOptions.get(i)
            // Integer division of the measured width: a width of 1080 centers the columns at 270
            // and 810.
            option.x = screenWidth / 4
            option.y = (startY + i * (cardHeight + padding)).toInt()
        }

        // 设置右侧选项位置
        for (i in rightOptions.indices) {
            val option = rightOptions.get(i)
            option.x = 3 * screenWidth / 4
            option.y = (startY + i * (cardHeight + padding)).toInt()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Returning false here also refuses ACTION_DOWN, so the rest of the gesture is not
        // delivered to this view.
        if (isValidationMode) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录起始点
                touchStartX = event.x
                touchStartY = event.y
                // Consuming the down is what makes the matching ACTION_UP arrive here.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y

                // 计算移动距离
                val deltaX = x - touchStartX
                val deltaY = y - touchStartY
                // Straight-line distance from press to release; below scaledTouchSlop the gesture
                // counts as a tap, and moves or longer drags return false.
                val distance = Math.hypot(deltaX.toDouble(), deltaY.toDouble()).toFloat()

                // 判断是点击还是滑动
                if (distance < touchSlop) {
                    // 点击事件
                    val option = findTouchedOption(x, y)
                    // Only reports the card; selection and connections change only if the listener
                    // calls handleOptionClick.
                    if (option != null) {
                        optionClickListener?.onOptionClicked(option)
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * If a point fell inside cards in both columns, the left column wins.
     */
    private fun findTouchedOption(x: Float, y: Float): Option? {
        // 检查左侧选项
        for (option in leftOptions) {
            if (isPointInOption(x, y, option)) {
                return option
            }
        }
        // 检查右侧选项
        for (option in rightOptions) {
            if (isPointInOption(x, y, option)) {
                return option
            }
        }
        return null
    }

    private fun isPointInOption(x: Float, y: Float, option: Option): Boolean {
        val left = option.x - cardWidth / 2
        val top = option.y - cardHeight / 2
        val right = option.x + cardWidth / 2
        val bottom = option.y + cardHeight / 2

        // Strict comparisons, so a point exactly on a card edge misses.
        return x > left && x < right && y > top && y < bottom
    }

    /**
     * 处理选项点击事件
     */
    fun handleOptionClick(option: Option) {
        if (isValidationMode) {
            return
        }
        // Tapping the pending card again just deselects it; this path returns before
        // checkAllConnected.
        if (option == selectedOption) {
            // 取消选择
            option.isHighlighted = false
            selectedOption = null
            invalidate()
            return
        }

        // With a card pending, a same-side tap moves the selection (even onto an already connected
        // card), and a tap on the other side pairs the two.
        if (selectedOption != null) {
            // 如果已经有一个选中的选项
            if (selectedOption!!.isLeft == option.isLeft) {
                // 同一侧的选项，替换选择
                selectedOption!!.isHighlighted = false
                selectedOption = option
                option.isHighlighted = true
            } else {
                // 不同侧的选项，创建连接


                // 移除可能存在的旧连接
                val oldConnection1 = findConnection(option)
                // Either option may already be in a connection, including the pending one if it
                // was picked while connected; dropping those first keeps each option in at most
                // one connection and unhighlights the old partners.
                if (oldConnection1 != null) {
                    connections.remove(oldConnection1)
                    oldConnection1.from.isHighlighted = false
                    oldConnection1.to.isHighlighted = false
                }

                // 移除选中选项的旧连接
                val oldConnection2 = findConnection(selectedOption!!)
                if (oldConnection2 != null) {
                    connections.remove(oldConnection2)
                    oldConnection2.from.isHighlighted = false
                    oldConnection2.to.isHighlighted = false
                }


                // 创建新连接
                val newConnection = Connection(selectedOption!!, option)
                // Correctness is read from the first-picked option's correctTargetId, so a pair
                // started from the right column is judged by the right option's target.
                newConnection.isCorrect = selectedOption!!.correctTargetId == option.id
                connections.add(newConnection)

                // 设置高亮
                selectedOption!!.isHighlighted = true
                option.isHighlighted = true

                // 清除选择状态
                selectedOption = null
            }
        } else {
            // With nothing pending, isHighlighted marks a connected card, so tapping it removes
            // its connection and unhighlights both ends instead of selecting it.
            if (option.isHighlighted) {
                // 取消连接
                val existingConnection = findConnection(option)
                if (existingConnection != null) {
                    connections.remove(existingConnection)
                    existingConnection.from.isHighlighted = false
                    existingConnection.to.isHighlighted = false
                }
            } else {
                // 第一次选择选项
                selectedOption = option
                option.isHighlighted = true
            }
        }

        // 检查是否完成所有连接
        checkAllConnected()
        // Redraws after every state change; checkAllConnected above may already have fired
        // onAllConnected.
        invalidate()
    }

    /**
     * 查找包含指定选项的连接
     */
    private fun findConnection(option: Option): Connection? {
        // Returns the first match; handleOptionClick keeps each option in at most one connection.
        for (connection in connections) {
            if (connection.from == option || connection.to == option) {
                return connection
            }
        }
        return null
    }

    /**
     * 检查是否所有选项都已连接
     */
    private fun checkAllConnected() {
        val minOptions = Math.min(leftOptions.size, rightOptions.size)
        // Each connection joins one left and one right option, so the count can't exceed the
        // smaller column; 4 left and 3 right are complete at 3 connections. onAllConnected fires
        // again after any later handled tap that leaves the count there.
        isAllConnected = connections.size == minOptions
        if (isAllConnected) {
            // Only fills the isCorrect flags; cards keep their normal colors until
            // submitValidation turns on validation mode.
            validateConnections()
            optionClickListener?.onAllConnected()
        }
    }

    /**
     * 验证连接是否正确
     */
    private fun validateConnections() {
        for (connection in connections) {
            connection.isCorrect =
                connection.from.correctTargetId.equals(connection.to.id)
            connection.from.isCorrect = connection.isCorrect
            connection.to.isCorrect = connection.isCorrect
        }
        invalidate()
    }

    /**
     * 清除所有选择状态
     */
    fun clearSelection() {
        // Only the pending selection is dropped; connections and their highlights stay.
        if (selectedOption != null) {
            selectedOption!!.isHighlighted = false
        }
        selectedOption = null
        invalidate()
    }

    /**
     * 提交后刷新，显示正误
     */
    fun submitValidation(): Boolean {
        isValidationMode = true

        // Reset first, so options outside every connection count as wrong and draw in the error
        // color.
        for (option in leftOptions + rightOptions) {
            option.isCorrect = false
        }
        for (connection in connections) {
            connection.isCorrect = connection.from.correctTargetId
                .equals(connection.to.id)
            Log.i("zhb", "connection-from " + connection.from.correctTargetId + "-to-" + connection.to.id)
            Log.i("zhb", "connection " + connection.isCorrect)
            connection.from.isCorrect = connection.isCorrect
            connection.to.isCorrect = connection.isCorrect
        }
        invalidate()
        // With no connections, all returns true.
        return areAllConnectionsCorrect();
    }

    fun areAllConnectionsCorrect(): Boolean {
        return connections.all { it.isCorrect }
    }

    /**
     * Returns the internal mutable list itself, so later taps change what the caller holds.
     */
    fun connectionsData(): List<Connection> {
        Log.i("zhb", "areAllConnectionsCorrect" + connections)
        return connections;
    }

    /**
     * Unlocks touch but keeps connections and isCorrect flags; cards go back to isHighlighted
     * colors on the next draw.
     */
    fun resetValidation() {
        isValidationMode = false
        clearSelection()
    }


    /**
     * x positions depend on the width, so a size change reruns positioning; heights are
     * unaffected.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateOptionPositions()
    }

    /**
     * 设置点击监听器
     */
    fun setOnOptionClickListener(listener: OnOptionClickListener) {
        this.optionClickListener = listener
    }

    // 连线画笔
    private val linePaint = Paint().apply {
        // These paints are initialized after the init block in declaration order, still during
        // construction, so they exist before onDraw can run.
        color = resources.getColor(R.color.color_B4A08EE, null)
        strokeWidth = 6f
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val correctLinePaint = Paint().apply {
        color = resources.getColor(R.color.color_7DBE93, null)
        strokeWidth = 6f
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val errorLinePaint = Paint().apply {
        color = resources.getColor(R.color.color_E98D8D, null)
        strokeWidth = 6f
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }
}

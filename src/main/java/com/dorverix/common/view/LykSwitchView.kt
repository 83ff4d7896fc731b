/*
 * Cycles a TextSwitcher through a list of strings on the main thread, showing the next entry every
 * time ms. setData stores the list, shows the first entry and schedules a handler message that
 * advances index and repeats itself; start and stop schedule or cancel that message as the view
 * attaches, detaches or its window changes visibility.
 */
package com.dorverix.common.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.constraintlayout.widget.R

class LykSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : TextSwitcher(context, attrs) {
    //需要被显示的字符串
    private var list:List<String>? =null
    //轮询时间 ms
    private var time:Long =1000
    //定位当前要显示的字符串的 index
    var index = 0
    //字体大小
    var textSize:Float = 15f
    //字体颜色
    var textColor:Int = Color.BLACK

    init {
        if(attrs != null){
            // Size is read in pixels, matching the COMPLEX_UNIT_PX used by the factory.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance)
            try {
                textColor = typedArray.getColor(R.styleable.TextAppearance_android_textColor, textColor)
                textSize = typedArray.getDimension(R.styleable.TextAppearance_android_textSize, textSize)
            }finally {
                typedArray.recycle()
            }
        }
        // The factory reads textColor and textSize when the switcher creates its views, so later
        // changes to these fields do not restyle them.
        setFactory{
            TextView(context).apply {
                setTextColor(this@LykSwitchView.textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX,this@LykSwitchView.textSize)
            }
        }
    }

    //轮询事件
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            ++index
            setTextData()
            // Reschedules itself, so the cycle runs until stop() or setData clears the queue.
            sendEmptyMessageDelayed(1,time)
        }
    }

    fun setData(list:List<String>,time:Long){
        this.list = list
        this.time = time
        index = 0
        setTextData()
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(1,time)
    }

    private fun setTextData() {
        list?.let {
            if (it.isEmpty()) return
            // Wraps the index; with 3 entries, index 3 becomes 0.
            if (index >= it.size){
                index = 0
            }
            setText(list?.get(index))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when(visibility){
            VISIBLE->start()
            // INVISIBLE leaves the cycle running.
            GONE->stop()
        }
    }

    fun start(){
        // A list with one entry is not rotated on attach, and nothing is scheduled if setData was
        // never called.
        if(list != null && list!!.size > 1){
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(1,time)
        }
    }

    fun stop(){
        handler.removeCallbacksAndMessages(null)
    }
}

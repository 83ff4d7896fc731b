/*
 * FrameLayout with only the inflation constructor, so a layout can declare this view by class
 * name.
 */
package com.sx.video.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * <h1>悬浮窗控制层</h1>
 * 播放器布局中的占位，本模块不进入悬浮窗模式，它始终隐藏。
 */
public class FloatPlayer extends FrameLayout {

    public FloatPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * FrameLayout with only the inflation constructor, so a layout can declare this view by class
 * name.
 */
package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 动态水印的位置，本模块不加水印，它始终隐藏。
 */
public class DynamicWatermarkView extends FrameLayout {

    public DynamicWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

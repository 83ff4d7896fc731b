/*
 * RelativeLayout with only the inflation constructor, so a layout can declare this view by class
 * name.
 */
package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 清晰度选择面板，本模块只有一种清晰度，它始终隐藏。
 */
public class VodResolutionView extends RelativeLayout {

    public VodResolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

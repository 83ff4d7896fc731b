/*
 * RelativeLayout with only the inflation constructor, so a layout can declare this view by class
 * name.
 */
package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 全屏“更多”面板，本模块不提供，它始终隐藏。
 */
public class VodMoreView extends RelativeLayout {

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

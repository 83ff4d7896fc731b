/*
 * RelativeLayout with only the inflation constructor, so a layout can declare this view by class
 * name.
 */
package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 试看提示层，本模块的视频不分试看，它始终隐藏。
 */
public class VipWatchView extends RelativeLayout {

    public VipWatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

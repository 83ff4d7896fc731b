/*
 * RelativeLayout with only the inflation constructor, so a layout can declare this view by class
 * name.
 */
package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 手势拖动进度的提示层，本模块不做手势拖动，它始终隐藏。
 */
public class VideoProgressLayout extends RelativeLayout {

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 字幕选择面板，本模块不显示字幕，它始终隐藏。
 */
public class VodSubtitlesView extends RelativeLayout {

    public VodSubtitlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 手势调节音量和亮度的提示层，本模块不做手势调节，它始终隐藏。
 */
public class VolumeBrightnessProgressLayout extends RelativeLayout {

    public VolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

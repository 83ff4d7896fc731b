package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 音轨选择面板，本模块不切换音轨，它始终隐藏。
 */
public class VodSoundTrackView extends RelativeLayout {

    public VodSoundTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

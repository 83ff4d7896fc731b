package com.sx.video.ui.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 全屏缓存列表面板，本模块不做离线缓存，它始终隐藏。
 */
public class DownloadMenuListView extends RelativeLayout {

    public DownloadMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

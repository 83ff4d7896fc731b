package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sx.video.lib.databinding.SuperplayerVodSubtitleSettingViewBinding;

/**
 * 字幕样式设置面板（superplayer_vod_subtitle_setting_view），本模块不显示字幕，它始终隐藏。
 */
public class VodSubtitlesSettingView extends RelativeLayout {

    public VodSubtitlesSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SuperplayerVodSubtitleSettingViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}

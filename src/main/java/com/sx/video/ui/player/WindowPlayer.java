/*
 * Window control layer: inflates its layout, hands the shared views to AbsPlayer.initControls and
 * wires the window-only buttons to Callback. Back reports WINDOW mode, the fullscreen button asks
 * for FULLSCREEN, and audio, cast and share send custom ids 1, 2 and 3.
 */
package com.sx.video.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sx.video.SuperPlayerDef;
import com.sx.video.lib.databinding.SuperplayerVodPlayerWindowBinding;

/**
 * <h1>窗口模式控制层</h1>
 * 返回、全屏、切换音频、投屏、分享，以及 AbsPlayer 的播放控制。
 */
public class WindowPlayer extends AbsPlayer {

    private final SuperplayerVodPlayerWindowBinding binding;

    public WindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SuperplayerVodPlayerWindowBinding.inflate(LayoutInflater.from(context), this, true);
        initControls(binding.superplayerResume, binding.superplayerSeekbarProgress, binding.superplayerTvCurrent,
                binding.superplayerTvDuration, binding.superplayerTvSpeed, binding.superplayerLlReplay,
                binding.superplayerRlTop, binding.superplayerLlBottom);
        binding.superplayerIvBack.setOnClickListener(v -> {
            // The mode tells the host the press came from the window layer.
            if (callback != null) callback.onBackPressed(SuperPlayerDef.PlayerMode.WINDOW);
        });
        binding.superplayerIvFullscreen.setOnClickListener(v -> {
            if (callback != null) callback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
        });
        binding.superplayerSwitchAudio.setOnClickListener(v -> {
            // Id 1 is the audio switch, shown or hidden with setSwitchAudioVisible.
            if (callback != null) callback.onCustomBtnClick(1);
        });
        binding.superplayerPushImg.setOnClickListener(v -> {
            if (callback != null) callback.onCustomBtnClick(2);
        });
        binding.superplayerShareImg.setOnClickListener(v -> {
            if (callback != null) callback.onCustomBtnClick(3);
        });
    }

    public void setSwitchAudioVisible(boolean visible) {
        binding.superplayerSwitchAudio.setVisibility(visible ? VISIBLE : GONE);
    }
}

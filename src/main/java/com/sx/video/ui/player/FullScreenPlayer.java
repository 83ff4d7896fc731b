/*
 * Fullscreen control layer: inflates its layout, hands the shared views to AbsPlayer.initControls
 * and wires the fullscreen-only buttons to Callback. Back reports FULLSCREEN so the host knows
 * which mode it came from, and the screen toggle asks for WINDOW. The 15-second buttons go through
 * seekBy, which clamps to the video length; cast, share and AI use custom ids 2, 3 and 4.
 */
package com.sx.video.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sx.video.SuperPlayerDef;
import com.sx.video.lib.databinding.SuperplayerVodPlayerFullscreenBinding;

/**
 * <h1>全屏模式控制层</h1>
 * 标题、返回（退出全屏）、快退快进 15 秒、AI 伴学、投屏、分享，以及 AbsPlayer 的播放控制。
 */
public class FullScreenPlayer extends AbsPlayer {

    private final SuperplayerVodPlayerFullscreenBinding binding;

    public FullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this layout, so the views exist before initControls reads them from the
        // binding.
        binding = SuperplayerVodPlayerFullscreenBinding.inflate(LayoutInflater.from(context), this, true);
        initControls(binding.superplayerResume, binding.superplayerSeekbarProgress, binding.superplayerTvCurrent,
                binding.superplayerTvDuration, binding.superplayerTvSpeed, binding.superplayerLlReplay,
                binding.superplayerRlTop, binding.superplayerLlBottom);
        binding.superplayerIvBack.setOnClickListener(v -> {
            if (callback != null) callback.onBackPressed(SuperPlayerDef.PlayerMode.FULLSCREEN);
        });
        // In this mode the fullscreen button asks to leave fullscreen.
        binding.superplayerIvFullscreen.setOnClickListener(v -> {
            if (callback != null) callback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
        });
        // Both jumps do nothing until a duration greater than 0 has been received.
        binding.superplayerBeforeTime15.setOnClickListener(v -> seekBy(-15));
        binding.superplayerAfterTime15.setOnClickListener(v -> seekBy(15));
        binding.superplayerPushImg.setOnClickListener(v -> {
            if (callback != null) callback.onCustomBtnClick(2);
        });
        binding.superplayerShareImg.setOnClickListener(v -> {
            if (callback != null) callback.onCustomBtnClick(3);
        });
        binding.superplayerAiBtn.setOnClickListener(v -> {
            if (callback != null) callback.onCustomBtnClick(4);
        });
    }

    public void updateTitle(String title) {
        binding.superplayerTvTitleFullScreen.setText(title);
    }

    public void setAIBtnVisible(boolean visible) {
        binding.superplayerAiBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only toggles the view; no click handler is set for it here.
     */
    public void setQualityVisible(boolean visible) {
        binding.superplayerTvQuality.setVisibility(visible ? VISIBLE : GONE);
    }
}

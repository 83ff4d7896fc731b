package com.sx.video.ui.player;

import com.sx.video.SuperPlayerDef;

/**
 * <h1>播放控制层</h1>
 * 窗口和全屏控制层共同的接口：SuperPlayerView 把播放状态、进度和倍速推给它们，
 * 它们把用户操作通过 Callback 交给 SuperPlayerView。
 */
public interface Player {

    interface Callback {
        /**
         * 切换到窗口或全屏模式。
         */
        void onSwitchPlayMode(SuperPlayerDef.PlayerMode playerMode);

        /**
         * 返回键：全屏时回到窗口，窗口时交给页面处理。
         */
        void onBackPressed(SuperPlayerDef.PlayerMode playerMode);

        void onPause();

        void onResume();

        void onReplay();

        /**
         * 跳到 position 秒处。
         */
        void onSeekTo(int position);

        void onSpeedChange(float speed);

        /**
         * 自定义按钮：1 切换音频，2 投屏，3 分享，4 AI 伴学。
         */
        void onCustomBtnClick(int btnId);
    }

    void setCallback(Callback callback);

    void updatePlayState(SuperPlayerDef.PlayerState playerState);

    /**
     * @param current  已播放秒数
     * @param duration 总秒数
     */
    void updateVideoProgress(float current, float duration);

    void updateSpeed(float speed);
}

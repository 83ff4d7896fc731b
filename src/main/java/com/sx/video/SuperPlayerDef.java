package com.sx.video;

/**
 * Holds the enums for the player's source type, display mode, playback state and screen
 * orientation.
 */
public class SuperPlayerDef {
    public enum PlayerType {
        VOD,   // 点播
        LIVE,  // 直播
        LIVE_SHIFT, // 直播时移
    }

    public enum PlayerMode {
        WINDOW,     // 窗口模式
        FULLSCREEN, // 全屏模式
        FLOAT,      // 悬浮窗模式
    }

    public enum PlayerState {
        INIT,    // 初始状态
        PLAYING, // 正在播放
        PAUSE,   // 暂停播放
        LOADING, // 缓冲中
        STOP,    // 停止播放
        END,     // 播放完毕（仅对点播有效）
    }

    public enum Orientation {
        LANDSCAPE,
        PORTRAIT,
    }
}

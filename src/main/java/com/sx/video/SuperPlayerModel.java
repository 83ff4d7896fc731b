package com.sx.video;

/**
 * <h1>播放源</h1>
 * 腾讯云点播的 appId 和视频 id（fileId + pSign），以及标题和是否可切换音频。
 */
public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
    public String title;
    public boolean canSwitchAudio;
}

/*
 * Wraps a TXVodPlayer that draws into the given view and reports back to this object, which turns
 * its events into a PlayerState and passes state, progress and errors to one Observer. play stops
 * whatever was playing, reapplies the stored rate and starts the video named by appId, fileId and
 * pSign. State moves to PLAYING or END only when the SDK reports it; pause and resume move it only
 * from PLAYING or PAUSE. updateState notifies on a real change only, while stop and reset set the
 * state directly and stay silent.
 */
package com.sx.video.model;

import android.content.Context;
import android.os.Bundle;

import com.sx.video.SuperPlayerCode;
import com.sx.video.SuperPlayerDef;
import com.sx.video.SuperPlayerModel;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * <h1>点播播放器</h1>
 * 用 TXVodPlayer 按 fileId + pSign 播放，维护播放状态，并把状态、进度和错误告诉 Observer。
 */
public class SuperPlayer implements ITXVodPlayListener {

    public interface Observer {
        void onPlayStateChange(SuperPlayerDef.PlayerState state);

        /**
         * @param current  已播放秒数
         * @param duration 总秒数
         */
        void onPlayProgress(float current, float duration);

        void onError(int code, String message);
    }

    private final TXVodPlayer vodPlayer;
    private Observer observer;
    private SuperPlayerModel model;
    /**
     * Changed through updateState, which notifies the observer, or directly by stop and reset,
     * which do not.
     */
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;
    /**
     * Kept here so a speed chosen earlier is applied again on every later play; starts at normal
     * speed.
     */
    private float rate = 1f;

    /**
     * Binds the SDK player to the view and registers this object, so onPlayEvent receives every
     * playback event.
     */
    public SuperPlayer(Context context, TXCloudVideoView videoView) {
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setPlayerView(videoView);
        vodPlayer.setVodListener(this);
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    /**
     * 下一次 play 的起播位置，单位秒。
     */
    public void setStartTime(int seconds) {
        vodPlayer.setStartTime(seconds);
    }

    /**
     * Does not change playerState itself; it stays as it was until PLAY_EVT_PLAY_BEGIN arrives, so
     * pause right after play is ignored.
     */
    public void play(SuperPlayerModel model) {
        this.model = model;
        vodPlayer.stopPlay(true);
        // A model without videoId passes null fileId and pSign to TXPlayInfoParams.
        String fileId = model.videoId == null ? null : model.videoId.fileId;
        String pSign = model.videoId == null ? null : model.videoId.pSign;
        // Set before starting so the new video begins at the stored rate rather than the SDK
        // default.
        vodPlayer.setRate(rate);
        vodPlayer.startVodPlay(new TXPlayInfoParams(model.appId, fileId, pSign));
    }

    /**
     * 播放结束后从头再播当前视频。
     */
    public void replay() {
        // Does nothing before the first play or after reset, because both leave model null.
        if (model != null) {
            play(model);
        }
    }

    public void pause() {
        // Calls in any other state are ignored, so pausing twice or before playback has begun has
        // no effect.
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            vodPlayer.pause();
            updateState(SuperPlayerDef.PlayerState.PAUSE);
        }
    }

    public void resume() {
        // Only a paused video resumes; after END this does nothing and replay must be used
        // instead.
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            vodPlayer.resume();
            updateState(SuperPlayerDef.PlayerState.PLAYING);
        }
    }

    public void stop() {
        vodPlayer.stopPlay(true);
        // Assigned directly, so the observer is not told about this STOP, unlike the error path in
        // onPlayEvent.
        playerState = SuperPlayerDef.PlayerState.STOP;
    }

    /**
     * 回到初始状态（不通知 Observer）。
     */
    public void reset() {
        vodPlayer.stopPlay(true);
        // Clearing the model makes a later replay a no-op.
        model = null;
        playerState = SuperPlayerDef.PlayerState.INIT;
    }

    /**
     * 跳到 seconds 秒处。
     */
    public void seek(float seconds) {
        vodPlayer.seek(seconds);
        // Reports progress at once instead of waiting for the next PLAY_EVT_PLAY_PROGRESS, using
        // the values read back from the player.
        if (observer != null) {
            observer.onPlayProgress(getCurrentPlaybackTime(), getVodDuration());
        }
    }

    public void setRate(float rate) {
        // Stored as well as applied, so the next play starts at this rate.
        this.rate = rate;
        vodPlayer.setRate(rate);
    }

    public float getRate() {
        return rate;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    /**
     * 已播放秒数。
     */
    public float getCurrentPlaybackTime() {
        return vodPlayer.getCurrentPlaybackTime();
    }

    /**
     * 总秒数。
     */
    public float getVodDuration() {
        return vodPlayer.getDuration();
    }

    /**
     * 播放进度百分比 0 到 100。
     */
    public float getVodProgress() {
        float duration = getVodDuration();
        // A zero or negative duration, as before the video has loaded, yields 0 instead of a
        // division by zero; 30 of 120 seconds gives 25.
        return duration <= 0 ? 0 : getCurrentPlaybackTime() * 100 / duration;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                updateState(SuperPlayerDef.PlayerState.PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                if (observer != null) {
                    // Progress and duration come from the event bundle, not from the player
                    // getters.
                    observer.onPlayProgress(param.getFloat(TXLiveConstants.EVT_PLAY_PROGRESS),
                            param.getFloat(TXLiveConstants.EVT_PLAY_DURATION));
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                updateState(SuperPlayerDef.PlayerState.END);
                break;
            default:
                // Any negative event code counts as a failure: the state becomes STOP (with
                // notification), then onError gets VOD_PLAY_FAIL and the SDK message, or an empty
                // string when none is given. Other non-negative events are ignored.
                if (event < 0) {
                    updateState(SuperPlayerDef.PlayerState.STOP);
                    if (observer != null) {
                        observer.onError(SuperPlayerCode.VOD_PLAY_FAIL, param.getString(TXLiveConstants.EVT_MSG, ""));
                    }
                }
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    private void updateState(SuperPlayerDef.PlayerState state) {
        // Repeated events with the same state, such as a second PLAY_EVT_PLAY_BEGIN, produce no
        // extra notification.
        if (playerState == state) {
            return;
        }
        playerState = state;
        if (observer != null) {
            observer.onPlayStateChange(state);
        }
    }
}

// Stand-in for the LiteAV VOD player SDK (a renderer, so a plain stand-in: it decodes nothing).
// It keeps its source, start time, position, rate, loop and state, and plays on a clock:
// a Handler on the main looper (so Robolectric's main looper drives it), position advancing with
// SystemClock.uptimeMillis times the rate.
// Duration rule: the source URL's query parameter duration=<seconds> (e.g.
// http://127.0.0.1:8080/a.mp3?duration=95), else 300 seconds.
// Events to the listener, posted on the main looper: startVodPlay fires 2013 (prepared) and 2004
// (begin), then 2005 (progress, EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds and *_MS in ms)
// every 500 ms while playing, and 2006 (end) when the position reaches the duration (with loop
// set it starts again at 0 and fires 2004 instead). An empty source fires -2303 (EVT_MSG says why).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TXVodPlayer {

    private static final float DEFAULT_DURATION = 300f;
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final Pattern DURATION = Pattern.compile("[?&]duration=([0-9]+(?:\\.[0-9]+)?)");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String source;
    private float startTime;
    private float duration;
    /** Position in seconds at clockStart. */
    private float position;
    private long clockStart;
    private float rate = 1f;
    private boolean loop;
    private boolean started;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    /** Where the next startVodPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        startTime = seconds;
    }

    public void setStartTime(int seconds) {
        setStartTime((float) seconds);
    }

    /** Plays a cloud file by its id (the file id is the source; no id fires the empty-source error). */
    public int startVodPlay(TXPlayInfoParams params) {
        return startVodPlay(params.fileId);
    }

    public int startVodPlay(String url) {
        handler.removeCallbacksAndMessages(null);
        source = url;
        if (url == null || url.isEmpty()) {
            started = playing = false;
            duration = position = 0;
            post(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "播放源为空");
            return -1;
        }
        Matcher matcher = DURATION.matcher(url);
        duration = matcher.find() ? Float.parseFloat(matcher.group(1)) : DEFAULT_DURATION;
        position = Math.max(0f, Math.min(startTime, duration));
        startTime = 0;
        clockStart = SystemClock.uptimeMillis();
        started = playing = true;
        post(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "视频加载完成");
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "开始播放");
        schedule();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = playing = false;
        duration = position = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            position = now();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (started && !playing && position < duration) {
            clockStart = SystemClock.uptimeMillis();
            playing = true;
            schedule();
        }
    }

    public void seek(float seconds) {
        if (!started) {
            return;
        }
        position = Math.max(0f, Math.min(seconds, duration));
        clockStart = SystemClock.uptimeMillis();
    }

    public void setRate(float rate) {
        position = now();
        clockStart = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }

    /** Seconds. */
    public float getCurrentPlaybackTime() {
        return now();
    }

    private float now() {
        if (!playing) {
            return position;
        }
        return Math.min(duration, position + (SystemClock.uptimeMillis() - clockStart) / 1000f * rate);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        float current = now();
        if (current >= duration) {
            if (loop) {
                position = 0;
                clockStart = SystemClock.uptimeMillis();
                fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, progressBundle("开始播放", 0));
            } else {
                position = duration;
                playing = false;
                fire(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progressBundle("播放进度", duration));
                fire(TXLiveConstants.PLAY_EVT_PLAY_END, progressBundle("播放结束", duration));
                return;
            }
        } else {
            fire(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progressBundle("播放进度", current));
        }
        schedule();
    }

    /** The next tick: in 500 ms, or at the end if that comes sooner. */
    private void schedule() {
        handler.removeCallbacks(tick);
        long left = (long) Math.ceil((duration - now()) / rate * 1000);
        handler.postDelayed(tick, Math.max(1, Math.min(PROGRESS_INTERVAL_MS, left)));
    }

    private Bundle progressBundle(String message, float at) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, message);
        bundle.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, at);
        bundle.putFloat(TXLiveConstants.EVT_PLAY_DURATION, duration);
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) (at * 1000));
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) (duration * 1000));
        return bundle;
    }

    private void post(int event, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, message);
        handler.post(() -> fire(event, bundle));
    }

    private void fire(int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(this, event, bundle);
        }
    }
}

/*
 * Holds the controls shared by the window and fullscreen layers. A subclass inflates its layout,
 * then passes the shared views to initControls, which wires clicks and seek bar drags to Callback
 * and draws the initial state. The host pushes state, progress and speed back through the Player
 * methods; the last progress and duration are cached so seek bar percentages and relative jumps
 * can be turned into seconds. The seek bar's selected flag marks a drag in progress and is shared
 * between the drag listener and updateVideoProgress.
 */
package com.sx.video.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sx.video.SuperPlayerDef;
import com.sx.video.lib.R;
import com.sx.video.ui.view.PointSeekBar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 窗口和全屏控制层的共同部分：播放/暂停、进度条和时间、倍速、重播，点击空白处显示或隐藏上下栏。
 */
abstract class AbsPlayer extends RelativeLayout implements Player {

    /**
     * Order in which the speed button cycles; nextSpeed takes the first entry above the current
     * speed and wraps to the start.
     */
    private static final float[] SPEEDS = {0.75f, 1f, 1.25f, 1.5f, 2f};

    protected Callback callback;
    private ImageView resumeView;
    private PointSeekBar seekBar;
    private TextView currentView;
    private TextView durationView;
    private TextView speedView;
    private View replayView;
    private View topBar;
    private View bottomBar;
    /**
     * Last values from updateVideoProgress in seconds; the drag listener and seekBy convert with
     * them.
     */
    private float current;
    private float duration;
    /**
     * Changed only by updateSpeed, so a click on the speed button shows no change until the host
     * calls updateSpeed.
     */
    private float speed = 1f;

    AbsPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run once from the subclass constructor before any update method, since those use the
     * views stored here.
     */
    protected void initControls(ImageView resume, PointSeekBar seek, TextView currentText, TextView durationText,
                                TextView speedText, View replay, View top, View bottom) {
        resumeView = resume;
        seekBar = seek;
        currentView = currentText;
        durationView = durationText;
        speedView = speedText;
        replayView = replay;
        topBar = top;
        bottomBar = bottom;
        resume.setOnClickListener(v -> {
            if (callback == null) return;
            // The selected flag mirrors PLAYING as set in updatePlayState, so a click pauses while
            // playing and asks to resume in every other state.
            if (resumeView.isSelected()) {
                callback.onPause();
            } else {
                callback.onResume();
            }
        });
        replay.setOnClickListener(v -> {
            if (callback != null) callback.onReplay();
        });
        speedText.setOnClickListener(v -> {
            if (callback != null) callback.onSpeedChange(nextSpeed());
        });
        seek.setOnSeekBarChangeListener(new PointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Preview only: the percentage is turned into seconds of the cached duration,
                    // e.g. progress 30 of 200 seconds shows 01:00.
                    currentView.setText(formatTime(duration * progress / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(PointSeekBar seekBar) {
                // Marks the drag so updateVideoProgress stops moving the bar and time under the
                // finger.
                seekBar.setSelected(true);
            }

            @Override
            public void onStopTrackingTouch(PointSeekBar seekBar) {
                seekBar.setSelected(false);
                // Percentage to whole seconds, truncated: progress 50 of a 95-second video seeks
                // to 47.
                if (callback != null) callback.onSeekTo((int) (duration * seekBar.getProgress() / 100));
            }
        });
        setOnClickListener(v -> {
            // Both bars follow the top bar's visibility, so they are shown or hidden together.
            int visibility = topBar.getVisibility() == VISIBLE ? GONE : VISIBLE;
            topBar.setVisibility(visibility);
            bottomBar.setVisibility(visibility);
        });
        // Draws the starting look: play icon, replay hidden, 00:00 times and the speed label.
        updatePlayState(SuperPlayerDef.PlayerState.INIT);
        updateVideoProgress(0, 0);
        updateSpeed(speed);
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updatePlayState(SuperPlayerDef.PlayerState playerState) {
        boolean playing = playerState == SuperPlayerDef.PlayerState.PLAYING;
        resumeView.setSelected(playing);
        resumeView.setImageResource(playing ? R.drawable.superplayer_ic_pause : R.drawable.superplayer_ic_play);
        // The replay view appears only at END and hides in every other state.
        replayView.setVisibility(playerState == SuperPlayerDef.PlayerState.END ? VISIBLE : GONE);
    }

    @Override
    public void updateVideoProgress(float current, float duration) {
        this.current = current;
        this.duration = duration;
        durationView.setText(formatTime(duration));
        // 拖动进度条时不跟随播放进度
        if (!seekBar.isSelected()) {
            currentView.setText(formatTime(current));
            // Rounded percentage: 10 of 30 seconds gives 33.
            seekBar.setProgress(duration <= 0 ? 0 : Math.round(current * 100 / duration));
        }
    }

    @Override
    public void updateSpeed(float speed) {
        this.speed = speed;
        // Normal speed shows the label text; others print up to two decimals, e.g. 1.25X, 1.5X,
        // 2X.
        speedView.setText(speed == 1f ? "倍速" : new DecimalFormat("0.##").format(speed) + "X");
    }

    /**
     * 在当前位置上前进或后退 seconds 秒。
     */
    protected void seekBy(int seconds) {
        if (callback != null && duration > 0) {
            // Clamped to between 0 and duration and truncated: at 10 seconds a jump of -15 seeks
            // to 0. Ignored while duration is 0.
            callback.onSeekTo((int) Math.max(0, Math.min(duration, current + seconds)));
        }
    }

    private float nextSpeed() {
        for (int i = 0; i < SPEEDS.length; i++) {
            // E.g. 1.25 gives 1.5 and 2 wraps to 0.75; a speed not in the list, such as 1.1, moves
            // to the next one above it, 1.25.
            if (SPEEDS[i] > speed) return SPEEDS[i];
        }
        return SPEEDS[0];
    }

    /**
     * 秒数转为 mm:ss，一小时以上为 HH:mm:ss。
     */
    private static String formatTime(float seconds) {
        // Fractions are dropped; 125 gives 02:05 and 3725 gives 01:02:05.
        int total = (int) seconds;
        int hour = total / 3600;
        if (hour > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hour, total / 60 % 60, total % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", total / 60, total % 60);
    }
}

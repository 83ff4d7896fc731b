/*
 * Seek bar whose range is fixed at 0 to 100, so progress is a percentage of the video. Its
 * listener setter wraps the given listener in a platform SeekBar listener that forwards each of
 * the three events with this bar as the argument.
 */
package com.sx.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 播放进度条，进度 0 到 100，拖动时回调自己的监听（参数为 PointSeekBar）。
 */
public class PointSeekBar extends AppCompatSeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the XML attributes, so any max given in a layout is replaced
        // by 100.
        setMax(100);
    }

    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        // Passing null clears the platform listener; otherwise the adapter forwards each call
        // unchanged except for the seek bar argument.
        super.setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(PointSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(PointSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(PointSeekBar.this);
            }
        });
    }
}

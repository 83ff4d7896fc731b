/*
 * Hosts a cloud VOD player with a small controller for the window and a large one for fullscreen.
 * controllerCallback turns user actions from either controller into SuperPlayer calls.
 * playerObserver mirrors SuperPlayer's state and progress to both controllers and relays them,
 * with errors, to the page's OnSuperPlayerViewCallback. Fullscreen reparents this view into the
 * activity's content frame and locks landscape; windowParent, windowIndex and windowLayoutParams
 * record where to put it back. playerMode guards both changes, so a repeated enter or exit does
 * nothing.
 */
package com.sx.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sx.video.lib.databinding.SuperplayerVodViewBinding;
import com.sx.video.model.SuperPlayer;
import com.sx.video.ui.player.Player;

/**
 * <h1>点播播放器控件</h1>
 * 播放 SuperPlayerModel，显示窗口和全屏两种控制层，把播放状态、进度结束、倍速和自定义按钮
 * 通过 OnSuperPlayerViewCallback 告诉页面。全屏时控件移到页面内容的最上层并横屏，退出时放回原处。
 */
public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        /**
         * Called after enterFullScreen has moved the view and requested landscape.
         */
        void onStartFullScreenPlay();

        /**
         * Called after exitFullScreen has put the view back and requested portrait.
         */
        void onStopFullScreenPlay();

        void onStartFloatWindowPlay();

        /**
         * 窗口模式下点击了返回。
         */
        void onClickSmallReturnBtn();

        void onClickFloatCloseBtn();

        /**
         * 自定义按钮：1 切换音频，2 投屏，3 分享，4 AI 伴学。
         */
        void onCustomBtnClick(int btnId);

        void onShowCacheListClick();

        /**
         * Called after the rate is applied and both controllers show it.
         */
        void onSpeedCallBack(float speed);

        /**
         * Called for every state, before the more specific onPlaying, onPlayStop or onPlayEnd.
         */
        void onPlayStateCallBack(SuperPlayerDef.PlayerState playerState);

        void onPlaying();

        void onPlayStop();

        void onPlayEnd();

        /**
         * Receives SuperPlayer's code and message unchanged.
         */
        void onError(int code, String message);
    }

    private final SuperplayerVodViewBinding binding;
    private final SuperPlayer superPlayer;
    private OnSuperPlayerViewCallback playerViewCallback;
    /**
     * Starts as WINDOW and changes only in enterFullScreen and exitFullScreen.
     */
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;

    // 进入全屏前的父布局、位置和布局参数
    private ViewGroup windowParent;
    /**
     * windowIndex and windowLayoutParams are meaningful only when windowParent was non-null at the
     * last enterFullScreen.
     */
    private int windowIndex;
    private ViewGroup.LayoutParams windowLayoutParams;

    /**
     * Shared by both controllers, so the same action is handled the same way from either. A mode
     * switch to anything other than FULLSCREEN or WINDOW is ignored.
     */
    private final Player.Callback controllerCallback = new Player.Callback() {
        @Override
        public void onSwitchPlayMode(SuperPlayerDef.PlayerMode mode) {
            if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                enterFullScreen();
            } else if (mode == SuperPlayerDef.PlayerMode.WINDOW) {
                exitFullScreen();
            }
        }

        @Override
        public void onBackPressed(SuperPlayerDef.PlayerMode mode) {
            // Back in fullscreen only leaves fullscreen; back in the window goes to the page.
            if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                exitFullScreen();
            } else if (mode == SuperPlayerDef.PlayerMode.WINDOW && playerViewCallback != null) {
                playerViewCallback.onClickSmallReturnBtn();
            }
        }

        @Override
        public void onPause() {
            superPlayer.pause();
        }

        @Override
        public void onResume() {
            superPlayer.resume();
        }

        @Override
        public void onReplay() {
            superPlayer.replay();
        }

        @Override
        public void onSeekTo(int position) {
            superPlayer.seek(position);
        }

        @Override
        public void onSpeedChange(float speed) {
            superPlayer.setRate(speed);
            // Both controllers are updated, so the speed shown stays the same after switching
            // modes.
            binding.superplayerControllerSmall.updateSpeed(speed);
            binding.superplayerControllerLarge.updateSpeed(speed);
            if (playerViewCallback != null) {
                playerViewCallback.onSpeedCallBack(speed);
            }
        }

        @Override
        public void onCustomBtnClick(int btnId) {
            if (playerViewCallback != null) {
                playerViewCallback.onCustomBtnClick(btnId);
            }
        }
    };

    private final SuperPlayer.Observer playerObserver = new SuperPlayer.Observer() {
        @Override
        public void onPlayStateChange(SuperPlayerDef.PlayerState state) {
            // Both controllers are updated even when no page callback is set.
            binding.superplayerControllerSmall.updatePlayState(state);
            binding.superplayerControllerLarge.updatePlayState(state);
            if (playerViewCallback == null) {
                return;
            }
            playerViewCallback.onPlayStateCallBack(state);
            // PLAYING maps to onPlaying, PAUSE or STOP to onPlayStop, and END to onPlayEnd. Any
            // other state gets only onPlayStateCallBack.
            if (state == SuperPlayerDef.PlayerState.PLAYING) {
                playerViewCallback.onPlaying();
            } else if (state == SuperPlayerDef.PlayerState.PAUSE || state == SuperPlayerDef.PlayerState.STOP) {
                playerViewCallback.onPlayStop();
            } else if (state == SuperPlayerDef.PlayerState.END) {
                playerViewCallback.onPlayEnd();
            }
        }

        @Override
        public void onPlayProgress(float current, float duration) {
            binding.superplayerControllerSmall.updateVideoProgress(current, duration);
            binding.superplayerControllerLarge.updateVideoProgress(current, duration);
        }

        @Override
        public void onError(int code, String message) {
            if (playerViewCallback != null) {
                playerViewCallback.onError(code, message);
            }
        }
    };

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this FrameLayout. The binding
        // must exist before SuperPlayer, which needs its video view.
        binding = SuperplayerVodViewBinding.inflate(LayoutInflater.from(context), this, true);
        superPlayer = new SuperPlayer(context, binding.superplayerCloudVideoView);
        // The observer is set before any play call, so no state change is missed.
        superPlayer.setObserver(playerObserver);
        binding.superplayerControllerSmall.setCallback(controllerCallback);
        binding.superplayerControllerLarge.setCallback(controllerCallback);
    }

    public SuperPlayer getSuperPlayer() {
        return superPlayer;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return superPlayer.getPlayerState();
    }

    public Player.Callback getControllerCallback() {
        return controllerCallback;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    public void setAIBtnVisible(boolean visible) {
        binding.superplayerControllerLarge.setAIBtnVisible(visible);
    }

    public void setQualityVisible(boolean visible) {
        binding.superplayerControllerLarge.setQualityVisible(visible);
    }

    /**
     * 下一次播放的起播位置，单位秒。
     */
    public void setStartTime(int seconds) {
        superPlayer.setStartTime(seconds);
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        // The audio-switch button lives on the small controller only, and the title is shown on
        // the large one only.
        binding.superplayerControllerSmall.setSwitchAudioVisible(model.canSwitchAudio);
        binding.superplayerControllerLarge.updateTitle(model.title);
        superPlayer.play(model);
    }

    public void openFullScreen() {
        enterFullScreen();
    }

    public void onPause() {
        superPlayer.pause();
    }

    public void onResume() {
        superPlayer.resume();
    }

    /**
     * 停止播放。
     */
    public void release() {
        superPlayer.stop();
    }

    /**
     * 控制层回到初始状态，播放器回到 INIT。
     */
    public void resetPlayer() {
        superPlayer.reset();
        binding.superplayerControllerSmall.updatePlayState(SuperPlayerDef.PlayerState.INIT);
        binding.superplayerControllerLarge.updatePlayState(SuperPlayerDef.PlayerState.INIT);
        // Progress (0, 0) clears both progress bars.
        binding.superplayerControllerSmall.updateVideoProgress(0, 0);
        binding.superplayerControllerLarge.updateVideoProgress(0, 0);
    }

    private void enterFullScreen() {
        Activity activity = getActivity();
        if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN || activity == null) {
            return;
        }
        // android.R.id.content is the activity's content frame; adding last puts the player above
        // the page's other views.
        ViewGroup content = activity.findViewById(android.R.id.content);
        windowParent = (ViewGroup) getParent();
        // When the view has no parent, nothing is recorded, and a later exit only removes it from
        // the content frame.
        if (windowParent != null) {
            windowIndex = windowParent.indexOfChild(this);
            windowLayoutParams = getLayoutParams();
            // Must come before addView, because a view that still has a parent cannot be added to
            // another.
            windowParent.removeView(this);
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // SENSOR_LANDSCAPE lets the sensor choose either landscape direction.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.superplayerControllerSmall.setVisibility(View.GONE);
        binding.superplayerControllerLarge.setVisibility(View.VISIBLE);
        playerMode = SuperPlayerDef.PlayerMode.FULLSCREEN;
        if (playerViewCallback != null) {
            playerViewCallback.onStartFullScreenPlay();
        }
    }

    private void exitFullScreen() {
        Activity activity = getActivity();
        if (playerMode != SuperPlayerDef.PlayerMode.FULLSCREEN || activity == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (windowParent != null) {
            // Restores the original index and layout params, so sibling order and size return.
            // Example: child 2 of a list with height 200dp goes back to index 2 with 200dp.
            windowParent.addView(this, windowIndex, windowLayoutParams);
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.superplayerControllerLarge.setVisibility(View.GONE);
        binding.superplayerControllerSmall.setVisibility(View.VISIBLE);
        playerMode = SuperPlayerDef.PlayerMode.WINDOW;
        if (playerViewCallback != null) {
            playerViewCallback.onStopFullScreenPlay();
        }
    }

    /**
     * Walks the ContextWrapper chain because the view's context may wrap the activity, for example
     * in a themed wrapper. With no Activity found it returns null, and both fullscreen changes
     * then do nothing.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

/*
 * Turns the superplayer_vod_player_window layout into a typed holder for twenty-five child views
 * plus its RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by ID in a fixed order. Only when all lookups succeed does bind call the private
 * constructor, which copies each view into a final public field. A failed lookup aborts the whole
 * bind with a NullPointerException naming the missing resource, so no partial instance is ever
 * returned.
 */
package com.sx.video.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;
import com.sx.video.lib.R;
import com.sx.video.ui.view.PointSeekBar;
import com.sx.video.ui.view.VideoProgressLayout;
import com.sx.video.ui.view.VipWatchView;
import com.sx.video.ui.view.VolumeBrightnessProgressLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class SuperplayerVodPlayerWindowBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout there, so getRoot hands
   * back exactly the view the caller bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds the view bind found under the matching R.id. They are
   * final and assigned once in the constructor, so callers may keep references for the life of the
   * binding without null checks.
   */
  @NonNull
  public final ImageView floatBtn;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvFullscreen;

  @NonNull
  public final ImageView superplayerIvPip;

  @NonNull
  public final ImageView superplayerIvPlayNext;

  @NonNull
  public final ConstraintLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final ImageView superplayerPushImg;

  @NonNull
  public final ImageView superplayerResume;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final View superplayerShadowBg;

  @NonNull
  public final ImageView superplayerShareImg;

  @NonNull
  public final ImageView superplayerSmallIvBackground;

  @NonNull
  public final ImageView superplayerSmallIvWaterMark;

  @NonNull
  public final SuperTextView superplayerSwitchAudio;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvSpeed;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  /**
   * Takes the already resolved views in the order bind passes them; it checks nothing itself and
   * relies on bind having rejected every null.
   */
  private SuperplayerVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatBtn, @NonNull ImageView superplayerCoverView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvFullscreen,
      @NonNull ImageView superplayerIvPip, @NonNull ImageView superplayerIvPlayNext,
      @NonNull ConstraintLayout superplayerLlBottom, @NonNull LinearLayout superplayerLlReplay,
      @NonNull ProgressBar superplayerPbLive, @NonNull ImageView superplayerPushImg,
      @NonNull ImageView superplayerResume, @NonNull RelativeLayout superplayerRlTop,
      @NonNull PointSeekBar superplayerSeekbarProgress, @NonNull View superplayerShadowBg,
      @NonNull ImageView superplayerShareImg, @NonNull ImageView superplayerSmallIvBackground,
      @NonNull ImageView superplayerSmallIvWaterMark, @NonNull SuperTextView superplayerSwitchAudio,
      @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
      @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvSpeed,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView) {
    // The argument order in bind must match this parameter list exactly. Many parameters share the
    // type ImageView or TextView, so a swapped argument would still compile but wire the wrong
    // view to a field.
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvFullscreen = superplayerIvFullscreen;
    this.superplayerIvPip = superplayerIvPip;
    this.superplayerIvPlayNext = superplayerIvPlayNext;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerPushImg = superplayerPushImg;
    this.superplayerResume = superplayerResume;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerShadowBg = superplayerShadowBg;
    this.superplayerShareImg = superplayerShareImg;
    this.superplayerSmallIvBackground = superplayerSmallIvBackground;
    this.superplayerSmallIvWaterMark = superplayerSmallIvWaterMark;
    this.superplayerSwitchAudio = superplayerSwitchAudio;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvSpeed = superplayerTvSpeed;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
  }

  /**
   * The covariant return type gives callers the RelativeLayout API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent, and the
   * caller must add it to a container.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, instead of parent; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.superplayer_vod_player_window, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true and a null parent,
      // this call throws before any binding happens.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries all the required IDs; the root itself must be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    // Because id is assigned before each lookup rather than passed inline, it still holds the ID
    // just tried when a check breaks out. For example, if floatBtn is found but
    // superplayer_cover_view is not, the second check breaks with id equal to
    // R.id.superplayer_cover_view, and the error names that view.
    missingId: {
      id = R.id.floatBtn;
      // findChildViewById is generic, so the local variable's type sets a checked cast on the
      // result; a view of an incompatible class under this ID throws ClassCastException here
      // instead of reaching the null check.
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.superplayer_cover_view;
      ImageView superplayerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      VolumeBrightnessProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView superplayerIvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvFullscreen == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pip;
      ImageView superplayerIvPip = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPip == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView superplayerIvPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayNext == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      ConstraintLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout superplayerLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_push_img;
      ImageView superplayerPushImg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPushImg == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView superplayerResume = ViewBindings.findChildViewById(rootView, id);
      if (superplayerResume == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_shadow_bg;
      // Declared as plain View, so any view class under this ID is accepted.
      View superplayerShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerShadowBg == null) {
        break missingId;
      }

      id = R.id.superplayer_share_img;
      ImageView superplayerShareImg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerShareImg == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_background;
      ImageView superplayerSmallIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSmallIvBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_water_mark;
      ImageView superplayerSmallIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSmallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_audio;
      SuperTextView superplayerSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSwitchAudio == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView superplayerTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_speed;
      TextView superplayerTvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvSpeed == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      // This is the last lookup; only after it passes can the instance be built.
      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      // All twenty-five views are non-null at this point; the cast is the only check made on the
      // root itself.
      return new SuperplayerVodPlayerWindowBinding((RelativeLayout) rootView, floatBtn,
          superplayerCoverView, superplayerGestureProgress, superplayerIvBack,
          superplayerIvFullscreen, superplayerIvPip, superplayerIvPlayNext, superplayerLlBottom,
          superplayerLlReplay, superplayerPbLive, superplayerPushImg, superplayerResume,
          superplayerRlTop, superplayerSeekbarProgress, superplayerShadowBg, superplayerShareImg,
          superplayerSmallIvBackground, superplayerSmallIvWaterMark, superplayerSwitchAudio,
          superplayerTvBackToLive, superplayerTvCurrent, superplayerTvDuration, superplayerTvSpeed,
          superplayerVideoProgressLayout, superplayerVipWatchView);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into a name
    // of the form package:id/entry, so the message identifies the view as it is named in
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partly
    // bound instance and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

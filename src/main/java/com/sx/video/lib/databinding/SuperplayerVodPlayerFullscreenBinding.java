/*
 * Holds typed references to the views of the superplayer_vod_player_fullscreen layout, so callers
 * can reach each control without their own findViewById calls. Callers get an instance from one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or they call bind
 * directly on a root view they already have. bind looks up every required child id in a fixed
 * order and builds the object only when all of them are found, so each public field is set once
 * and is non-null afterwards. A missing view stops the lookup at the first failure and raises a
 * NullPointerException naming that id. A view whose class does not match its field's type fails
 * earlier, with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.video.lib.R;
import com.sx.video.ui.view.PointSeekBar;
import com.sx.video.ui.view.VideoProgressLayout;
import com.sx.video.ui.view.VipWatchView;
import com.sx.video.ui.view.VodMoreView;
import com.sx.video.ui.view.VodResolutionView;
import com.sx.video.ui.view.VodSoundTrackView;
import com.sx.video.ui.view.VodSubtitlesSettingView;
import com.sx.video.ui.view.VodSubtitlesView;
import com.sx.video.ui.view.VolumeBrightnessProgressLayout;
import com.sx.video.ui.view.download.DownloadMenuListView;

/**
 * Instances are immutable holders: all fields are final and the constructor is private, so the
 * only way to get one is through bind, directly or via inflate. Holding a reference to a binding
 * also holds every listed view and the tree they belong to.
 */
public final class SuperplayerVodPlayerFullscreenBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is typed RelativeLayout because bind casts the root
   * it was given to that class, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child view that bind finds under the matching id in the layout.
   * Its declared type must be the class, or a superclass, of the view the layout places under that
   * id.
   */
  @NonNull
  public final ImageView floatBtn;

  /**
   * ivSuperplayerPlaybackward and superplayerPlayBackward are separate views with separate ids
   * (iv_superplayer_playbackward and superplayer_play_backward) and different types, ImageView
   * versus RelativeLayout. Pick one by its id, not by the similar name; the same holds for the
   * playforward pair.
   */
  @NonNull
  public final ImageView ivSuperplayerPlaybackward;

  @NonNull
  public final ImageView ivSuperplayerPlayforward;

  @NonNull
  public final ImageView superplayerAfterTime15;

  @NonNull
  public final ImageView superplayerAiBtn;

  @NonNull
  public final ImageView superplayerBeforeTime15;

  @NonNull
  public final DownloadMenuListView superplayerCmlCacheMenu;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvDanmuku;

  @NonNull
  public final ImageView superplayerIvDownload;

  @NonNull
  public final ImageView superplayerIvFullscreen;

  @NonNull
  public final ImageView superplayerIvLock;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPlayNext;

  @NonNull
  public final ImageView superplayerIvSnapshot;

  @NonNull
  public final ImageView superplayerIvSoundTrack;

  @NonNull
  public final ImageView superplayerIvSubtitle;

  @NonNull
  public final ImageView superplayerLargeIvWaterMark;

  @NonNull
  public final TextView superplayerLargeTvVttText;

  /**
   * These three are typed LinearLayout, so their children can be walked through them, but bind
   * checks only the children that appear as fields in this class.
   */
  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  @NonNull
  public final LinearLayout superplayerLlTitle;

  @NonNull
  public final ProgressBar superplayerPbLive;

  /**
   * Not the same view as ivSuperplayerPlaybackward; this is the RelativeLayout under
   * superplayer_play_backward.
   */
  @NonNull
  public final RelativeLayout superplayerPlayBackward;

  @NonNull
  public final RelativeLayout superplayerPlayForward;

  @NonNull
  public final ImageView superplayerPushImg;

  @NonNull
  public final ImageView superplayerResume;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  /**
   * PointSeekBar and the other project view classes are matched by declared type like the platform
   * widgets. Changing a view's class in the layout means changing this field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  /**
   * Declared only as View, so it accepts whatever view class the layout uses for
   * superplayer_shadow_bg.
   */
  @NonNull
  public final View superplayerShadowBg;

  @NonNull
  public final ImageView superplayerShareImg;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvQuality;

  @NonNull
  public final TextView superplayerTvSpeed;

  @NonNull
  public final TextView superplayerTvTitleFullScreen;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  @NonNull
  public final VodMoreView superplayerVodMore;

  @NonNull
  public final VodResolutionView superplayerVodResolution;

  @NonNull
  public final VodSoundTrackView superplayerVodSelectionSoundTrack;

  @NonNull
  public final VodSubtitlesView superplayerVodSelectionSubtitle;

  @NonNull
  public final VodSubtitlesSettingView superplayerVodSelectionSubtitleSetting;

  /**
   * Takes the root, then every child in the same order as the field list. The parameters are
   * positional and most are ImageView or TextView, so swapping two of the same type in bind's call
   * would still compile and would wire the wrong views. It is private so that only bind, which has
   * null-checked every view, can create an instance.
   */
  private SuperplayerVodPlayerFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatBtn, @NonNull ImageView ivSuperplayerPlaybackward,
      @NonNull ImageView ivSuperplayerPlayforward, @NonNull ImageView superplayerAfterTime15,
      @NonNull ImageView superplayerAiBtn, @NonNull ImageView superplayerBeforeTime15,
      @NonNull DownloadMenuListView superplayerCmlCacheMenu, @NonNull ImageView superplayerCoverView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvDanmuku,
      @NonNull ImageView superplayerIvDownload, @NonNull ImageView superplayerIvFullscreen,
      @NonNull ImageView superplayerIvLock, @NonNull ImageView superplayerIvMore,
      @NonNull ImageView superplayerIvPlayNext, @NonNull ImageView superplayerIvSnapshot,
      @NonNull ImageView superplayerIvSoundTrack, @NonNull ImageView superplayerIvSubtitle,
      @NonNull ImageView superplayerLargeIvWaterMark, @NonNull TextView superplayerLargeTvVttText,
      @NonNull LinearLayout superplayerLlBottom, @NonNull LinearLayout superplayerLlReplay,
      @NonNull LinearLayout superplayerLlTitle, @NonNull ProgressBar superplayerPbLive,
      @NonNull RelativeLayout superplayerPlayBackward,
      @NonNull RelativeLayout superplayerPlayForward, @NonNull ImageView superplayerPushImg,
      @NonNull ImageView superplayerResume, @NonNull RelativeLayout superplayerRlTop,
      @NonNull PointSeekBar superplayerSeekbarProgress, @NonNull View superplayerShadowBg,
      @NonNull ImageView superplayerShareImg, @NonNull TextView superplayerTvBackToLive,
      @NonNull TextView superplayerTvCurrent, @NonNull TextView superplayerTvDuration,
      @NonNull TextView superplayerTvQuality, @NonNull TextView superplayerTvSpeed,
      @NonNull TextView superplayerTvTitleFullScreen,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView, @NonNull VodMoreView superplayerVodMore,
      @NonNull VodResolutionView superplayerVodResolution,
      @NonNull VodSoundTrackView superplayerVodSelectionSoundTrack,
      @NonNull VodSubtitlesView superplayerVodSelectionSubtitle,
      @NonNull VodSubtitlesSettingView superplayerVodSelectionSubtitleSetting) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.ivSuperplayerPlaybackward = ivSuperplayerPlaybackward;
    this.ivSuperplayerPlayforward = ivSuperplayerPlayforward;
    this.superplayerAfterTime15 = superplayerAfterTime15;
    this.superplayerAiBtn = superplayerAiBtn;
    this.superplayerBeforeTime15 = superplayerBeforeTime15;
    this.superplayerCmlCacheMenu = superplayerCmlCacheMenu;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvDanmuku = superplayerIvDanmuku;
    this.superplayerIvDownload = superplayerIvDownload;
    this.superplayerIvFullscreen = superplayerIvFullscreen;
    this.superplayerIvLock = superplayerIvLock;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPlayNext = superplayerIvPlayNext;
    this.superplayerIvSnapshot = superplayerIvSnapshot;
    this.superplayerIvSoundTrack = superplayerIvSoundTrack;
    this.superplayerIvSubtitle = superplayerIvSubtitle;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLargeTvVttText = superplayerLargeTvVttText;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerLlTitle = superplayerLlTitle;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerPlayBackward = superplayerPlayBackward;
    this.superplayerPlayForward = superplayerPlayForward;
    this.superplayerPushImg = superplayerPushImg;
    this.superplayerResume = superplayerResume;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerShadowBg = superplayerShadowBg;
    this.superplayerShareImg = superplayerShareImg;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvSpeed = superplayerTvSpeed;
    this.superplayerTvTitleFullScreen = superplayerTvTitleFullScreen;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodResolution = superplayerVodResolution;
    this.superplayerVodSelectionSoundTrack = superplayerVodSelectionSoundTrack;
    this.superplayerVodSelectionSubtitle = superplayerVodSelectionSubtitle;
    this.superplayerVodSelectionSubtitleSetting = superplayerVodSelectionSubtitleSetting;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, whether or not inflate attached it to
   * a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a container the inflater cannot build
   * layout params, so the root's layout_ attributes take effect only once the caller adds it to a
   * parent.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to create layout params for the
    // root and returns the layout's own root. With true it would return parent, and bind would
    // then be handed the wrong view.
    View root = inflater.inflate(R.layout.superplayer_vod_player_fullscreen, parent, false);
    if (attachToParent) {
      // Appended as the last child of parent, using the layout params created during inflation.
      parent.addView(root);
    }
    // If the layout lacks any required id, this throws instead of returning a partial binding.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or any RelativeLayout with the same child ids. There
   * is no null return: either every lookup succeeds or the method throws.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id goes into the error below.
    int id;
    // Success returns from inside the block, so the code after it runs only when a lookup has
    // broken out.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // search covers rootView's descendants, so a root with no children fails at this first step
      // and the message names floatBtn.
      id = R.id.floatBtn;
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.iv_superplayer_playbackward;
      ImageView ivSuperplayerPlaybackward = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperplayerPlaybackward == null) {
        break missingId;
      }

      id = R.id.iv_superplayer_playforward;
      ImageView ivSuperplayerPlayforward = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperplayerPlayforward == null) {
        break missingId;
      }

      id = R.id.superplayer_after_time_15;
      ImageView superplayerAfterTime15 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerAfterTime15 == null) {
        break missingId;
      }

      id = R.id.superplayer_ai_btn;
      ImageView superplayerAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (superplayerAiBtn == null) {
        break missingId;
      }

      id = R.id.superplayer_before_time_15;
      ImageView superplayerBeforeTime15 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerBeforeTime15 == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the declared type. If the layout puts a
      // different class under this id, the assignment throws ClassCastException here, before the
      // null check.
      id = R.id.superplayer_cml_cache_menu;
      DownloadMenuListView superplayerCmlCacheMenu = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCmlCacheMenu == null) {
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

      id = R.id.superplayer_iv_danmuku;
      ImageView superplayerIvDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvDanmuku == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_download;
      ImageView superplayerIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvDownload == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView superplayerIvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvFullscreen == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_lock;
      ImageView superplayerIvLock = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvLock == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvMore == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView superplayerIvPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayNext == null) {
        break missingId;
      }

      // Order matters only for error reporting. If both superplayer_iv_snapshot and
      // superplayer_tv_speed were absent, this lookup fails first and the message names
      // superplayer_iv_snapshot; the second gap is reported only after the first is resolved.
      id = R.id.superplayer_iv_snapshot;
      ImageView superplayerIvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvSnapshot == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_sound_track;
      ImageView superplayerIvSoundTrack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvSoundTrack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_subtitle;
      ImageView superplayerIvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvSubtitle == null) {
        break missingId;
      }

      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_large_tv_vtt_text;
      TextView superplayerLargeTvVttText = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLargeTvVttText == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout superplayerLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_title;
      LinearLayout superplayerLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_play_backward;
      RelativeLayout superplayerPlayBackward = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPlayBackward == null) {
        break missingId;
      }

      id = R.id.superplayer_play_forward;
      RelativeLayout superplayerPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPlayForward == null) {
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

      // Looked up as a plain View, so this step can fail only when the view is absent, never on
      // type.
      id = R.id.superplayer_shadow_bg;
      View superplayerShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerShadowBg == null) {
        break missingId;
      }

      id = R.id.superplayer_share_img;
      ImageView superplayerShareImg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerShareImg == null) {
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

      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvQuality == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_speed;
      TextView superplayerTvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvSpeed == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title_full_screen;
      TextView superplayerTvTitleFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvTitleFullScreen == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      // From here to the end the project classes, VodMoreView through VodSubtitlesSettingView, go
      // through the same presence and type checks. bind calls no other methods on them.
      id = R.id.superplayer_vod_more;
      VodMoreView superplayerVodMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodMore == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_resolution;
      VodResolutionView superplayerVodResolution = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodResolution == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_selection_sound_track;
      VodSoundTrackView superplayerVodSelectionSoundTrack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodSelectionSoundTrack == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_selection_subtitle;
      VodSubtitlesView superplayerVodSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodSelectionSubtitle == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all forty-six children were found.
      id = R.id.superplayer_vod_selection_subtitle_setting;
      VodSubtitlesSettingView superplayerVodSelectionSubtitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodSelectionSubtitleSetting == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other class throws ClassCastException
      // here, even after every child was found.
      return new SuperplayerVodPlayerFullscreenBinding((RelativeLayout) rootView, floatBtn,
          ivSuperplayerPlaybackward, ivSuperplayerPlayforward, superplayerAfterTime15,
          superplayerAiBtn, superplayerBeforeTime15, superplayerCmlCacheMenu, superplayerCoverView,
          superplayerGestureProgress, superplayerIvBack, superplayerIvDanmuku, superplayerIvDownload,
          superplayerIvFullscreen, superplayerIvLock, superplayerIvMore, superplayerIvPlayNext,
          superplayerIvSnapshot, superplayerIvSoundTrack, superplayerIvSubtitle,
          superplayerLargeIvWaterMark, superplayerLargeTvVttText, superplayerLlBottom,
          superplayerLlReplay, superplayerLlTitle, superplayerPbLive, superplayerPlayBackward,
          superplayerPlayForward, superplayerPushImg, superplayerResume, superplayerRlTop,
          superplayerSeekbarProgress, superplayerShadowBg, superplayerShareImg,
          superplayerTvBackToLive, superplayerTvCurrent, superplayerTvDuration, superplayerTvQuality,
          superplayerTvSpeed, superplayerTvTitleFullScreen, superplayerVideoProgressLayout,
          superplayerVipWatchView, superplayerVodMore, superplayerVodResolution,
          superplayerVodSelectionSoundTrack, superplayerVodSelectionSubtitle,
          superplayerVodSelectionSubtitleSetting);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Also escapes from both inflate methods. When attachToParent was true, the root has already
    // been added to parent before this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

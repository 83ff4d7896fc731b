/*
 * Binds the superplayer_vod_view layout, whose RelativeLayout root holds seven required children:
 * a TXSubtitleView and a TXCloudVideoView from com.tencent.rtmp.ui, three player controllers, a
 * watermark view and a LinearLayout. Either inflate method passes the inflated tree to bind. bind
 * finds each child by ID in declaration order and builds the binding only when all seven exist;
 * otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.sx.video.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.video.lib.R;
import com.sx.video.ui.player.FloatPlayer;
import com.sx.video.ui.player.FullScreenPlayer;
import com.sx.video.ui.player.WindowPlayer;
import com.sx.video.ui.view.DynamicWatermarkView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

public final class SuperplayerVodViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven public fields are final and set only by the constructor, so they cannot be null or
   * replaced on a built binding.
   */
  @NonNull
  public final TXSubtitleView subtitleView;

  @NonNull
  public final TXCloudVideoView superplayerCloudVideoView;

  @NonNull
  public final FloatPlayer superplayerControllerFloat;

  @NonNull
  public final FullScreenPlayer superplayerControllerLarge;

  @NonNull
  public final WindowPlayer superplayerControllerSmall;

  @NonNull
  public final DynamicWatermarkView superplayerDynamicWatermark;

  @NonNull
  public final LinearLayout superplayerDynamicWatermarkLayout;

  /**
   * Receives views bind has already checked; the constructor performs no checks of its own.
   */
  private SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXSubtitleView subtitleView, @NonNull TXCloudVideoView superplayerCloudVideoView,
      @NonNull FloatPlayer superplayerControllerFloat,
      @NonNull FullScreenPlayer superplayerControllerLarge,
      @NonNull WindowPlayer superplayerControllerSmall,
      @NonNull DynamicWatermarkView superplayerDynamicWatermark,
      @NonNull LinearLayout superplayerDynamicWatermarkLayout) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.superplayerCloudVideoView = superplayerCloudVideoView;
    this.superplayerControllerFloat = superplayerControllerFloat;
    this.superplayerControllerLarge = superplayerControllerLarge;
    this.superplayerControllerSmall = superplayerControllerSmall;
    this.superplayerDynamicWatermark = superplayerDynamicWatermark;
    this.superplayerDynamicWatermarkLayout = superplayerDynamicWatermarkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, when given, only supplies layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a missing child throws after parent
    // already contains the view.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    // id is updated before each lookup so that, after a break, it names the lookup that failed.
    // For example, a missing superplayer_controller_large leaves id set to
    // R.id.superplayer_controller_large.
    missingId: {
      id = R.id.subtitle_view;
      TXSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.superplayer_cloud_video_view;
      TXCloudVideoView superplayerCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_float;
      // The controller lookups are typed by their classes, so a view of a different class under
      // these IDs fails with ClassCastException at assignment.
      FloatPlayer superplayerControllerFloat = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerFloat == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      FullScreenPlayer superplayerControllerLarge = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerLarge == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_small;
      WindowPlayer superplayerControllerSmall = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerSmall == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark;
      DynamicWatermarkView superplayerDynamicWatermark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermark == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark_layout;
      LinearLayout superplayerDynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermarkLayout == null) {
        break missingId;
      }

      // All seven children are present here; the cast requires the bound root to be a
      // RelativeLayout.
      return new SuperplayerVodViewBinding((RelativeLayout) rootView, subtitleView,
          superplayerCloudVideoView, superplayerControllerFloat, superplayerControllerLarge,
          superplayerControllerSmall, superplayerDynamicWatermark,
          superplayerDynamicWatermarkLayout);
    }
    // Resolves the failing ID to its resource name, so the exception message shows a readable
    // identifier rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

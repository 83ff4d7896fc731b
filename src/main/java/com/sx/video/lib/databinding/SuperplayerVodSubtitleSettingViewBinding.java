/*
 * Binds the superplayer_vod_subtitle_setting_view layout, which has seventeen required child views
 * under a RelativeLayout root: four Spinners, two Buttons, an ImageView, four RelativeLayouts,
 * four TextViews and two plain Views. Both inflate methods pass their result to bind. bind
 * resolves the IDs one by one and constructs the binding only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing ID. The fields are final and set once,
 * so the holder is fixed after construction.
 */
package com.sx.video.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.video.lib.R;

/**
 * Only bind creates instances; the private constructor prevents building one from arbitrary views.
 */
public final class SuperplayerVodSubtitleSettingViewBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, kept typed as RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields below are filled from the lookups of the same name in bind and are
   * never reassigned.
   */
  @NonNull
  public final Spinner spFontColor;

  @NonNull
  public final Spinner spFontSize;

  @NonNull
  public final Spinner spOutlineColor;

  @NonNull
  public final Spinner spOutlineWidth;

  @NonNull
  public final ImageView subtitleSettingBack;

  @NonNull
  public final Button subtitleSettingDone;

  @NonNull
  public final RelativeLayout subtitleSettingFontColorRv;

  @NonNull
  public final TextView subtitleSettingFontColorTv;

  @NonNull
  public final RelativeLayout subtitleSettingFontSizeRv;

  @NonNull
  public final TextView subtitleSettingFontSizeTv;

  @NonNull
  public final RelativeLayout subtitleSettingOutlineColorRv;

  @NonNull
  public final TextView subtitleSettingOutlineColorTv;

  @NonNull
  public final RelativeLayout subtitleSettingOutlineWidthRv;

  @NonNull
  public final TextView subtitleSettingOutlineWidthTv;

  @NonNull
  public final Button subtitleSettingReset;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivideTwo;

  /**
   * The RelativeLayout and TextView parameters alternate in this list; the call in bind must keep
   * this exact order, because a swap between arguments of the same type would compile silently.
   */
  private SuperplayerVodSubtitleSettingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner spFontColor, @NonNull Spinner spFontSize, @NonNull Spinner spOutlineColor,
      @NonNull Spinner spOutlineWidth, @NonNull ImageView subtitleSettingBack,
      @NonNull Button subtitleSettingDone, @NonNull RelativeLayout subtitleSettingFontColorRv,
      @NonNull TextView subtitleSettingFontColorTv,
      @NonNull RelativeLayout subtitleSettingFontSizeRv,
      @NonNull TextView subtitleSettingFontSizeTv,
      @NonNull RelativeLayout subtitleSettingOutlineColorRv,
      @NonNull TextView subtitleSettingOutlineColorTv,
      @NonNull RelativeLayout subtitleSettingOutlineWidthRv,
      @NonNull TextView subtitleSettingOutlineWidthTv, @NonNull Button subtitleSettingReset,
      @NonNull View viewDivide, @NonNull View viewDivideTwo) {
    this.rootView = rootView;
    this.spFontColor = spFontColor;
    this.spFontSize = spFontSize;
    this.spOutlineColor = spOutlineColor;
    this.spOutlineWidth = spOutlineWidth;
    this.subtitleSettingBack = subtitleSettingBack;
    this.subtitleSettingDone = subtitleSettingDone;
    this.subtitleSettingFontColorRv = subtitleSettingFontColorRv;
    this.subtitleSettingFontColorTv = subtitleSettingFontColorTv;
    this.subtitleSettingFontSizeRv = subtitleSettingFontSizeRv;
    this.subtitleSettingFontSizeTv = subtitleSettingFontSizeTv;
    this.subtitleSettingOutlineColorRv = subtitleSettingOutlineColorRv;
    this.subtitleSettingOutlineColorTv = subtitleSettingOutlineColorTv;
    this.subtitleSettingOutlineWidthRv = subtitleSettingOutlineWidthRv;
    this.subtitleSettingOutlineWidthTv = subtitleSettingOutlineWidthTv;
    this.subtitleSettingReset = subtitleSettingReset;
    this.viewDivide = viewDivide;
    this.viewDivideTwo = viewDivideTwo;
  }

  /**
   * Returns the stored root without re-checking it; the value stays valid for the life of the
   * binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is returned detached, and the caller
   * must add it to a container.
   */
  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; a non-null
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.superplayer_vod_subtitle_setting_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind checks its children, so a failed bind can leave it attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    // The lookups run top to bottom and stop at the first miss, so this order decides which ID is
    // reported when several are absent. For example, with both sp_font_size and view_divide
    // missing, only sp_font_size is named.
    missingId: {
      id = R.id.sp_font_color;
      Spinner spFontColor = ViewBindings.findChildViewById(rootView, id);
      if (spFontColor == null) {
        break missingId;
      }

      id = R.id.sp_font_size;
      Spinner spFontSize = ViewBindings.findChildViewById(rootView, id);
      if (spFontSize == null) {
        break missingId;
      }

      id = R.id.sp_outline_color;
      Spinner spOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (spOutlineColor == null) {
        break missingId;
      }

      id = R.id.sp_outline_width;
      Spinner spOutlineWidth = ViewBindings.findChildViewById(rootView, id);
      if (spOutlineWidth == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_back;
      ImageView subtitleSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingBack == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_done;
      // The variable's type sets a checked cast on the lookup result, so a view of another class
      // under subtitle_setting_done raises ClassCastException instead of the missing-view error.
      Button subtitleSettingDone = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingDone == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_color_rv;
      RelativeLayout subtitleSettingFontColorRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontColorRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_color_tv;
      TextView subtitleSettingFontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontColorTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_size_rv;
      RelativeLayout subtitleSettingFontSizeRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontSizeRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_size_tv;
      TextView subtitleSettingFontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontSizeTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_color_rv;
      RelativeLayout subtitleSettingOutlineColorRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineColorRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_color_tv;
      TextView subtitleSettingOutlineColorTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineColorTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_width_rv;
      RelativeLayout subtitleSettingOutlineWidthRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineWidthRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_width_tv;
      TextView subtitleSettingOutlineWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineWidthTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_reset;
      Button subtitleSettingReset = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingReset == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // Declared as View, this lookup and the one for view_divide_two accept any view class.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_divide_two;
      View viewDivideTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideTwo == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups are non-null; rootView must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new SuperplayerVodSubtitleSettingViewBinding((RelativeLayout) rootView, spFontColor,
          spFontSize, spOutlineColor, spOutlineWidth, subtitleSettingBack, subtitleSettingDone,
          subtitleSettingFontColorRv, subtitleSettingFontColorTv, subtitleSettingFontSizeRv,
          subtitleSettingFontSizeTv, subtitleSettingOutlineColorRv, subtitleSettingOutlineColorTv,
          subtitleSettingOutlineWidthRv, subtitleSettingOutlineWidthTv, subtitleSettingReset,
          viewDivide, viewDivideTwo);
    }
    // id still holds the value set just before the failing lookup; getResourceName renders it as a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

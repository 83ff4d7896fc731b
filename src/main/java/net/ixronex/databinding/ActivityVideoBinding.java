/*
 * Holds the root and the required child views of the activity_video layout as typed fields. A
 * caller gets an instance from inflate, which builds the layout from its resource and passes the
 * root to bind, or by calling bind on a root that is already inflated. bind looks up each child by
 * id, one at a time in a fixed order. It builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first id it could not find. After
 * construction the instance has no changing state, because every field is final and set once.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;
import com.sx.video.SuperPlayerView;
import com.sx.video.ui.view.PointSeekBar;

import net.ixronex.R;

/**
 * Implements ViewBinding through getRoot. The constructor is private, so instances can only be
 * created inside this class, and in the code shown bind is the only place that does so.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot with the narrower ConstraintLayout type. bind
   * guarantees that type by casting the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and is assigned once by the constructor. On any instance
   * returned by bind each field is non-null, because bind returns only after every lookup has
   * succeeded.
   */
  @NonNull
  public final TextView afterEpisodeBtn;

  @NonNull
  public final TextView allEpisodeText;

  @NonNull
  public final AppCompatImageView audioBackImg;

  @NonNull
  public final TextView audioCurrentTimeText;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageView audioLeftTimeBtn;

  @NonNull
  public final PointSeekBar audioProgress;

  @NonNull
  public final ImageView audioRightTimeBtn;

  @NonNull
  public final TextView audioTotalTimeText;

  @NonNull
  public final TextView beforeEpisodeBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView currentEpisodeText;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final TextView fixedTimeBtn;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final TextView goodDescText;

  @NonNull
  public final ShapeableImageView goodImg;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView goodStateText;

  @NonNull
  public final TextView goodTitleText;

  @NonNull
  public final TextView goodTypeText;

  @NonNull
  public final TextView haveStudentText;

  @NonNull
  public final TextView lookAllBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playNumText;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView speedBtn;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final SuperTextView switchVideoBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final LinearLayout videoOutControllerLayout;

  /**
   * Last field in the alphabetical order that the constructor parameters and the lookups in bind
   * also follow.
   */
  @NonNull
  public final SuperPlayerView videoPlayer;

  /**
   * Arguments are matched by position, and many of them share the type TextView. If two TextView
   * arguments were swapped at the call in bind, the code would still compile but each field would
   * hold the wrong view, so the parameter list, the assignments and that call must stay in the
   * same order.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterEpisodeBtn, @NonNull TextView allEpisodeText,
      @NonNull AppCompatImageView audioBackImg, @NonNull TextView audioCurrentTimeText,
      @NonNull ConstraintLayout audioLayout, @NonNull ImageView audioLeftTimeBtn,
      @NonNull PointSeekBar audioProgress, @NonNull ImageView audioRightTimeBtn,
      @NonNull TextView audioTotalTimeText, @NonNull TextView beforeEpisodeBtn,
      @NonNull TextView contentText, @NonNull TextView currentEpisodeText,
      @NonNull LinearLayout customerServiceLayout, @NonNull RecyclerView episodeRecycler,
      @NonNull ImageView favImg, @NonNull LinearLayout favLayout, @NonNull TextView fixedTimeBtn,
      @NonNull LinearLayout floatLayout, @NonNull TextView goodDescText,
      @NonNull ShapeableImageView goodImg, @NonNull TextView goodNum,
      @NonNull TextView goodStateText, @NonNull TextView goodTitleText,
      @NonNull TextView goodTypeText, @NonNull TextView haveStudentText,
      @NonNull TextView lookAllBtn, @NonNull ImageView playBtn, @NonNull TextView playNumText,
      @NonNull LinearLayout questionLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout shareLayout, @NonNull TextView speedBtn, @NonNull StatusView statusBar,
      @NonNull SuperTextView switchVideoBtn, @NonNull TextView titleText,
      @NonNull TextView updateTimeText, @NonNull LinearLayout videoOutControllerLayout,
      @NonNull SuperPlayerView videoPlayer) {
    // Stores the exact root reference that bind cast, and getRoot later returns this same object.
    this.rootView = rootView;
    this.afterEpisodeBtn = afterEpisodeBtn;
    this.allEpisodeText = allEpisodeText;
    this.audioBackImg = audioBackImg;
    this.audioCurrentTimeText = audioCurrentTimeText;
    this.audioLayout = audioLayout;
    this.audioLeftTimeBtn = audioLeftTimeBtn;
    this.audioProgress = audioProgress;
    this.audioRightTimeBtn = audioRightTimeBtn;
    this.audioTotalTimeText = audioTotalTimeText;
    this.beforeEpisodeBtn = beforeEpisodeBtn;
    this.contentText = contentText;
    this.currentEpisodeText = currentEpisodeText;
    this.customerServiceLayout = customerServiceLayout;
    this.episodeRecycler = episodeRecycler;
    this.favImg = favImg;
    this.favLayout = favLayout;
    this.fixedTimeBtn = fixedTimeBtn;
    this.floatLayout = floatLayout;
    this.goodDescText = goodDescText;
    this.goodImg = goodImg;
    this.goodNum = goodNum;
    this.goodStateText = goodStateText;
    this.goodTitleText = goodTitleText;
    this.goodTypeText = goodTypeText;
    this.haveStudentText = haveStudentText;
    this.lookAllBtn = lookAllBtn;
    this.playBtn = playBtn;
    this.playNumText = playNumText;
    this.questionLayout = questionLayout;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.speedBtn = speedBtn;
    this.statusBar = statusBar;
    this.switchVideoBtn = switchVideoBtn;
    this.titleText = titleText;
    this.updateTimeText = updateTimeText;
    this.videoOutControllerLayout = videoOutControllerLayout;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the view that bind received, which is also the view that inflate created; repeated
   * calls give the same reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and attachToParent false. The returned
   * root is therefore not attached to anything and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_video and binds the result. attachToParent true needs a non-null
   * parent, because parent.addView is then called on it; with false, parent may be null.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from that
    // parent while leaving the view unattached. Attachment then happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // addView runs before bind, so if bind throws, the inflated view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns or throws exactly as bind does for this root.
    return bind(root);
  }

  /**
   * Accepts any root whose own class is ConstraintLayout and whose subtree holds all the required
   * ids. Lookups run one at a time in alphabetical field order, so when several views are missing
   * only the first one in that order is reported.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before it searches, so on break the variable holds exactly the id that
    // failed. The return at the end of the block is reached only when all lookups succeed, so
    // leaving the block means a view was missing.
    missingId: {
      id = R.id.afterEpisodeBtn;
      // findChildViewById returns null when no view under rootView has this id. A view that has
      // the id but a different class is not caught by the null check; it fails with
      // ClassCastException at this assignment instead.
      TextView afterEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterEpisodeBtn == null) {
        break missingId;
      }

      id = R.id.allEpisodeText;
      TextView allEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (allEpisodeText == null) {
        break missingId;
      }

      id = R.id.audioBackImg;
      AppCompatImageView audioBackImg = ViewBindings.findChildViewById(rootView, id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.audioCurrentTimeText;
      TextView audioCurrentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (audioCurrentTimeText == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      ConstraintLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioLeftTimeBtn;
      ImageView audioLeftTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioLeftTimeBtn == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      PointSeekBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audioRightTimeBtn;
      ImageView audioRightTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioRightTimeBtn == null) {
        break missingId;
      }

      id = R.id.audioTotalTimeText;
      TextView audioTotalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (audioTotalTimeText == null) {
        break missingId;
      }

      id = R.id.beforeEpisodeBtn;
      TextView beforeEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (beforeEpisodeBtn == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.currentEpisodeText;
      TextView currentEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeText == null) {
        break missingId;
      }

      id = R.id.customerServiceLayout;
      LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.episodeRecycler;
      RecyclerView episodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecycler == null) {
        break missingId;
      }

      // Worked example: if only favImg and videoPlayer were absent, the break happens here with id
      // equal to R.id.favImg. The later lookups never run, so the message does not mention
      // videoPlayer.
      id = R.id.favImg;
      ImageView favImg = ViewBindings.findChildViewById(rootView, id);
      if (favImg == null) {
        break missingId;
      }

      id = R.id.favLayout;
      LinearLayout favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.fixedTimeBtn;
      TextView fixedTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fixedTimeBtn == null) {
        break missingId;
      }

      id = R.id.floatLayout;
      LinearLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.goodDescText;
      TextView goodDescText = ViewBindings.findChildViewById(rootView, id);
      if (goodDescText == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ShapeableImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodNum;
      TextView goodNum = ViewBindings.findChildViewById(rootView, id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.goodStateText;
      TextView goodStateText = ViewBindings.findChildViewById(rootView, id);
      if (goodStateText == null) {
        break missingId;
      }

      id = R.id.goodTitleText;
      TextView goodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (goodTitleText == null) {
        break missingId;
      }

      id = R.id.goodTypeText;
      TextView goodTypeText = ViewBindings.findChildViewById(rootView, id);
      if (goodTypeText == null) {
        break missingId;
      }

      id = R.id.haveStudentText;
      TextView haveStudentText = ViewBindings.findChildViewById(rootView, id);
      if (haveStudentText == null) {
        break missingId;
      }

      id = R.id.lookAllBtn;
      TextView lookAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playNumText;
      TextView playNumText = ViewBindings.findChildViewById(rootView, id);
      if (playNumText == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      TextView speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.switchVideoBtn;
      SuperTextView switchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.updateTimeText;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.videoOutControllerLayout;
      LinearLayout videoOutControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOutControllerLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // If the break happens at this last lookup, every earlier view was found, so the message
      // names only videoPlayer.
      SuperPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is cast only at this point. A root of the wrong class is therefore detected only
      // after every child lookup succeeds, and when any child is missing, the NullPointerException
      // below is thrown first.
      return new ActivityVideoBinding((ConstraintLayout) rootView, afterEpisodeBtn, allEpisodeText,
          audioBackImg, audioCurrentTimeText, audioLayout, audioLeftTimeBtn, audioProgress,
          audioRightTimeBtn, audioTotalTimeText, beforeEpisodeBtn, contentText, currentEpisodeText,
          customerServiceLayout, episodeRecycler, favImg, favLayout, fixedTimeBtn, floatLayout,
          goodDescText, goodImg, goodNum, goodStateText, goodTitleText, goodTypeText,
          haveStudentText, lookAllBtn, playBtn, playNumText, questionLayout, scrollView,
          shareLayout, speedBtn, statusBar, switchVideoBtn, titleText, updateTimeText,
          videoOutControllerLayout, videoPlayer);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view by its layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Whenever a view is missing, bind throws here instead of returning, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the activity_video2 layout, so callers don't
 * repeat findViewById lookups. A caller either uses inflate, which inflates
 * R.layout.activity_video2, optionally attaches it to a parent and then binds it, or calls bind on
 * a view it already holds. bind looks up each required child by resource id in a fixed order and
 * passes them all to the private constructor, which stores them in final fields; getRoot then
 * returns the ConstraintLayout root. No instance is ever built with a view missing: the first
 * absent id stops binding with a NullPointerException that names that id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;
import com.sx.video.SuperPlayerView;
import com.sx.video.ui.view.PointSeekBar;

import net.ixronex.R;
import net.ixronex.ui.video.view.FloatView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The 62 public fields are fixed when bind runs and are not refreshed if views are later
 * removed or replaced in the hierarchy.
 */
public final class ActivityVideo2Binding implements ViewBinding {
  /**
   * Backing value for getRoot. It holds the same object as the public rootView field, because bind
   * passes one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Like every public field below, this one is final and non-null: bind refuses to build a binding
   * unless a view with the matching id was found, so callers need no null checks.
   */
  @NonNull
  public final TextView afterEpisodeBtn;

  @NonNull
  public final LinearLayout aiLayoutBtn;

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

  /**
   * Typed as PointSeekBar, so the layout's view with this id must be that class or a subclass;
   * otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PointSeekBar audioProgress;

  @NonNull
  public final ImageView audioRightTimeBtn;

  @NonNull
  public final AppCompatImageView audioShare;

  @NonNull
  public final TextView audioTotalTimeText;

  @NonNull
  public final TextView beforeEpisodeBtn;

  @NonNull
  public final TextView clickLookMore;

  @NonNull
  public final SuperTextView clingBackBtn;

  @NonNull
  public final ConstraintLayout clingLayout;

  /**
   * Shares the PointSeekBar type with audioProgress but is a separate view, found through its own
   * id.
   */
  @NonNull
  public final PointSeekBar clingProgress;

  @NonNull
  public final TextView clingRefreshBtn;

  @NonNull
  public final TextView clingTimeText;

  @NonNull
  public final TextView clingTitleText;

  @NonNull
  public final TextView clingTotalTimeText;

  @NonNull
  public final ImageView closeFloatLayout;

  @NonNull
  public final TextView currentEpisodeText;

  @NonNull
  public final ConstraintLayout customerServiceLayout;

  /**
   * Only the reference is bound here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final TextView fixedFullBtn;

  @NonNull
  public final TextView fixedTimeBtn;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final FloatView floatView;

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
  public final AppCompatImageView icAICompanionshipStudyCard;

  @NonNull
  public final ImageView icKeFu;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView lookAllBtn;

  @NonNull
  public final ImageView openFloatLayout;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playNumText;

  @NonNull
  public final LinearLayout questionLayout;

  /**
   * Declared as a plain View, so any view class in the layout satisfies the lookup; callers who
   * need a subclass's methods must cast it themselves.
   */
  @NonNull
  public final View redPoint;

  /**
   * Not found by id lookup: bind fills it with the root it was given, cast to ConstraintLayout, so
   * it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final Space space1;

  /**
   * Bound from R.id.space_2, whose spelling differs from the field name; renaming either side
   * means checking the lookup in bind.
   */
  @NonNull
  public final Space space2;

  /**
   * Bound from R.id.space_3, with the same naming gap as space2.
   */
  @NonNull
  public final Space space3;

  @NonNull
  public final TextView speedBtn;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final SuperTextView switchVideoBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView tvAITip;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final LinearLayout videoOutControllerLayout;

  @NonNull
  public final SuperPlayerView videoPlayer;

  /**
   * Bound from R.id.view_bg, so the layout id, not this field name, is what a missing-view error
   * reports.
   */
  @NonNull
  public final View viewBg;

  /**
   * Last in the lookup order, so it is searched only after all 60 other child lookups have
   * succeeded.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null; it copies references without checking them. Its parameter order must match the
   * argument list in bind exactly: many neighbours share a type, so swapping two TextView
   * arguments would still compile and silently mislabel views.
   */
  private ActivityVideo2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView afterEpisodeBtn, @NonNull LinearLayout aiLayoutBtn,
      @NonNull TextView allEpisodeText, @NonNull AppCompatImageView audioBackImg,
      @NonNull TextView audioCurrentTimeText, @NonNull ConstraintLayout audioLayout,
      @NonNull ImageView audioLeftTimeBtn, @NonNull PointSeekBar audioProgress,
      @NonNull ImageView audioRightTimeBtn, @NonNull AppCompatImageView audioShare,
      @NonNull TextView audioTotalTimeText, @NonNull TextView beforeEpisodeBtn,
      @NonNull TextView clickLookMore, @NonNull SuperTextView clingBackBtn,
      @NonNull ConstraintLayout clingLayout, @NonNull PointSeekBar clingProgress,
      @NonNull TextView clingRefreshBtn, @NonNull TextView clingTimeText,
      @NonNull TextView clingTitleText, @NonNull TextView clingTotalTimeText,
      @NonNull ImageView closeFloatLayout, @NonNull TextView currentEpisodeText,
      @NonNull ConstraintLayout customerServiceLayout, @NonNull RecyclerView episodeRecycler,
      @NonNull ImageView favImg, @NonNull LinearLayout favLayout, @NonNull TextView fixedFullBtn,
      @NonNull TextView fixedTimeBtn, @NonNull LinearLayout floatLayout,
      @NonNull FloatView floatView, @NonNull TextView goodDescText,
      @NonNull ShapeableImageView goodImg, @NonNull TextView goodNum,
      @NonNull TextView goodStateText, @NonNull TextView goodTitleText,
      @NonNull TextView goodTypeText, @NonNull TextView haveStudentText,
      @NonNull AppCompatImageView icAICompanionshipStudyCard, @NonNull ImageView icKeFu,
      @NonNull LinearLayout labelLayout, @NonNull TextView lookAllBtn,
      @NonNull ImageView openFloatLayout, @NonNull ImageView playBtn,
      @NonNull TextView playNumText, @NonNull LinearLayout questionLayout,
      @NonNull View redPoint, @NonNull ConstraintLayout rootView,
      @NonNull ConsecutiveScrollerLayout scrollView, @NonNull LinearLayout shareLayout,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull TextView speedBtn, @NonNull StatusView statusBar,
      @NonNull SuperTextView switchVideoBtn, @NonNull TextView titleText,
      @NonNull AppCompatTextView tvAITip, @NonNull TextView updateTimeText,
      @NonNull LinearLayout videoOutControllerLayout, @NonNull SuperPlayerView videoPlayer,
      @NonNull View viewBg, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.afterEpisodeBtn = afterEpisodeBtn;
    this.aiLayoutBtn = aiLayoutBtn;
    this.allEpisodeText = allEpisodeText;
    this.audioBackImg = audioBackImg;
    this.audioCurrentTimeText = audioCurrentTimeText;
    this.audioLayout = audioLayout;
    this.audioLeftTimeBtn = audioLeftTimeBtn;
    this.audioProgress = audioProgress;
    this.audioRightTimeBtn = audioRightTimeBtn;
    this.audioShare = audioShare;
    this.audioTotalTimeText = audioTotalTimeText;
    this.beforeEpisodeBtn = beforeEpisodeBtn;
    this.clickLookMore = clickLookMore;
    this.clingBackBtn = clingBackBtn;
    this.clingLayout = clingLayout;
    this.clingProgress = clingProgress;
    this.clingRefreshBtn = clingRefreshBtn;
    this.clingTimeText = clingTimeText;
    this.clingTitleText = clingTitleText;
    this.clingTotalTimeText = clingTotalTimeText;
    this.closeFloatLayout = closeFloatLayout;
    this.currentEpisodeText = currentEpisodeText;
    this.customerServiceLayout = customerServiceLayout;
    this.episodeRecycler = episodeRecycler;
    this.favImg = favImg;
    this.favLayout = favLayout;
    this.fixedFullBtn = fixedFullBtn;
    this.fixedTimeBtn = fixedTimeBtn;
    this.floatLayout = floatLayout;
    this.floatView = floatView;
    this.goodDescText = goodDescText;
    this.goodImg = goodImg;
    this.goodNum = goodNum;
    this.goodStateText = goodStateText;
    this.goodTitleText = goodTitleText;
    this.goodTypeText = goodTypeText;
    this.haveStudentText = haveStudentText;
    this.icAICompanionshipStudyCard = icAICompanionshipStudyCard;
    this.icKeFu = icKeFu;
    this.labelLayout = labelLayout;
    this.lookAllBtn = lookAllBtn;
    this.openFloatLayout = openFloatLayout;
    this.playBtn = playBtn;
    this.playNumText = playNumText;
    this.questionLayout = questionLayout;
    this.redPoint = redPoint;
    // Receives the same root object as rootView_, since bind passes its cast root in both
    // positions.
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.speedBtn = speedBtn;
    this.statusBar = statusBar;
    this.switchVideoBtn = switchVideoBtn;
    this.titleText = titleText;
    this.tvAITip = tvAITip;
    this.updateTimeText = updateTimeText;
    this.videoOutControllerLayout = videoOutControllerLayout;
    this.videoPlayer = videoPlayer;
    this.viewBg = viewBg;
    this.webView = webView;
  }

  /**
   * Returns the view bind received, not a new lookup. On the inflate path that is the freshly
   * inflated layout root, which is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use this form
   * when getRoot will be handed to something that adds it later.
   */
  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params can be made from it, but always with
   * attachToRoot false so the inflater returns the layout root itself; any attaching is done by
   * hand below.
   */
  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true, LayoutInflater returns parent, and bind would be handed
    // the parent instead of this layout's ConstraintLayout root.
    @NonNull View root = inflater.inflate(R.layout.activity_video2, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly; with the
    // flag false, parent may be null and nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any view passed to bind, so a layout
    // variant that lacks an id fails here too.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as one set as an activity's content. rootView must be
   * this layout's ConstraintLayout root, and each id is searched among its descendants by
   * ViewBindings.findChildViewById, which returns null when nothing matches.
   */
  @NonNull
  public static ActivityVideo2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is assigned before each lookup so that, when a break leaves this labeled block, it still
    // holds the id that was not found; the code after the block builds its message from it.
    missingId: {
      // Lookups follow the order of the fields, and only the first absent id is reported: a layout
      // missing both afterEpisodeBtn and webView reports afterEpisodeBtn alone.
      id = R.id.afterEpisodeBtn;
      // The result type comes from the local variable, so a found view of another class raises
      // ClassCastException here instead of giving null.
      TextView afterEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id; breaking out skips every later lookup and the
      // constructor call.
      if (afterEpisodeBtn == null) {
        break missingId;
      }

      id = R.id.aiLayoutBtn;
      LinearLayout aiLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiLayoutBtn == null) {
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

      id = R.id.audioShare;
      AppCompatImageView audioShare = ViewBindings.findChildViewById(rootView, id);
      if (audioShare == null) {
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

      id = R.id.clickLookMore;
      TextView clickLookMore = ViewBindings.findChildViewById(rootView, id);
      if (clickLookMore == null) {
        break missingId;
      }

      id = R.id.clingBackBtn;
      SuperTextView clingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (clingBackBtn == null) {
        break missingId;
      }

      id = R.id.clingLayout;
      ConstraintLayout clingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clingLayout == null) {
        break missingId;
      }

      id = R.id.clingProgress;
      PointSeekBar clingProgress = ViewBindings.findChildViewById(rootView, id);
      if (clingProgress == null) {
        break missingId;
      }

      id = R.id.clingRefreshBtn;
      TextView clingRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (clingRefreshBtn == null) {
        break missingId;
      }

      id = R.id.clingTimeText;
      TextView clingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (clingTimeText == null) {
        break missingId;
      }

      id = R.id.clingTitleText;
      TextView clingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (clingTitleText == null) {
        break missingId;
      }

      id = R.id.clingTotalTimeText;
      TextView clingTotalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (clingTotalTimeText == null) {
        break missingId;
      }

      id = R.id.closeFloatLayout;
      ImageView closeFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatLayout == null) {
        break missingId;
      }

      id = R.id.currentEpisodeText;
      TextView currentEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeText == null) {
        break missingId;
      }

      id = R.id.customerServiceLayout;
      ConstraintLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.episodeRecycler;
      RecyclerView episodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecycler == null) {
        break missingId;
      }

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

      id = R.id.fixedFullBtn;
      TextView fixedFullBtn = ViewBindings.findChildViewById(rootView, id);
      if (fixedFullBtn == null) {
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

      id = R.id.floatView;
      FloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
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

      id = R.id.icAICompanionshipStudyCard;
      AppCompatImageView icAICompanionshipStudyCard = ViewBindings.findChildViewById(rootView, id);
      if (icAICompanionshipStudyCard == null) {
        break missingId;
      }

      id = R.id.icKeFu;
      ImageView icKeFu = ViewBindings.findChildViewById(rootView, id);
      if (icKeFu == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.lookAllBtn;
      TextView lookAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllBtn == null) {
        break missingId;
      }

      id = R.id.openFloatLayout;
      ImageView openFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (openFloatLayout == null) {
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

      id = R.id.redPoint;
      // Typed as View, so this lookup can fail only when the id is absent, never because of a
      // class mismatch.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here. This line is reached only once every
      // lookup before it has succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ConsecutiveScrollerLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // Field space2 maps to resource id space_2, and the id name is what would appear in the
      // missing-view message.
      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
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

      id = R.id.tvAITip;
      AppCompatTextView tvAITip = ViewBindings.findChildViewById(rootView, id);
      if (tvAITip == null) {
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
      SuperPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Field viewBg maps to resource id view_bg.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Final check; control reaches the constructor call below only when this view is found as
      // well.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast root is passed twice: once as the value getRoot returns, and once, through the
      // local rootView_, as the public rootView field, so both name one object. The argument order
      // mirrors the constructor's parameter list.
      return new ActivityVideo2Binding((ConstraintLayout) rootView, afterEpisodeBtn, aiLayoutBtn,
          allEpisodeText, audioBackImg, audioCurrentTimeText, audioLayout, audioLeftTimeBtn,
          audioProgress, audioRightTimeBtn, audioShare, audioTotalTimeText, beforeEpisodeBtn,
          clickLookMore, clingBackBtn, clingLayout, clingProgress, clingRefreshBtn, clingTimeText,
          clingTitleText, clingTotalTimeText, closeFloatLayout, currentEpisodeText,
          customerServiceLayout, episodeRecycler, favImg, favLayout, fixedFullBtn, fixedTimeBtn,
          floatLayout, floatView, goodDescText, goodImg, goodNum, goodStateText, goodTitleText,
          goodTypeText, haveStudentText, icAICompanionshipStudyCard, icKeFu, labelLayout,
          lookAllBtn, openFloatLayout, playBtn, playNumText, questionLayout, redPoint, rootView_,
          scrollView, shareLayout, space1, space2, space3, speedBtn, statusBar, switchVideoBtn,
          titleText, tvAITip, updateTimeText, videoOutControllerLayout, videoPlayer, viewBg, webView);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so a layout lacking clingLayout gives a message ending in
    // id/clingLayout after the 14 lookups before it have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate methods either return a
    // complete binding or throw; callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

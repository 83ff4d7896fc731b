/*
 * Holds typed references to the views of the activity_report layout, so callers can reach each
 * view without searching by id. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves thirty required children by id and passes them, with the root, to the
 * private constructor; bind can also be called directly on a view inflated elsewhere. The object
 * only stores references to that view tree, and every field is non-null once construction
 * succeeds.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.HighLightTimeView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout before storing it here,
   * and getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout highLayout;

  /**
   * Six HighLightTimeView children, highTime1 to highTime6, are each bound to their own id; bind
   * checks them in numeric order, so a layout missing several of them reports the lowest-numbered
   * one.
   */
  @NonNull
  public final HighLightTimeView highTime1;

  @NonNull
  public final HighLightTimeView highTime2;

  @NonNull
  public final HighLightTimeView highTime3;

  @NonNull
  public final HighLightTimeView highTime4;

  @NonNull
  public final HighLightTimeView highTime5;

  @NonNull
  public final HighLightTimeView highTime6;

  @NonNull
  public final TextView moonTitle;

  @NonNull
  public final TextView nearEmptyView;

  @NonNull
  public final LinearLayout nearLayout;

  @NonNull
  public final TextView reportTipText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeTimeText;

  @NonNull
  public final TextView shaoXinTipText;

  /**
   * Declared as SuperTextView; if the layout put another view type under this id, bind would fail
   * with a ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final SuperTextView shareBtn;

  @NonNull
  public final TextView shareTimeText;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final ImageView timeAfter;

  @NonNull
  public final ImageView timeBefore;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView weekTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes the
   * non-null annotations on all thirty-one arguments hold.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView codeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout highLayout, @NonNull HighLightTimeView highTime1,
      @NonNull HighLightTimeView highTime2, @NonNull HighLightTimeView highTime3,
      @NonNull HighLightTimeView highTime4, @NonNull HighLightTimeView highTime5,
      @NonNull HighLightTimeView highTime6, @NonNull TextView moonTitle,
      @NonNull TextView nearEmptyView, @NonNull LinearLayout nearLayout,
      @NonNull TextView reportTipText, @NonNull ScrollView scrollView,
      @NonNull TextView seeTimeText, @NonNull TextView shaoXinTipText,
      @NonNull SuperTextView shareBtn, @NonNull TextView shareTimeText,
      @NonNull StatusView statusBar, @NonNull ImageView timeAfter, @NonNull ImageView timeBefore,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTitle,
      @NonNull LinearLayout tipLayout, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView userHeader, @NonNull ConstraintLayout userLayout,
      @NonNull TextView userName, @NonNull TextView weekTitle) {
    // Plain reference assignments; the fields point at the same live views as the tree under
    // rootView, so changes made through a field show on screen.
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeImage = codeImage;
    this.contentLayout = contentLayout;
    this.highLayout = highLayout;
    this.highTime1 = highTime1;
    this.highTime2 = highTime2;
    this.highTime3 = highTime3;
    this.highTime4 = highTime4;
    this.highTime5 = highTime5;
    this.highTime6 = highTime6;
    this.moonTitle = moonTitle;
    this.nearEmptyView = nearEmptyView;
    this.nearLayout = nearLayout;
    this.reportTipText = reportTipText;
    this.scrollView = scrollView;
    this.seeTimeText = seeTimeText;
    this.shaoXinTipText = shaoXinTipText;
    this.shareBtn = shareBtn;
    this.shareTimeText = shareTimeText;
    this.statusBar = statusBar;
    this.timeAfter = timeAfter;
    this.timeBefore = timeBefore;
    this.timeLayout = timeLayout;
    this.timeTitle = timeTitle;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.userHeader = userHeader;
    this.userLayout = userLayout;
    this.userName = userName;
    this.weekTitle = weekTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored root as a RelativeLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout attributes get no parent to
   * resolve LayoutParams against, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes; attachToRoot is always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Example: inflate(inflater, container, true) adds the root as the last
    // child of container before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup in bind fails, the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout, including one inflated elsewhere; the lookups
   * search below rootView, and rootView itself must be a RelativeLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // The labelled block lets every failed lookup exit with id still holding the failing resource
    // id; only a full success reaches the return inside it. Example: if backImg and codeImage are
    // found but contentLayout is not, id equals R.id.contentLayout at the break, and the remaining
    // 27 lookups are skipped.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.codeImage;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.highLayout;
      LinearLayout highLayout = ViewBindings.findChildViewById(rootView, id);
      if (highLayout == null) {
        break missingId;
      }

      id = R.id.highTime1;
      HighLightTimeView highTime1 = ViewBindings.findChildViewById(rootView, id);
      if (highTime1 == null) {
        break missingId;
      }

      id = R.id.highTime2;
      HighLightTimeView highTime2 = ViewBindings.findChildViewById(rootView, id);
      if (highTime2 == null) {
        break missingId;
      }

      id = R.id.highTime3;
      HighLightTimeView highTime3 = ViewBindings.findChildViewById(rootView, id);
      if (highTime3 == null) {
        break missingId;
      }

      id = R.id.highTime4;
      HighLightTimeView highTime4 = ViewBindings.findChildViewById(rootView, id);
      if (highTime4 == null) {
        break missingId;
      }

      id = R.id.highTime5;
      HighLightTimeView highTime5 = ViewBindings.findChildViewById(rootView, id);
      if (highTime5 == null) {
        break missingId;
      }

      id = R.id.highTime6;
      HighLightTimeView highTime6 = ViewBindings.findChildViewById(rootView, id);
      if (highTime6 == null) {
        break missingId;
      }

      id = R.id.moonTitle;
      TextView moonTitle = ViewBindings.findChildViewById(rootView, id);
      if (moonTitle == null) {
        break missingId;
      }

      id = R.id.nearEmptyView;
      TextView nearEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (nearEmptyView == null) {
        break missingId;
      }

      id = R.id.nearLayout;
      LinearLayout nearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearLayout == null) {
        break missingId;
      }

      id = R.id.reportTipText;
      TextView reportTipText = ViewBindings.findChildViewById(rootView, id);
      if (reportTipText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeTimeText;
      TextView seeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (seeTimeText == null) {
        break missingId;
      }

      id = R.id.shaoXinTipText;
      TextView shaoXinTipText = ViewBindings.findChildViewById(rootView, id);
      if (shaoXinTipText == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      SuperTextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareTimeText;
      TextView shareTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeText == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.timeAfter;
      ImageView timeAfter = ViewBindings.findChildViewById(rootView, id);
      if (timeAfter == null) {
        break missingId;
      }

      id = R.id.timeBefore;
      ImageView timeBefore = ViewBindings.findChildViewById(rootView, id);
      if (timeBefore == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userHeader;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; the root is cast only here, after the
      // children have been checked.
      return new ActivityReportBinding((RelativeLayout) rootView, backImg, codeImage, contentLayout,
          highLayout, highTime1, highTime2, highTime3, highTime4, highTime5, highTime6, moonTitle,
          nearEmptyView, nearLayout, reportTipText, scrollView, seeTimeText, shaoXinTipText,
          shareBtn, shareTimeText, statusBar, timeAfter, timeBefore, timeLayout, timeTitle,
          tipLayout, titleLayout, userHeader, userLayout, userName, weekTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null being returned, so a layout that lacks a required
    // view fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

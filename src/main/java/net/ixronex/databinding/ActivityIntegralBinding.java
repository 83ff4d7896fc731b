/*
 * Wraps the inflated activity_integral layout so callers reach its views through typed final
 * fields instead of repeated ID lookups. A binding comes from inflate, which builds the layout
 * from R.layout.activity_integral and hands its root to bind, or from a caller passing an already
 * inflated root straight to bind. bind resolves each of the 33 child views by its R.id in a fixed
 * order and calls the private constructor only when all of them were found. The first missing ID
 * ends the lookup with a NullPointerException naming that resource.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

/**
 * Every public field is non-null because the only constructor is private and bind reaches it only
 * after each lookup succeeded.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which must be a ConstraintLayout; bind casts it to that type, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final View calendarLine;

  @NonNull
  public final TextView calendarMonthNextBtn;

  @NonNull
  public final TextView calendarMonthPreBtn;

  @NonNull
  public final View calendarShadowBg;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView calendarYearNextBtn;

  @NonNull
  public final TextView calendarYearPreBtn;

  @NonNull
  public final TextView curCalendarText;

  @NonNull
  public final TextView integralNumText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final SuperTextView signBtn;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView signTipText;

  @NonNull
  public final StatusView statusBar;

  /**
   * The seven timeNIntegral and timeNText pairs are looked up in bind one after another, each
   * SuperTextView just before its TextView of the same number, so a layout missing both views of a
   * pair reports the SuperTextView ID.
   */
  @NonNull
  public final SuperTextView time1Integral;

  @NonNull
  public final TextView time1Text;

  @NonNull
  public final SuperTextView time2Integral;

  @NonNull
  public final TextView time2Text;

  @NonNull
  public final SuperTextView time3Integral;

  @NonNull
  public final TextView time3Text;

  @NonNull
  public final SuperTextView time4Integral;

  @NonNull
  public final TextView time4Text;

  @NonNull
  public final SuperTextView time5Integral;

  @NonNull
  public final TextView time5Text;

  @NonNull
  public final SuperTextView time6Integral;

  @NonNull
  public final TextView time6Text;

  @NonNull
  public final SuperTextView time7Integral;

  @NonNull
  public final TextView time7Text;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores references only, with no lookup or checking; bind is the sole caller and proves each
   * argument present before calling.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarLayout, @NonNull View calendarLine,
      @NonNull TextView calendarMonthNextBtn, @NonNull TextView calendarMonthPreBtn,
      @NonNull View calendarShadowBg, @NonNull CalendarView calendarView,
      @NonNull TextView calendarYearNextBtn, @NonNull TextView calendarYearPreBtn,
      @NonNull TextView curCalendarText, @NonNull TextView integralNumText,
      @NonNull RecyclerView recyclerView, @NonNull TextView roleText,
      @NonNull SuperTextView signBtn, @NonNull ConstraintLayout signLayout,
      @NonNull TextView signTipText, @NonNull StatusView statusBar,
      @NonNull SuperTextView time1Integral, @NonNull TextView time1Text,
      @NonNull SuperTextView time2Integral, @NonNull TextView time2Text,
      @NonNull SuperTextView time3Integral, @NonNull TextView time3Text,
      @NonNull SuperTextView time4Integral, @NonNull TextView time4Text,
      @NonNull SuperTextView time5Integral, @NonNull TextView time5Text,
      @NonNull SuperTextView time6Integral, @NonNull TextView time6Text,
      @NonNull SuperTextView time7Integral, @NonNull TextView time7Text,
      @NonNull ImageView timeImg, @NonNull TextView titleText, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarLine = calendarLine;
    this.calendarMonthNextBtn = calendarMonthNextBtn;
    this.calendarMonthPreBtn = calendarMonthPreBtn;
    this.calendarShadowBg = calendarShadowBg;
    this.calendarView = calendarView;
    this.calendarYearNextBtn = calendarYearNextBtn;
    this.calendarYearPreBtn = calendarYearPreBtn;
    this.curCalendarText = curCalendarText;
    this.integralNumText = integralNumText;
    this.recyclerView = recyclerView;
    this.roleText = roleText;
    this.signBtn = signBtn;
    this.signLayout = signLayout;
    this.signTipText = signTipText;
    this.statusBar = statusBar;
    this.time1Integral = time1Integral;
    this.time1Text = time1Text;
    this.time2Integral = time2Integral;
    this.time2Text = time2Text;
    this.time3Integral = time3Integral;
    this.time3Text = time3Text;
    this.time4Integral = time4Integral;
    this.time4Text = time4Text;
    this.time5Integral = time5Integral;
    this.time5Text = time5Text;
    this.time6Integral = time6Integral;
    this.time6Text = time6Text;
    this.time7Integral = time7Integral;
    this.time7Text = time7Text;
    this.timeImg = timeImg;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was given to bind, so for an inflated binding this is the
    // view to place in a window or hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns parent instead of the
    // inflated view, and bind needs the layout's own root; parent is still passed so the root gets
    // layout params for that container.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same hierarchy as attachToRoot true while root keeps
      // pointing at the layout's own root.
      parent.addView(root);
    }
    // If bind throws here, a view added to parent in the step above stays attached.
    return bind(root);
  }

  /**
   * Works for any root carrying these IDs, not only one from inflate. Lookups stop at the first
   * miss, so if both time3Integral and titleView are absent, only time3Integral is reported.
   */
  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first view that was not found.
    int id;
    // Each failed lookup leaves this labeled block with break and falls through to the error code
    // below, while a full match returns from inside the block and never reaches it.
    missingId: {
      // Each assignment must come before its lookup; moving it after the null check would make the
      // error name the previously found view.
      id = R.id.calendarLayout;
      // A null result means no view with this ID exists under rootView; the result is cast to the
      // local variable's type, so a view of another class under this ID throws ClassCastException
      // instead of reaching the null check.
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarLine;
      View calendarLine = ViewBindings.findChildViewById(rootView, id);
      if (calendarLine == null) {
        break missingId;
      }

      id = R.id.calendarMonthNextBtn;
      TextView calendarMonthNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthNextBtn == null) {
        break missingId;
      }

      id = R.id.calendarMonthPreBtn;
      TextView calendarMonthPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthPreBtn == null) {
        break missingId;
      }

      id = R.id.calendarShadowBg;
      View calendarShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarShadowBg == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarYearNextBtn;
      TextView calendarYearNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearNextBtn == null) {
        break missingId;
      }

      id = R.id.calendarYearPreBtn;
      TextView calendarYearPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearPreBtn == null) {
        break missingId;
      }

      id = R.id.curCalendarText;
      TextView curCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (curCalendarText == null) {
        break missingId;
      }

      id = R.id.integralNumText;
      TextView integralNumText = ViewBindings.findChildViewById(rootView, id);
      if (integralNumText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.signBtn;
      SuperTextView signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.signLayout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.signTipText;
      TextView signTipText = ViewBindings.findChildViewById(rootView, id);
      if (signTipText == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time1Integral;
      SuperTextView time1Integral = ViewBindings.findChildViewById(rootView, id);
      if (time1Integral == null) {
        break missingId;
      }

      id = R.id.time1Text;
      TextView time1Text = ViewBindings.findChildViewById(rootView, id);
      if (time1Text == null) {
        break missingId;
      }

      id = R.id.time2Integral;
      SuperTextView time2Integral = ViewBindings.findChildViewById(rootView, id);
      if (time2Integral == null) {
        break missingId;
      }

      id = R.id.time2Text;
      TextView time2Text = ViewBindings.findChildViewById(rootView, id);
      if (time2Text == null) {
        break missingId;
      }

      id = R.id.time3Integral;
      SuperTextView time3Integral = ViewBindings.findChildViewById(rootView, id);
      if (time3Integral == null) {
        break missingId;
      }

      id = R.id.time3Text;
      TextView time3Text = ViewBindings.findChildViewById(rootView, id);
      if (time3Text == null) {
        break missingId;
      }

      id = R.id.time4Integral;
      SuperTextView time4Integral = ViewBindings.findChildViewById(rootView, id);
      if (time4Integral == null) {
        break missingId;
      }

      id = R.id.time4Text;
      TextView time4Text = ViewBindings.findChildViewById(rootView, id);
      if (time4Text == null) {
        break missingId;
      }

      id = R.id.time5Integral;
      SuperTextView time5Integral = ViewBindings.findChildViewById(rootView, id);
      if (time5Integral == null) {
        break missingId;
      }

      id = R.id.time5Text;
      TextView time5Text = ViewBindings.findChildViewById(rootView, id);
      if (time5Text == null) {
        break missingId;
      }

      id = R.id.time6Integral;
      SuperTextView time6Integral = ViewBindings.findChildViewById(rootView, id);
      if (time6Integral == null) {
        break missingId;
      }

      id = R.id.time6Text;
      TextView time6Text = ViewBindings.findChildViewById(rootView, id);
      if (time6Text == null) {
        break missingId;
      }

      id = R.id.time7Integral;
      SuperTextView time7Integral = ViewBindings.findChildViewById(rootView, id);
      if (time7Integral == null) {
        break missingId;
      }

      id = R.id.time7Text;
      TextView time7Text = ViewBindings.findChildViewById(rootView, id);
      if (time7Text == null) {
        break missingId;
      }

      id = R.id.timeImg;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, calendarLayout, calendarLine,
          calendarMonthNextBtn, calendarMonthPreBtn, calendarShadowBg, calendarView,
          calendarYearNextBtn, calendarYearPreBtn, curCalendarText, integralNumText, recyclerView,
          roleText, signBtn, signLayout, signTipText, statusBar, time1Integral, time1Text,
          time2Integral, time2Text, time3Integral, time3Text, time4Integral, time4Text,
          time5Integral, time5Text, time6Integral, time6Text, time7Integral, time7Text, timeImg,
          titleText, titleView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so a missing signBtn
    // gives a message ending in id/signBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull result of bind and inflate true, so a missing view shows at
    // binding time rather than at later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

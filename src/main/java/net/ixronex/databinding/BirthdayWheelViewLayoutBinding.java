/*
 * Binds the birthday_wheel_view_layout layout to two AppCompatTextView children and three
 * WheelView children under a ConstraintLayout root. inflate creates the layout and hands its root
 * to bind. bind checks the ids in the order cancel, confirm, day, month, year, and builds the
 * binding only when all five are found. Nothing changes after construction, because every field is
 * final.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import net.ixronex.R;

public final class BirthdayWheelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthdayWheelViewCancelTv;

  @NonNull
  public final AppCompatTextView birthdayWheelViewConfirmTv;

  @NonNull
  public final WheelView birthdayWheelViewDayWv;

  @NonNull
  public final WheelView birthdayWheelViewMonthWv;

  @NonNull
  public final WheelView birthdayWheelViewYearWv;

  /**
   * The three WheelView parameters share one type, so swapping the day, month and year arguments
   * at the call in bind would still compile but give each field the wrong wheel. The same holds
   * for the two text views.
   */
  private BirthdayWheelViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthdayWheelViewCancelTv,
      @NonNull AppCompatTextView birthdayWheelViewConfirmTv,
      @NonNull WheelView birthdayWheelViewDayWv, @NonNull WheelView birthdayWheelViewMonthWv,
      @NonNull WheelView birthdayWheelViewYearWv) {
    this.rootView = rootView;
    this.birthdayWheelViewCancelTv = birthdayWheelViewCancelTv;
    this.birthdayWheelViewConfirmTv = birthdayWheelViewConfirmTv;
    this.birthdayWheelViewDayWv = birthdayWheelViewDayWv;
    this.birthdayWheelViewMonthWv = birthdayWheelViewMonthWv;
    this.birthdayWheelViewYearWv = birthdayWheelViewYearWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added with parent.addView before bind runs, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.birthday_wheel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayWheelViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.birthday_wheel_view_cancel_tv;
      AppCompatTextView birthdayWheelViewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWheelViewCancelTv == null) {
        break missingId;
      }

      id = R.id.birthday_wheel_view_confirm_tv;
      AppCompatTextView birthdayWheelViewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWheelViewConfirmTv == null) {
        break missingId;
      }

      id = R.id.birthday_wheel_view_day_wv;
      WheelView birthdayWheelViewDayWv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWheelViewDayWv == null) {
        break missingId;
      }

      // Worked example: if the month wheel is absent but cancel, confirm and day are present, the
      // break happens here with id equal to R.id.birthday_wheel_view_month_wv. The year lookup
      // never runs.
      id = R.id.birthday_wheel_view_month_wv;
      WheelView birthdayWheelViewMonthWv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWheelViewMonthWv == null) {
        break missingId;
      }

      id = R.id.birthday_wheel_view_year_wv;
      WheelView birthdayWheelViewYearWv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWheelViewYearWv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BirthdayWheelViewLayoutBinding((ConstraintLayout) rootView,
          birthdayWheelViewCancelTv, birthdayWheelViewConfirmTv, birthdayWheelViewDayWv,
          birthdayWheelViewMonthWv, birthdayWheelViewYearWv);
    }
    // getResourceName gives a name of the form package:id/entry, so the thrown message identifies
    // the layout id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

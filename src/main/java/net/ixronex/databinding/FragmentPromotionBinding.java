/*
 * Ties the fragment_promotion layout, whose root is a LinearLayout, to five text views, a
 * TabLayout and a ViewPager. Either inflate overload builds the tree and passes it to bind, which
 * looks up all seven ids in a fixed order. If one is missing, bind stops and throws, naming that
 * id. Only bind reaches the private constructor, so every field is non-null in any instance.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.ixronex.R;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, the root here is a LinearLayout, which bind's cast enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final TextView beforeMothBtn;

  @NonNull
  public final TextView orderQuestionBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView thisMothBtn;

  @NonNull
  public final TextView thisWeekBtn;

  @NonNull
  public final ViewPager viewPage;

  private FragmentPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView allBtn,
      @NonNull TextView beforeMothBtn, @NonNull TextView orderQuestionBtn,
      @NonNull TabLayout tabLayout, @NonNull TextView thisMothBtn, @NonNull TextView thisWeekBtn,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.beforeMothBtn = beforeMothBtn;
    this.orderQuestionBtn = orderQuestionBtn;
    this.tabLayout = tabLayout;
    this.thisMothBtn = thisMothBtn;
    this.thisWeekBtn = thisWeekBtn;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, so attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.allBtn;
      // Returns null when no view beneath rootView has the id; the cast to TextView happens on
      // assignment, so a view of the wrong class throws ClassCastException first.
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.beforeMothBtn;
      TextView beforeMothBtn = ViewBindings.findChildViewById(rootView, id);
      if (beforeMothBtn == null) {
        break missingId;
      }

      id = R.id.orderQuestionBtn;
      TextView orderQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderQuestionBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thisMothBtn;
      TextView thisMothBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisMothBtn == null) {
        break missingId;
      }

      id = R.id.thisWeekBtn;
      TextView thisWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekBtn == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups
      // have passed.
      return new FragmentPromotionBinding((LinearLayout) rootView, allBtn, beforeMothBtn,
          orderQuestionBtn, tabLayout, thisMothBtn, thisWeekBtn, viewPage);
    }
    // id still holds the first id not found, so a missing tabLayout gives a name ending in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_ti_money layout, whose root must be a CoordinatorLayout, and exposes
 * fourteen of its descendant views as final fields so callers skip repeated lookups. Both inflate
 * methods build the view tree and pass it to bind. bind looks up every required id, throws if one
 * is absent, and otherwise hands all views to the private constructor. An instance keeps no other
 * state, and every field points into the tree that getRoot returns.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityTiMoneyBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and reached through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like each public field below, this is set once by bind and is never null, because bind throws
   * rather than build a binding with a view missing.
   */
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beforeMothBtn;

  @NonNull
  public final LinearLayout canTiLayout;

  @NonNull
  public final TextView canTiMoneyText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView historyMoneyText;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final LinearLayout textTitle;

  @NonNull
  public final TextView thisMothBtn;

  @NonNull
  public final SuperTextView tiBtn;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance. It stores references and checks nothing
   * itself.
   */
  private ActivityTiMoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView allBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beforeMothBtn,
      @NonNull LinearLayout canTiLayout, @NonNull TextView canTiMoneyText,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout historyLayout,
      @NonNull TextView historyMoneyText, @NonNull StatusView statusBar,
      @NonNull LinearLayout textTitle, @NonNull TextView thisMothBtn, @NonNull SuperTextView tiBtn,
      @NonNull TitleView titleView, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.appBarLayout = appBarLayout;
    this.beforeMothBtn = beforeMothBtn;
    this.canTiLayout = canTiLayout;
    this.canTiMoneyText = canTiMoneyText;
    this.contentLayout = contentLayout;
    this.historyLayout = historyLayout;
    this.historyMoneyText = historyMoneyText;
    this.statusBar = statusBar;
    this.textTitle = textTitle;
    this.thisMothBtn = thisMothBtn;
    this.tiBtn = tiBtn;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root the fields were found under, so displaying it displays every bound
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityTiMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root's layout params
    // from parent but leaves attaching to the next step. parent may be null only when
    // attachToParent is false, because otherwise addView is called on it.
    View root = inflater.inflate(R.layout.activity_ti_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the id still names the view that
    // was not found. For example, if allBtn and appBarLayout exist but beforeMothBtn does not, the
    // message names beforeMothBtn. When several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.allBtn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.beforeMothBtn;
      TextView beforeMothBtn = ViewBindings.findChildViewById(rootView, id);
      if (beforeMothBtn == null) {
        break missingId;
      }

      id = R.id.canTiLayout;
      LinearLayout canTiLayout = ViewBindings.findChildViewById(rootView, id);
      if (canTiLayout == null) {
        break missingId;
      }

      id = R.id.canTiMoneyText;
      TextView canTiMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (canTiMoneyText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyMoneyText;
      TextView historyMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (historyMoneyText == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textTitle;
      LinearLayout textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.thisMothBtn;
      TextView thisMothBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisMothBtn == null) {
        break missingId;
      }

      id = R.id.tiBtn;
      SuperTextView tiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tiBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so renaming either side means
      // changing this pairing by hand.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityTiMoneyBinding((CoordinatorLayout) rootView, allBtn, appBarLayout,
          beforeMothBtn, canTiLayout, canTiMoneyText, contentLayout, historyLayout,
          historyMoneyText, statusBar, textTitle, thisMothBtn, tiBtn, titleView, toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the fragment_read layout, whose root is a SmartRefreshLayout, and exposes
 * fifteen typed view fields, one of which, refreshView, is that root. The inflate overloads turn
 * the layout resource into views and pass the root to bind. bind looks up every other field by ID,
 * casts the root, and calls the private constructor only when all lookups succeed. The fields are
 * final, so a holder stays tied to the one tree it was bound to.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorverix.common.view.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.ixronex.R;

public final class FragmentReadBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout answerHistoryLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SuperTextView changePhoneBtn;

  @NonNull
  public final LinearLayout favLayout;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views, but it is still fetched and
   * null-checked like any other child.
   */
  @NonNull
  public final Barrier headerActionBarrier;

  @NonNull
  public final SuperTextView loginBtn;

  /**
   * Not found by ID: bind fills it with the cast root, so refreshView and getRoot() are the same
   * object.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout seeHistoryLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayout userCreateBtn;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final ViewPager viewPage;

  private FragmentReadBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout answerHistoryLayout, @NonNull AppBarLayout appBar,
      @NonNull SuperTextView changePhoneBtn, @NonNull LinearLayout favLayout,
      @NonNull Barrier headerActionBarrier, @NonNull SuperTextView loginBtn,
      @NonNull SmartRefreshLayout refreshView, @NonNull LinearLayout seeHistoryLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LinearLayout userCreateBtn,
      @NonNull ConstraintLayout userLayout, @NonNull TextView userPhone,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.answerHistoryLayout = answerHistoryLayout;
    this.appBar = appBar;
    this.changePhoneBtn = changePhoneBtn;
    this.favLayout = favLayout;
    this.headerActionBarrier = headerActionBarrier;
    this.loginBtn = loginBtn;
    this.refreshView = refreshView;
    this.seeHistoryLayout = seeHistoryLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.userCreateBtn = userCreateBtn;
    this.userLayout = userLayout;
    this.userPhone = userPhone;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout params and the adding
    // happens below; attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed;
    // reaching the return means all fourteen child lookups succeeded.
    missingId: {
      // id is set before each lookup so the error names the first missing view: with
      // answerHistoryLayout found and app_bar missing, id stays R.id.app_bar and the later lookups
      // never run.
      id = R.id.answerHistoryLayout;
      LinearLayout answerHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerHistoryLayout == null) {
        break missingId;
      }

      // Field names are the XML IDs in camel case, so app_bar becomes appBar and, further down,
      // toolbar_layout becomes toolbarLayout.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.changePhoneBtn;
      SuperTextView changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

      id = R.id.favLayout;
      LinearLayout favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.headerActionBarrier;
      Barrier headerActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerActionBarrier == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      SuperTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The root serves as refreshView without a lookup, so id keeps its previous value; a root
      // that is not a SmartRefreshLayout throws ClassCastException here rather than the
      // missing-view error.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = R.id.seeHistoryLayout;
      LinearLayout seeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeHistoryLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.userCreateBtn;
      LinearLayout userCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCreateBtn == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshView, following the constructor's
      // parameter order.
      return new FragmentReadBinding((SmartRefreshLayout) rootView, answerHistoryLayout, appBar,
          changePhoneBtn, favLayout, headerActionBarrier, loginBtn, refreshView, seeHistoryLayout,
          tabLayout, titleText, toolbarLayout, userCreateBtn, userLayout, userPhone, viewPage);
    }
    // getResourceName gives the package:id/name form, so the example above yields "Missing
    // required view with ID: <package>:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_good_list_fliter layout: a ConstraintLayout root holding eighteen typed
 * children, among them five RecyclerViews, an IndexBar, a NestedScrollView and seven TextViews.
 * Callers use inflate to build the tree, or call bind on an existing one. bind checks each id in
 * declaration order and constructs the holder only when all eighteen resolve, so every public
 * field is non-null. It throws a NullPointerException naming the first absent resource, and the
 * ids after it are never checked.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.IndexBar;
import net.ixronex.view.TitleView;

public final class ActivityGoodListFliterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMotif;

  @NonNull
  public final ImageView imageArrow1;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView letterToast;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A child found by id and distinct from the root; the scrolling container here is not what
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCelebrity;

  @NonNull
  public final RecyclerView recyclerViewCelebrityMore;

  @NonNull
  public final RecyclerView recyclerViewLiteraryStyle;

  @NonNull
  public final RecyclerView recyclerViewMotif;

  @NonNull
  public final RecyclerView recyclerViewMotifMore;

  @NonNull
  public final TextView textCelebrity;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textExpand1;

  @NonNull
  public final TextView textLiteraryStyle;

  @NonNull
  public final TextView textMotif;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the nineteen references unchanged. Argument order must match the single call in bind,
   * because neighbouring parameters share types (five RecyclerViews, seven TextViews), so a swap
   * would still compile and silently bind the wrong views.
   */
  private ActivityGoodListFliterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMotif, @NonNull ImageView imageArrow1,
      @NonNull IndexBar indexBar, @NonNull TextView letterToast, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewCelebrity,
      @NonNull RecyclerView recyclerViewCelebrityMore,
      @NonNull RecyclerView recyclerViewLiteraryStyle,
      @NonNull RecyclerView recyclerViewMotif,
      @NonNull RecyclerView recyclerViewMotifMore, @NonNull TextView textCelebrity,
      @NonNull TextView textComplete, @NonNull TextView textExpand1,
      @NonNull TextView textLiteraryStyle, @NonNull TextView textMotif,
      @NonNull TextView textReset, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.constraintMotif = constraintMotif;
    this.imageArrow1 = imageArrow1;
    this.indexBar = indexBar;
    this.letterToast = letterToast;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCelebrity = recyclerViewCelebrity;
    this.recyclerViewCelebrityMore = recyclerViewCelebrityMore;
    this.recyclerViewLiteraryStyle = recyclerViewLiteraryStyle;
    this.recyclerViewMotif = recyclerViewMotif;
    this.recyclerViewMotifMore = recyclerViewMotifMore;
    this.textCelebrity = textCelebrity;
    this.textComplete = textComplete;
    this.textExpand1 = textExpand1;
    this.textLiteraryStyle = textLiteraryStyle;
    this.textMotif = textMotif;
    this.textReset = textReset;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout, not the nestedScrollView
    // child.
    return rootView;
  }

  @NonNull
  public static ActivityGoodListFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes stay unapplied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodListFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind casts; parent is only used
    // for LayoutParams unless attachToParent is true. In that case a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_good_list_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodListFliterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order; with both recyclerViewMotif and textReset gone, id stops at
    // R.id.recyclerViewMotif and textReset is never searched for.
    missingId: {
      id = R.id.constraintMotif;
      ConstraintLayout constraintMotif = ViewBindings.findChildViewById(rootView, id);
      if (constraintMotif == null) {
        break missingId;
      }

      id = R.id.imageArrow1;
      ImageView imageArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow1 == null) {
        break missingId;
      }

      id = R.id.indexBar;
      // The lookup result is cast generically, so a view with this id but another class throws
      // ClassCastException at this assignment rather than yielding null.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.letterToast;
      TextView letterToast = ViewBindings.findChildViewById(rootView, id);
      if (letterToast == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCelebrity;
      RecyclerView recyclerViewCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCelebrity == null) {
        break missingId;
      }

      id = R.id.recyclerViewCelebrityMore;
      RecyclerView recyclerViewCelebrityMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCelebrityMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewLiteraryStyle;
      RecyclerView recyclerViewLiteraryStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiteraryStyle == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotif;
      RecyclerView recyclerViewMotif = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotif == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotifMore;
      RecyclerView recyclerViewMotifMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotifMore == null) {
        break missingId;
      }

      id = R.id.textCelebrity;
      TextView textCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (textCelebrity == null) {
        break missingId;
      }

      id = R.id.textComplete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.textExpand1;
      TextView textExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (textExpand1 == null) {
        break missingId;
      }

      id = R.id.textLiteraryStyle;
      TextView textLiteraryStyle = ViewBindings.findChildViewById(rootView, id);
      if (textLiteraryStyle == null) {
        break missingId;
      }

      id = R.id.textMotif;
      TextView textMotif = ViewBindings.findChildViewById(rootView, id);
      if (textMotif == null) {
        break missingId;
      }

      id = R.id.textReset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments are passed in constructor parameter order; reordering either side without the
      // other swaps same-typed fields.
      return new ActivityGoodListFliterBinding((ConstraintLayout) rootView, constraintMotif,
          imageArrow1, indexBar, letterToast, llBottom, nestedScrollView, recyclerViewCelebrity,
          recyclerViewCelebrityMore, recyclerViewLiteraryStyle, recyclerViewMotif,
          recyclerViewMotifMore, textCelebrity, textComplete, textExpand1, textLiteraryStyle,
          textMotif, textReset, titleView);
    }
    // id is left at the failed lookup's value, so the message names exactly one resource even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_new_good_list layout to typed fields so callers can reach them
 * without doing their own ID lookups. The inflate methods build the view tree from the layout
 * resource, optionally attach it to a parent, and hand the root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. bind resolves all twenty-four child views by ID
 * in a fixed order, stops at the first one that is absent, and throws with that view's resource
 * name. It calls the private constructor only when every lookup succeeds, and the resulting object
 * holds view references and no other state.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ActivityNewGoodListBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot. bind casts it
   * to ConstraintLayout, so a tree whose top view is of another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null, because bind refuses to
   * build an instance when any lookup returns null.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView commonBackImg;

  @NonNull
  public final AppCompatTextView commonTitleText;

  @NonNull
  public final ConstraintLayout consNoDataView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final View goodListSearch;

  @NonNull
  public final TextView goodListSearchCelebrity;

  @NonNull
  public final ImageView goodListSearchImg;

  @NonNull
  public final TextView goodListSearchMotif;

  @NonNull
  public final TextView goodListSearchText;

  @NonNull
  public final View nowPayBgView;

  @NonNull
  public final TextView nowPayBtn;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by ID. It is still looked up
   * and required here like any other view, so its absence also makes bind throw.
   */
  @NonNull
  public final Group nowPayGroup;

  @NonNull
  public final ConstraintLayout nowPayLayout;

  @NonNull
  public final TextView priceOldText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final TextView resetFilterSearch;

  @NonNull
  public final ImageView searchClearImg;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ImageView selectMore;

  @NonNull
  public final ConstraintLayout titleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no checks of its own.
   */
  private ActivityNewGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatImageView commonBackImg,
      @NonNull AppCompatTextView commonTitleText, @NonNull ConstraintLayout consNoDataView,
      @NonNull ImageView emptyImg, @NonNull TextView emptyTitleText, @NonNull View goodListSearch,
      @NonNull TextView goodListSearchCelebrity, @NonNull ImageView goodListSearchImg,
      @NonNull TextView goodListSearchMotif, @NonNull TextView goodListSearchText,
      @NonNull View nowPayBgView, @NonNull TextView nowPayBtn, @NonNull Group nowPayGroup,
      @NonNull ConstraintLayout nowPayLayout, @NonNull TextView priceOldText,
      @NonNull TextView priceText, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSearchResult, @NonNull TextView resetFilterSearch,
      @NonNull ImageView searchClearImg, @NonNull EditText searchView,
      @NonNull ImageView selectMore, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.commonBackImg = commonBackImg;
    this.commonTitleText = commonTitleText;
    this.consNoDataView = consNoDataView;
    this.emptyImg = emptyImg;
    this.emptyTitleText = emptyTitleText;
    this.goodListSearch = goodListSearch;
    this.goodListSearchCelebrity = goodListSearchCelebrity;
    this.goodListSearchImg = goodListSearchImg;
    this.goodListSearchMotif = goodListSearchMotif;
    this.goodListSearchText = goodListSearchText;
    this.nowPayBgView = nowPayBgView;
    this.nowPayBtn = nowPayBtn;
    this.nowPayGroup = nowPayGroup;
    this.nowPayLayout = nowPayLayout;
    this.priceOldText = priceOldText;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.resetFilterSearch = resetFilterSearch;
    this.searchClearImg = searchClearImg;
    this.searchView = searchView;
    this.selectMore = selectMore;
    this.titleView = titleView;
  }

  /**
   * Returns the same root object that was passed to bind, already narrowed to ConstraintLayout by
   * the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout's root therefore gets no layout
   * params from a container until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be created from it. Attachment is
    // always false in this call so that inflate returns the inflated root itself rather than the
    // parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_new_good_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so the returned binding always
    // refers to the inflated root.
    return bind(root);
  }

  /**
   * Requires every listed view to be present and of its declared class, then wraps them all in a
   * new binding. For example, if no view with ID searchView is found, the twenty-one lookups
   * before it succeed, id holds R.id.searchView when the break fires, the exception names that ID,
   * and nothing is constructed.
   */
  @NonNull
  public static ActivityNewGoodListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the single error path after it with one
    // break, so the throw is not repeated. A run where every view is found always leaves through
    // the return at the end of the block.
    missingId: {
      id = R.id.bottomLine;
      // The result is cast to the declared local type on assignment. A view with the right ID but
      // an incompatible class therefore throws ClassCastException instead of being reported as
      // missing.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.commonBackImg;
      AppCompatImageView commonBackImg = ViewBindings.findChildViewById(rootView, id);
      if (commonBackImg == null) {
        break missingId;
      }

      id = R.id.commonTitleText;
      AppCompatTextView commonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleText == null) {
        break missingId;
      }

      id = R.id.consNoDataView;
      ConstraintLayout consNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (consNoDataView == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.goodListSearch;
      View goodListSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodListSearch == null) {
        break missingId;
      }

      id = R.id.goodListSearchCelebrity;
      TextView goodListSearchCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (goodListSearchCelebrity == null) {
        break missingId;
      }

      id = R.id.goodListSearchImg;
      ImageView goodListSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (goodListSearchImg == null) {
        break missingId;
      }

      id = R.id.goodListSearchMotif;
      TextView goodListSearchMotif = ViewBindings.findChildViewById(rootView, id);
      if (goodListSearchMotif == null) {
        break missingId;
      }

      id = R.id.goodListSearchText;
      TextView goodListSearchText = ViewBindings.findChildViewById(rootView, id);
      if (goodListSearchText == null) {
        break missingId;
      }

      id = R.id.nowPayBgView;
      View nowPayBgView = ViewBindings.findChildViewById(rootView, id);
      if (nowPayBgView == null) {
        break missingId;
      }

      id = R.id.nowPayBtn;
      TextView nowPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowPayBtn == null) {
        break missingId;
      }

      id = R.id.nowPayGroup;
      Group nowPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (nowPayGroup == null) {
        break missingId;
      }

      id = R.id.nowPayLayout;
      ConstraintLayout nowPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowPayLayout == null) {
        break missingId;
      }

      id = R.id.priceOldText;
      TextView priceOldText = ViewBindings.findChildViewById(rootView, id);
      if (priceOldText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResult;
      RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      id = R.id.resetFilterSearch;
      TextView resetFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterSearch == null) {
        break missingId;
      }

      id = R.id.searchClearImg;
      ImageView searchClearImg = ViewBindings.findChildViewById(rootView, id);
      if (searchClearImg == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectMore;
      ImageView selectMore = ViewBindings.findChildViewById(rootView, id);
      if (selectMore == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here even though every child view was found.
      return new ActivityNewGoodListBinding((ConstraintLayout) rootView, bottomLine,
          commonBackImg, commonTitleText, consNoDataView, emptyImg, emptyTitleText,
          goodListSearch, goodListSearchCelebrity, goodListSearchImg, goodListSearchMotif,
          goodListSearchText, nowPayBgView, nowPayBtn, nowPayGroup, nowPayLayout, priceOldText,
          priceText, recyclerView, recyclerViewSearchResult, resetFilterSearch, searchClearImg,
          searchView, selectMore, titleView);
    }
    // Reached only through a break, so id is the first ID that was not found. getResourceName
    // turns that number into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail when bind is called, rather than later when a null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_game layout so callers reach them as fields
 * instead of repeated lookups. Both inflate methods inflate that layout and hand its root to bind.
 * bind looks up 35 child views by id in a fixed order and stops at the first one that is absent,
 * reporting it with a NullPointerException. Otherwise it casts the root to ConstraintLayout and
 * passes all the views to the private constructor. An instance cannot change after construction:
 * every view field is final and filled with a view bind has already checked for null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.ui.games.view.NoScrollViewPager;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class. It stays private
   * and is reached only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Because bind breaks out on
   * the first null lookup, no field is ever assigned null despite being public.
   */
  @NonNull
  public final RecyclerView bookListRecyclerview;

  @NonNull
  public final RecyclerView gamesRecycler;

  @NonNull
  public final FrameLayout guideContainer;

  /**
   * Declared as the app's own NoScrollViewPager, so the view the layout gives this id must be that
   * class or a subclass, or bind's implicit cast fails.
   */
  @NonNull
  public final NoScrollViewPager guideViewPager;

  @NonNull
  public final AppCompatImageView imageAchievement;

  @NonNull
  public final AppCompatImageView imageGameExit;

  @NonNull
  public final AppCompatImageView imageJingGao;

  @NonNull
  public final AppCompatImageView imageLianSheng;

  @NonNull
  public final AppCompatImageView imageStamina;

  @NonNull
  public final AppCompatImageView imageTiLi;

  @NonNull
  public final AppCompatImageView imageTiLiProgressBar;

  @NonNull
  public final AppCompatImageView imageTiLiProgressBarBg;

  @NonNull
  public final AppCompatImageView imageXingXing;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ConstraintLayout layoutBooksDetail;

  @NonNull
  public final ConstraintLayout layoutLianSheng;

  @NonNull
  public final LinearLayout layoutShareDescription;

  @NonNull
  public final ConstraintLayout layoutStaminaDescription;

  @NonNull
  public final ConstraintLayout layoutStar;

  @NonNull
  public final ConstraintLayout layoutTiLi;

  @NonNull
  public final RecyclerView recyclerViewBooksDetail;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final AppCompatImageView shareImmediately;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView staminaCountdown;

  @NonNull
  public final FrameLayout teachingContainer;

  @NonNull
  public final NoScrollViewPager teachingViewPager;

  @NonNull
  public final AppCompatTextView tvBooks;

  @NonNull
  public final TextView tvGameConnectWin;

  @NonNull
  public final TextView tvGameConnectWinTitle;

  @NonNull
  public final TextView tvGamePhysicalPower;

  @NonNull
  public final TextView tvGameTotalStar;

  @NonNull
  public final TextView tvLianSheng;

  @NonNull
  public final TextView tvShareDescription;

  @NonNull
  public final TextView tvStarDescription;

  /**
   * Private so that bind is the only way to build an instance. Its parameters follow the same
   * order as the lookups in bind and the argument list of its final return, so adding a view means
   * changing all three together.
   */
  private FragmentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookListRecyclerview, @NonNull RecyclerView gamesRecycler,
      @NonNull FrameLayout guideContainer, @NonNull NoScrollViewPager guideViewPager,
      @NonNull AppCompatImageView imageAchievement, @NonNull AppCompatImageView imageGameExit,
      @NonNull AppCompatImageView imageJingGao, @NonNull AppCompatImageView imageLianSheng,
      @NonNull AppCompatImageView imageStamina, @NonNull AppCompatImageView imageTiLi,
      @NonNull AppCompatImageView imageTiLiProgressBar,
      @NonNull AppCompatImageView imageTiLiProgressBarBg,
      @NonNull AppCompatImageView imageXingXing, @NonNull ConstraintLayout layoutBackground,
      @NonNull ConstraintLayout layoutBooksDetail, @NonNull ConstraintLayout layoutLianSheng,
      @NonNull LinearLayout layoutShareDescription,
      @NonNull ConstraintLayout layoutStaminaDescription, @NonNull ConstraintLayout layoutStar,
      @NonNull ConstraintLayout layoutTiLi, @NonNull RecyclerView recyclerViewBooksDetail,
      @NonNull TextView shareBtn, @NonNull AppCompatImageView shareImmediately,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView staminaCountdown,
      @NonNull FrameLayout teachingContainer, @NonNull NoScrollViewPager teachingViewPager,
      @NonNull AppCompatTextView tvBooks, @NonNull TextView tvGameConnectWin,
      @NonNull TextView tvGameConnectWinTitle, @NonNull TextView tvGamePhysicalPower,
      @NonNull TextView tvGameTotalStar, @NonNull TextView tvLianSheng,
      @NonNull TextView tvShareDescription, @NonNull TextView tvStarDescription) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.bookListRecyclerview = bookListRecyclerview;
    this.gamesRecycler = gamesRecycler;
    this.guideContainer = guideContainer;
    this.guideViewPager = guideViewPager;
    this.imageAchievement = imageAchievement;
    this.imageGameExit = imageGameExit;
    this.imageJingGao = imageJingGao;
    this.imageLianSheng = imageLianSheng;
    this.imageStamina = imageStamina;
    this.imageTiLi = imageTiLi;
    this.imageTiLiProgressBar = imageTiLiProgressBar;
    this.imageTiLiProgressBarBg = imageTiLiProgressBarBg;
    this.imageXingXing = imageXingXing;
    this.layoutBackground = layoutBackground;
    this.layoutBooksDetail = layoutBooksDetail;
    this.layoutLianSheng = layoutLianSheng;
    this.layoutShareDescription = layoutShareDescription;
    this.layoutStaminaDescription = layoutStaminaDescription;
    this.layoutStar = layoutStar;
    this.layoutTiLi = layoutTiLi;
    this.recyclerViewBooksDetail = recyclerViewBooksDetail;
    this.shareBtn = shareBtn;
    this.shareImmediately = shareImmediately;
    this.shareLayout = shareLayout;
    this.staminaCountdown = staminaCountdown;
    this.teachingContainer = teachingContainer;
    this.teachingViewPager = teachingViewPager;
    this.tvBooks = tvBooks;
    this.tvGameConnectWin = tvGameConnectWin;
    this.tvGameConnectWinTitle = tvGameConnectWinTitle;
    this.tvGamePhysicalPower = tvGamePhysicalPower;
    this.tvGameTotalStar = tvGameTotalStar;
    this.tvLianSheng = tvLianSheng;
    this.tvShareDescription = tvShareDescription;
    this.tvStarDescription = tvStarDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy, so changes made through it show
    // on screen.
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit the
    // parent while holding off the attach. It also makes inflate return the layout's own root
    // rather than the parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since the next line calls
    // addView on it.
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as inflating with attachToRoot true
      // while still keeping a reference to the root.
      parent.addView(root);
    }
    // bind throws if any required view is missing. In that case, when attachToParent was true, the
    // root has already been added to parent before the exception.
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first in
      // this sequence is named. For example, if both bookListRecyclerview and tvBooks are absent,
      // the message names bookListRecyclerview.
      id = R.id.bookListRecyclerview;
      RecyclerView bookListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bookListRecyclerview == null) {
        // break jumps past the return at the end of the labeled block to the code after it, with
        // id still holding the id that failed.
        break missingId;
      }

      id = R.id.gamesRecycler;
      RecyclerView gamesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gamesRecycler == null) {
        break missingId;
      }

      id = R.id.guideContainer;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guideViewPager;
      // findChildViewById returns a generic type inferred from the variable. A view that exists
      // but has a different class therefore fails the cast with a ClassCastException here, not the
      // missing-view NullPointerException.
      NoScrollViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.imageAchievement;
      AppCompatImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.imageGameExit;
      AppCompatImageView imageGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imageGameExit == null) {
        break missingId;
      }

      id = R.id.imageJingGao;
      AppCompatImageView imageJingGao = ViewBindings.findChildViewById(rootView, id);
      if (imageJingGao == null) {
        break missingId;
      }

      id = R.id.imageLianSheng;
      AppCompatImageView imageLianSheng = ViewBindings.findChildViewById(rootView, id);
      if (imageLianSheng == null) {
        break missingId;
      }

      id = R.id.imageStamina;
      AppCompatImageView imageStamina = ViewBindings.findChildViewById(rootView, id);
      if (imageStamina == null) {
        break missingId;
      }

      id = R.id.imageTiLi;
      AppCompatImageView imageTiLi = ViewBindings.findChildViewById(rootView, id);
      if (imageTiLi == null) {
        break missingId;
      }

      id = R.id.imageTiLiProgressBar;
      AppCompatImageView imageTiLiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageTiLiProgressBar == null) {
        break missingId;
      }

      id = R.id.imageTiLiProgressBarBg;
      AppCompatImageView imageTiLiProgressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTiLiProgressBarBg == null) {
        break missingId;
      }

      id = R.id.imageXingXing;
      AppCompatImageView imageXingXing = ViewBindings.findChildViewById(rootView, id);
      if (imageXingXing == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutBooksDetail;
      ConstraintLayout layoutBooksDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooksDetail == null) {
        break missingId;
      }

      id = R.id.layoutLianSheng;
      ConstraintLayout layoutLianSheng = ViewBindings.findChildViewById(rootView, id);
      if (layoutLianSheng == null) {
        break missingId;
      }

      id = R.id.layoutShareDescription;
      // The only LinearLayout in the set; its declared class must match the layout in the same way
      // as the others.
      LinearLayout layoutShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareDescription == null) {
        break missingId;
      }

      id = R.id.layoutStaminaDescription;
      ConstraintLayout layoutStaminaDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaminaDescription == null) {
        break missingId;
      }

      id = R.id.layoutStar;
      ConstraintLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.layoutTiLi;
      ConstraintLayout layoutTiLi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTiLi == null) {
        break missingId;
      }

      id = R.id.recyclerViewBooksDetail;
      RecyclerView recyclerViewBooksDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBooksDetail == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      // Declared as TextView even though the name suggests a button. Any TextView subclass, such
      // as Button, satisfies the cast.
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareImmediately;
      AppCompatImageView shareImmediately = ViewBindings.findChildViewById(rootView, id);
      if (shareImmediately == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.staminaCountdown;
      TextView staminaCountdown = ViewBindings.findChildViewById(rootView, id);
      if (staminaCountdown == null) {
        break missingId;
      }

      id = R.id.teachingContainer;
      FrameLayout teachingContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachingContainer == null) {
        break missingId;
      }

      id = R.id.teachingViewPager;
      NoScrollViewPager teachingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teachingViewPager == null) {
        break missingId;
      }

      id = R.id.tvBooks;
      // Declared as AppCompatTextView while the other text views use TextView. A plain TextView
      // with this id would fail the cast here.
      AppCompatTextView tvBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBooks == null) {
        break missingId;
      }

      id = R.id.tvGameConnectWin;
      TextView tvGameConnectWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGameConnectWin == null) {
        break missingId;
      }

      id = R.id.tvGameConnectWinTitle;
      TextView tvGameConnectWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameConnectWinTitle == null) {
        break missingId;
      }

      id = R.id.tvGamePhysicalPower;
      TextView tvGamePhysicalPower = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePhysicalPower == null) {
        break missingId;
      }

      id = R.id.tvGameTotalStar;
      TextView tvGameTotalStar = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTotalStar == null) {
        break missingId;
      }

      id = R.id.tvLianSheng;
      TextView tvLianSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLianSheng == null) {
        break missingId;
      }

      id = R.id.tvShareDescription;
      TextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription == null) {
        break missingId;
      }

      id = R.id.tvStarDescription;
      // This is the last lookup; getting past it means all 35 views were found.
      TextView tvStarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDescription == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. So a root that is not a
      // ConstraintLayout throws a ClassCastException here, and only when no child view is missing.
      return new FragmentGameBinding((ConstraintLayout) rootView, bookListRecyclerview,
          gamesRecycler, guideContainer, guideViewPager, imageAchievement, imageGameExit,
          imageJingGao, imageLianSheng, imageStamina, imageTiLi, imageTiLiProgressBar,
          imageTiLiProgressBarBg, imageXingXing, layoutBackground, layoutBooksDetail,
          layoutLianSheng, layoutShareDescription, layoutStaminaDescription, layoutStar,
          layoutTiLi, recyclerViewBooksDetail, shareBtn, shareImmediately, shareLayout,
          staminaCountdown, teachingContainer, teachingViewPager, tvBooks, tvGameConnectWin,
          tvGameConnectWinTitle, tvGamePhysicalPower, tvGameTotalStar, tvLianSheng,
          tvShareDescription, tvStarDescription);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing gamesRecycler reads
    // as "net.ixronex:id/gamesRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name built above. The block above returns on
    // success, so this line is reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the fragment_home layout to typed references for twenty of its views plus the root
 * ConstraintLayout, so callers reach them through fields instead of repeated id lookups. Either
 * inflate overload builds the view tree from R.layout.fragment_home and passes its root to bind.
 * bind looks up every required id in a fixed order and hands the results to the private
 * constructor. Because bind is the only caller of that constructor, an instance exists only when
 * every field holds a view; otherwise bind throws and nothing is returned. After construction the
 * fields never change, and getRoot returns the tree's top view for the caller to place on screen.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.LykSwitchView;
import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.ixronex.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out only through getRoot; bind casts it to
   * ConstraintLayout, so it has that type whenever an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTipText;

  @NonNull
  public final SuperTextView copyBtn;

  @NonNull
  public final TextView customerBtn;

  @NonNull
  public final ImageView floatCloseImg;

  @NonNull
  public final ImageView homeAIImg;

  @NonNull
  public final LinearLayout homeFloatLayout;

  /**
   * Bound as a plain View, so only the base View API is available through this field; the same
   * holds for homeSearch, homeSignPoint and homeTopView.
   */
  @NonNull
  public final View homeMsgPoint;

  @NonNull
  public final SmartRefreshLayout homeRefreshView;

  @NonNull
  public final View homeSearch;

  @NonNull
  public final ImageView homeSearchImg;

  /**
   * Typed as LykSwitchView; bind fails with ClassCastException if the view carrying this id in the
   * layout is of another class.
   */
  @NonNull
  public final LykSwitchView homeSearchSwitcher;

  @NonNull
  public final ImageView homeSignImg;

  @NonNull
  public final View homeSignPoint;

  @NonNull
  public final View homeTopView;

  @NonNull
  public final TextView pcBtn;

  @NonNull
  public final LinearLayout pcTipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout signTipFrame;

  @NonNull
  public final TextView signTipText;

  @NonNull
  public final StatusView statusBar;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiTipText,
      @NonNull SuperTextView copyBtn, @NonNull TextView customerBtn,
      @NonNull ImageView floatCloseImg, @NonNull ImageView homeAIImg,
      @NonNull LinearLayout homeFloatLayout, @NonNull View homeMsgPoint,
      @NonNull SmartRefreshLayout homeRefreshView, @NonNull View homeSearch,
      @NonNull ImageView homeSearchImg, @NonNull LykSwitchView homeSearchSwitcher,
      @NonNull ImageView homeSignImg, @NonNull View homeSignPoint, @NonNull View homeTopView,
      @NonNull TextView pcBtn, @NonNull LinearLayout pcTipLayout,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout signTipFrame,
      @NonNull TextView signTipText, @NonNull StatusView statusBar) {
    this.rootView = rootView;
    this.aiTipText = aiTipText;
    this.copyBtn = copyBtn;
    this.customerBtn = customerBtn;
    this.floatCloseImg = floatCloseImg;
    this.homeAIImg = homeAIImg;
    this.homeFloatLayout = homeFloatLayout;
    this.homeMsgPoint = homeMsgPoint;
    this.homeRefreshView = homeRefreshView;
    this.homeSearch = homeSearch;
    this.homeSearchImg = homeSearchImg;
    this.homeSearchSwitcher = homeSearchSwitcher;
    this.homeSignImg = homeSignImg;
    this.homeSignPoint = homeSignPoint;
    this.homeTopView = homeTopView;
    this.pcBtn = pcBtn;
    this.pcTipLayout = pcTipLayout;
    this.recyclerView = recyclerView;
    this.signTipFrame = signTipFrame;
    this.signTipText = signTipText;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than a new view, so repeated calls share one tree.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is always left to addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup in bind fails, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and reports its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit; success returns from inside the
    // block, so the code after it runs only with id holding the first id that was not found.
    missingId: {
      id = R.id.aiTipText;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException before the null check.
      TextView aiTipText = ViewBindings.findChildViewById(rootView, id);
      if (aiTipText == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      SuperTextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.customerBtn;
      TextView customerBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerBtn == null) {
        break missingId;
      }

      id = R.id.floatCloseImg;
      ImageView floatCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (floatCloseImg == null) {
        break missingId;
      }

      id = R.id.homeAIImg;
      ImageView homeAIImg = ViewBindings.findChildViewById(rootView, id);
      if (homeAIImg == null) {
        break missingId;
      }

      id = R.id.homeFloatLayout;
      LinearLayout homeFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatLayout == null) {
        break missingId;
      }

      id = R.id.homeMsgPoint;
      View homeMsgPoint = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgPoint == null) {
        break missingId;
      }

      id = R.id.homeRefreshView;
      SmartRefreshLayout homeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshView == null) {
        break missingId;
      }

      id = R.id.homeSearch;
      View homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.homeSearchImg;
      ImageView homeSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchImg == null) {
        break missingId;
      }

      id = R.id.homeSearchSwitcher;
      LykSwitchView homeSearchSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchSwitcher == null) {
        break missingId;
      }

      id = R.id.homeSignImg;
      ImageView homeSignImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSignImg == null) {
        break missingId;
      }

      id = R.id.homeSignPoint;
      View homeSignPoint = ViewBindings.findChildViewById(rootView, id);
      if (homeSignPoint == null) {
        break missingId;
      }

      id = R.id.homeTopView;
      View homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      id = R.id.pcBtn;
      TextView pcBtn = ViewBindings.findChildViewById(rootView, id);
      if (pcBtn == null) {
        break missingId;
      }

      id = R.id.pcTipLayout;
      LinearLayout pcTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcTipLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signTipFrame;
      FrameLayout signTipFrame = ViewBindings.findChildViewById(rootView, id);
      if (signTipFrame == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; passing another kind of
      // root to bind throws ClassCastException here, after all lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, aiTipText, copyBtn, customerBtn,
          floatCloseImg, homeAIImg, homeFloatLayout, homeMsgPoint, homeRefreshView, homeSearch,
          homeSearchImg, homeSearchSwitcher, homeSignImg, homeSignPoint, homeTopView, pcBtn,
          pcTipLayout, recyclerView, signTipFrame, signTipText, statusBar);
    }
    // getResourceName yields the package:type/entry form, so a missing copyBtn gives a name ending
    // in id/copyBtn; because lookups run in the order above, only the earliest absent id is named
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

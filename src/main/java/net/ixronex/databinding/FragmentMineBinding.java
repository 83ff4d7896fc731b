/*
 * Ties the fragment_mine layout to typed references for twenty-six of its views plus the root
 * ConstraintLayout, including text views, image views, three RecyclerView lists, a Group and two
 * Guidelines. Either inflate overload builds the tree from R.layout.fragment_mine and passes its
 * root to bind. bind looks up each id in a fixed order and, if all are present, calls the private
 * constructor. A single missing id stops the process with an exception naming that id, so no
 * binding with empty fields is ever returned. The fields are final and keep the views found at
 * bind time for the binding's whole life.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private top of the tree, reachable only through getRoot; bind casts it to ConstraintLayout, so
   * any instance has a root of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView changePhoneBtn;

  @NonNull
  public final AppCompatTextView loginBtn;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views in the same
   * ConstraintLayout and applies its visibility and elevation to all of them, so changing this
   * field affects several views at once.
   */
  @NonNull
  public final Group loginLayout;

  /**
   * mineDbLayout, mineIntegralLayout and mineMedalLayout are LinearLayoutCompat containers bound
   * separately from the similarly named text fields, so a caller can reach a container and its
   * texts independently.
   */
  @NonNull
  public final LinearLayoutCompat mineDbLayout;

  @NonNull
  public final AppCompatTextView mineDbNumText;

  @NonNull
  public final AppCompatTextView mineDbText;

  @NonNull
  public final LinearLayoutCompat mineIntegralLayout;

  @NonNull
  public final AppCompatTextView mineIntegralNumText;

  @NonNull
  public final AppCompatTextView mineIntegralText;

  @NonNull
  public final LinearLayoutCompat mineMedalLayout;

  @NonNull
  public final AppCompatTextView mineMedalNumText;

  @NonNull
  public final RecyclerView mineThreeRecyclerView;

  /**
   * A second ConstraintLayout below the root; it is looked up separately from rootView, and bind
   * requires both to be present.
   */
  @NonNull
  public final ConstraintLayout mineUserLayout;

  @NonNull
  public final ImageView msgImg;

  /**
   * Bound as a plain View, so only the base View API is available here; signPoint is bound the
   * same way.
   */
  @NonNull
  public final View msgPoint;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final View signPoint;

  /**
   * Guideline is a zero-size positioning helper of ConstraintLayout; its layout id is
   * sx_mine_left_gl, turned into camel case for the field, so searching layout files for the field
   * name will not find it.
   */
  @NonNull
  public final Guideline sxMineLeftGl;

  @NonNull
  public final Guideline sxMineRightGl;

  @NonNull
  public final AppCompatTextView tabMedalText;

  /**
   * ShapeableImageView is the Material image view that can draw its content clipped to a shape; it
   * is still an ImageView for ordinary image calls.
   */
  @NonNull
  public final ShapeableImageView userHeader;

  /**
   * Unlike the AppCompatTextView fields, this one is bound as a plain TextView; both types accept
   * the same text calls, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView userLevelText;

  @NonNull
  public final RecyclerView userMedalRecycler;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userPhone;

  /**
   * Bound as a RecyclerView, one of three list fields here with mineThreeRecyclerView and
   * userMedalRecycler.
   */
  @NonNull
  public final RecyclerView whiteListLayout;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView changePhoneBtn, @NonNull AppCompatTextView loginBtn,
      @NonNull Group loginLayout, @NonNull LinearLayoutCompat mineDbLayout,
      @NonNull AppCompatTextView mineDbNumText, @NonNull AppCompatTextView mineDbText,
      @NonNull LinearLayoutCompat mineIntegralLayout, @NonNull AppCompatTextView mineIntegralNumText,
      @NonNull AppCompatTextView mineIntegralText, @NonNull LinearLayoutCompat mineMedalLayout,
      @NonNull AppCompatTextView mineMedalNumText, @NonNull RecyclerView mineThreeRecyclerView,
      @NonNull ConstraintLayout mineUserLayout, @NonNull ImageView msgImg, @NonNull View msgPoint,
      @NonNull ImageView signImg, @NonNull View signPoint, @NonNull Guideline sxMineLeftGl,
      @NonNull Guideline sxMineRightGl, @NonNull AppCompatTextView tabMedalText,
      @NonNull ShapeableImageView userHeader, @NonNull TextView userLevelText,
      @NonNull RecyclerView userMedalRecycler, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userPhone, @NonNull RecyclerView whiteListLayout) {
    this.rootView = rootView;
    this.changePhoneBtn = changePhoneBtn;
    this.loginBtn = loginBtn;
    this.loginLayout = loginLayout;
    this.mineDbLayout = mineDbLayout;
    this.mineDbNumText = mineDbNumText;
    this.mineDbText = mineDbText;
    this.mineIntegralLayout = mineIntegralLayout;
    this.mineIntegralNumText = mineIntegralNumText;
    this.mineIntegralText = mineIntegralText;
    this.mineMedalLayout = mineMedalLayout;
    this.mineMedalNumText = mineMedalNumText;
    this.mineThreeRecyclerView = mineThreeRecyclerView;
    this.mineUserLayout = mineUserLayout;
    this.msgImg = msgImg;
    this.msgPoint = msgPoint;
    this.signImg = signImg;
    this.signPoint = signPoint;
    this.sxMineLeftGl = sxMineLeftGl;
    this.sxMineRightGl = sxMineRightGl;
    this.tabMedalText = tabMedalText;
    this.userHeader = userHeader;
    this.userLevelText = userLevelText;
    this.userMedalRecycler = userMedalRecycler;
    this.userName = userName;
    this.userPhone = userPhone;
    this.whiteListLayout = whiteListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root each time rather than inflating anew, so all calls share one tree.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root; attaching is always
    // done by addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and reports its resource name.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below; success returns from
    // inside it, so id after the block always holds the first id that was not found.
    missingId: {
      id = R.id.changePhoneBtn;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // result is cast to SuperTextView on assignment, so a view of another class under this id
      // throws ClassCastException before the null check.
      SuperTextView changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      AppCompatTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      Group loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.mineDbLayout;
      LinearLayoutCompat mineDbLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineDbLayout == null) {
        break missingId;
      }

      id = R.id.mineDbNumText;
      AppCompatTextView mineDbNumText = ViewBindings.findChildViewById(rootView, id);
      if (mineDbNumText == null) {
        break missingId;
      }

      id = R.id.mineDbText;
      AppCompatTextView mineDbText = ViewBindings.findChildViewById(rootView, id);
      if (mineDbText == null) {
        break missingId;
      }

      id = R.id.mineIntegralLayout;
      LinearLayoutCompat mineIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralLayout == null) {
        break missingId;
      }

      id = R.id.mineIntegralNumText;
      AppCompatTextView mineIntegralNumText = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralNumText == null) {
        break missingId;
      }

      id = R.id.mineIntegralText;
      AppCompatTextView mineIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralText == null) {
        break missingId;
      }

      id = R.id.mineMedalLayout;
      LinearLayoutCompat mineMedalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalLayout == null) {
        break missingId;
      }

      id = R.id.mineMedalNumText;
      AppCompatTextView mineMedalNumText = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalNumText == null) {
        break missingId;
      }

      id = R.id.mineThreeRecyclerView;
      RecyclerView mineThreeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mineThreeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mineUserLayout;
      ConstraintLayout mineUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineUserLayout == null) {
        break missingId;
      }

      id = R.id.msgImg;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msgPoint;
      View msgPoint = ViewBindings.findChildViewById(rootView, id);
      if (msgPoint == null) {
        break missingId;
      }

      id = R.id.signImg;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.signPoint;
      View signPoint = ViewBindings.findChildViewById(rootView, id);
      if (signPoint == null) {
        break missingId;
      }

      // The R.id name keeps the layout's snake_case form, while the local variable and field use
      // camel case.
      id = R.id.sx_mine_left_gl;
      Guideline sxMineLeftGl = ViewBindings.findChildViewById(rootView, id);
      if (sxMineLeftGl == null) {
        break missingId;
      }

      id = R.id.sx_mine_right_gl;
      Guideline sxMineRightGl = ViewBindings.findChildViewById(rootView, id);
      if (sxMineRightGl == null) {
        break missingId;
      }

      id = R.id.tabMedalText;
      AppCompatTextView tabMedalText = ViewBindings.findChildViewById(rootView, id);
      if (tabMedalText == null) {
        break missingId;
      }

      id = R.id.userHeader;
      ShapeableImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.userLevelText;
      TextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      id = R.id.userMedalRecycler;
      RecyclerView userMedalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userMedalRecycler == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      AppCompatTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.whiteListLayout;
      RecyclerView whiteListLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteListLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException here even though every child lookup succeeded.
      return new FragmentMineBinding((ConstraintLayout) rootView, changePhoneBtn, loginBtn,
          loginLayout, mineDbLayout, mineDbNumText, mineDbText, mineIntegralLayout,
          mineIntegralNumText, mineIntegralText, mineMedalLayout, mineMedalNumText,
          mineThreeRecyclerView, mineUserLayout, msgImg, msgPoint, signImg, signPoint, sxMineLeftGl,
          sxMineRightGl, tabMedalText, userHeader, userLevelText, userMedalRecycler, userName,
          userPhone, whiteListLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing loginBtn yields a name
    // ending in id/loginBtn; with several ids absent, only the earliest in the lookup order above
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

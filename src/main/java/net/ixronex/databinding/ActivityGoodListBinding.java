/*
 * Wraps the activity_good_list layout in a holder of nine typed child views under a
 * ConstraintLayout root, among them a RecyclerView, two price texts and a constraint Group.
 * inflate creates the tree and defers to bind. bind finds each child by id in a fixed order and
 * returns a new holder only when all nine are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first child that was not found.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup, whatever its class.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View nowPayBgView;

  @NonNull
  public final TextView nowPayBtn;

  /**
   * A ConstraintLayout Group; setting its visibility also applies to every view it references.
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
  public final TitleView titleView;

  /**
   * Private and reached only from bind, which guarantees that none of the nine arguments is null.
   */
  private ActivityGoodListBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View nowPayBgView, @NonNull TextView nowPayBtn, @NonNull Group nowPayGroup,
      @NonNull ConstraintLayout nowPayLayout, @NonNull TextView priceOldText,
      @NonNull TextView priceText, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.nowPayBgView = nowPayBgView;
    this.nowPayBtn = nowPayBtn;
    this.nowPayGroup = nowPayGroup;
    this.nowPayLayout = nowPayLayout;
    this.priceOldText = priceOldText;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // parent is null here, so layout_ attributes on the root are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If nowPayGroup is absent, the first three lookups succeed, id is set to R.id.nowPayGroup,
    // and the break skips past the return to the throw with that id.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException after all nine lookups pass.
      return new ActivityGoodListBinding((ConstraintLayout) rootView, bottomLine, nowPayBgView,
          nowPayBtn, nowPayGroup, nowPayLayout, priceOldText, priceText, recyclerView, titleView);
    }
    // getResourceName gives the full package:type/entry name, which ends in id/nowPayGroup for the
    // case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

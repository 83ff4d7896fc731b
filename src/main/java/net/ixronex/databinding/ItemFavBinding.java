/*
 * Binds the four children of the item_fav layout, including a nested RecyclerView, to final
 * fields. inflate inflates the layout and delegates to bind, and bind can also be called on a root
 * the caller already has. bind looks up favTipText, itemRecyclerView, openAllBtn and titleText in
 * that order. It builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemFavBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind fills it by casting the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favTipText;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView openAllBtn;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all four children already checked as non-null.
   */
  private ItemFavBinding(@NonNull ConstraintLayout rootView, @NonNull TextView favTipText,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView openAllBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.favTipText = favTipText;
    this.itemRecyclerView = itemRecyclerView;
    this.openAllBtn = openAllBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false in this call; when attachToParent is true the root is added to the parent
    // below, so a null parent would then throw.
    View root = inflater.inflate(R.layout.item_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves the id of the child that was
    // not found; if openAllBtn and titleText are both absent, openAllBtn is reported.
    missingId: {
      id = R.id.favTipText;
      TextView favTipText = ViewBindings.findChildViewById(rootView, id);
      if (favTipText == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.openAllBtn;
      TextView openAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (openAllBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemFavBinding((ConstraintLayout) rootView, favTipText, itemRecyclerView,
          openAllBtn, titleText);
    }
    // The resource name lets the exception message say which view the layout lacks, instead of
    // showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_card_sorting layout: bind uses the root itself as itemViewLayout and finds two
 * text views by ID, throwing with the first missing ID. inflate builds the tree and passes its
 * root to bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemCardSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, since bind passes the one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout itemViewLayout;

  @NonNull
  public final TextView tvHaveNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemCardSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemViewLayout, @NonNull TextView tvHaveNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemViewLayout = itemViewLayout;
    this.tvHaveNumber = tvHaveNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root; attaching afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSortingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout itemViewLayout = (ConstraintLayout) rootView;

      id = R.id.tvHaveNumber;
      TextView tvHaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardSortingBinding((ConstraintLayout) rootView, itemViewLayout, tvHaveNumber,
          tvTitle);
    }
    // Example: if tvTitle is missing, tvHaveNumber was already found, id equals R.id.tvTitle, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

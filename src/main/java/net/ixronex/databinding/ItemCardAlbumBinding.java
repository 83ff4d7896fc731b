/*
 * Wraps the item_card_album layout: bind finds two required children by ID, then reuses the root
 * itself as rootViewLayout. The inflate overloads feed freshly inflated views into bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemCardAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final TextView cardNumber;

  /**
   * Alias of the root: bind passes the same cast view here and as rootView, so this field and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout rootViewLayout;

  private ItemCardAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull TextView cardNumber,
      @NonNull ConstraintLayout rootViewLayout) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardNumber = cardNumber;
    this.rootViewLayout = rootViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the flag is honoured
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardBackground;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would surface as ClassCastException.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new ItemCardAlbumBinding((ConstraintLayout) rootView, cardBackground, cardNumber,
          rootViewLayout);
    }
    // For example, without cardNumber, id is left at R.id.cardNumber after cardBackground
    // succeeded, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

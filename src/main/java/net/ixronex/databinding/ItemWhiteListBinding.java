/*
 * Inflates the item_white_list layout and binds its two children, an AppCompatImageView and a
 * TextView, under a ConstraintLayout root. inflate builds the tree, optionally attaches it and
 * passes it to bind. bind either returns the holder or throws NullPointerException naming the
 * first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final TextView tvContent;

  private ItemWhiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only lends layout params here.
    View root = inflater.inflate(R.layout.item_white_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // icIcon is looked up before tvContent, so if both are absent, id still holds icIcon at the
    // break and the message names it.
    missingId: {
      id = R.id.icIcon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new ItemWhiteListBinding((ConstraintLayout) rootView, icIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

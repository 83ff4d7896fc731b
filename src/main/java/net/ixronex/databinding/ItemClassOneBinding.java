/*
 * Binds the item_class_one layout to typed fields for a divider-like view and a text view, plus
 * classOneLayout, which is the root itself rather than a looked-up child. inflate builds the
 * layout and calls bind, and bind throws naming the first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemClassOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout classOneLayout;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View classOneLine;

  @NonNull
  public final TextView classOneText;

  private ItemClassOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classOneLayout, @NonNull View classOneLine,
      @NonNull TextView classOneText) {
    this.rootView = rootView;
    this.classOneLayout = classOneLayout;
    this.classOneLine = classOneLine;
    this.classOneText = classOneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Not looked up: the root is cast directly, so a non-LinearLayout root throws
      // ClassCastException before id is ever set, and no missing-id message is produced.
      LinearLayout classOneLayout = (LinearLayout) rootView;

      id = R.id.classOneLine;
      View classOneLine = ViewBindings.findChildViewById(rootView, id);
      if (classOneLine == null) {
        break missingId;
      }

      id = R.id.classOneText;
      TextView classOneText = ViewBindings.findChildViewById(rootView, id);
      if (classOneText == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both the root and classOneLayout arguments refer
      // to the one root view.
      return new ItemClassOneBinding((LinearLayout) rootView, classOneLayout, classOneLine,
          classOneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

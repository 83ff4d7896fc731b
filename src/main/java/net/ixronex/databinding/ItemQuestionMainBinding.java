/*
 * Turns the item_question_main layout into typed view references. Each inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up one edit field and two
 * text views by ID and keeps them, with the LinearLayout root, in final fields. Callers use the
 * public fields for single views and getRoot for the whole tree.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemQuestionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemMainEdit;

  @NonNull
  public final TextView itemMainText;

  @NonNull
  public final TextView titleText;

  private ItemQuestionMainBinding(@NonNull LinearLayout rootView, @NonNull EditText itemMainEdit,
      @NonNull TextView itemMainText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemMainEdit = itemMainEdit;
    this.itemMainText = itemMainText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller adds it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent is still used to
    // build the root's layout params. Attaching is done by addView so the root is added only once.
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_question_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches. When a view is absent, the break leaves
    // id naming that view. For example, if the layout lacks itemMainText, id equals
    // R.id.itemMainText at the break and the message reports that resource name.
    missingId: {
      id = R.id.itemMainEdit;
      EditText itemMainEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemMainEdit == null) {
        break missingId;
      }

      id = R.id.itemMainText;
      TextView itemMainText = ViewBindings.findChildViewById(rootView, id);
      if (itemMainText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three views were found.
      return new ItemQuestionMainBinding((LinearLayout) rootView, itemMainEdit, itemMainText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

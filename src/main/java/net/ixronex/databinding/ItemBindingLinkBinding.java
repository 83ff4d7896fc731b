/*
 * Gives typed access to the three text views of the item_binding_link layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and call bind, which finds each child by ID
 * and throws, naming the first one absent.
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

public final class ItemBindingLinkBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast; bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  private ItemBindingLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText,
      @NonNull TextView userNameText, @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root, while a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.item_binding_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingLinkBinding bind(@NonNull View rootView) {
    int id;
    // Checks run timeText, userNameText, userPhoneText in that order; whichever is missing first
    // is the one reported.
    missingId: {
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBindingLinkBinding((LinearLayout) rootView, timeText, userNameText,
          userPhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_question_radio layout. inflate builds that layout, and bind finds an image view
 * and a text view under the LinearLayout root. bind also exposes the root itself as aLayout. All
 * views are kept in final fields for the caller.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemQuestionRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aCheckImg;

  @NonNull
  public final LinearLayout aLayout;

  @NonNull
  public final TextView aText;

  private ItemQuestionRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView aCheckImg,
      @NonNull LinearLayout aLayout, @NonNull TextView aText) {
    this.rootView = rootView;
    this.aCheckImg = aCheckImg;
    this.aLayout = aLayout;
    this.aText = aText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView does the attach; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing aCheckImg breaks out before the root is cast, so the exception then names
      // aCheckImg.
      id = R.id.aCheckImg;
      ImageView aCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (aCheckImg == null) {
        break missingId;
      }

      // aLayout is the root cast, not a looked-up child, so it is the same object getRoot returns.
      // A non-LinearLayout root throws ClassCastException here, after aCheckImg was found but
      // before aText is checked.
      LinearLayout aLayout = (LinearLayout) rootView;

      id = R.id.aText;
      TextView aText = ViewBindings.findChildViewById(rootView, id);
      if (aText == null) {
        break missingId;
      }

      return new ItemQuestionRadioBinding((LinearLayout) rootView, aCheckImg, aLayout, aText);
    }
    // id names the view whose lookup failed, either aCheckImg or aText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

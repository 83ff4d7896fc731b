/*
 * Binds the dialog_get_medal layout, whose root is a RelativeLayout, to typed references for its
 * button, image and text views. inflate creates the tree and passes it to bind. bind resolves each
 * of the five children in a fixed order and builds the binding only when all are found, so no
 * field is ever null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogGetMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView medalBtn;

  @NonNull
  public final TextView medalContentText;

  @NonNull
  public final ImageView medalImg;

  @NonNull
  public final SuperTextView medalLevelText;

  @NonNull
  public final TextView medalNameText;

  private DialogGetMedalBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView medalBtn,
      @NonNull TextView medalContentText, @NonNull ImageView medalImg,
      @NonNull SuperTextView medalLevelText, @NonNull TextView medalNameText) {
    this.rootView = rootView;
    this.medalBtn = medalBtn;
    this.medalContentText = medalContentText;
    this.medalImg = medalImg;
    this.medalLevelText = medalLevelText;
    this.medalNameText = medalNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root pick up that parent's layout
    // params; addView then attaches it only when requested, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_get_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetMedalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in declaration order, so with medalImg and medalNameText both absent, only
      // medalImg is reported.
      id = R.id.medalBtn;
      SuperTextView medalBtn = ViewBindings.findChildViewById(rootView, id);
      if (medalBtn == null) {
        break missingId;
      }

      id = R.id.medalContentText;
      TextView medalContentText = ViewBindings.findChildViewById(rootView, id);
      if (medalContentText == null) {
        break missingId;
      }

      id = R.id.medalImg;
      ImageView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      id = R.id.medalLevelText;
      SuperTextView medalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (medalLevelText == null) {
        break missingId;
      }

      id = R.id.medalNameText;
      TextView medalNameText = ViewBindings.findChildViewById(rootView, id);
      if (medalNameText == null) {
        break missingId;
      }

      return new DialogGetMedalBinding((RelativeLayout) rootView, medalBtn, medalContentText,
          medalImg, medalLevelText, medalNameText);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

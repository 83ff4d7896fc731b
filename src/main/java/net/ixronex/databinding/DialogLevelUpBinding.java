/*
 * Gives typed access to the button and two text views of the dialog_level_up layout under its
 * LinearLayout root. inflate creates the tree and always hands it to bind. bind checks the three
 * children in order and only constructs the binding once every one is found.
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

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogLevelUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView levelBtn;

  @NonNull
  public final TextView levelContentText;

  @NonNull
  public final TextView levelText;

  private DialogLevelUpBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView levelBtn,
      @NonNull TextView levelContentText, @NonNull TextView levelText) {
    this.rootView = rootView;
    this.levelBtn = levelBtn;
    this.levelContentText = levelContentText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params but is attached to only by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup so a break reports it; with levelBtn found and
      // levelContentText absent, the exception names levelContentText.
      id = R.id.levelBtn;
      SuperTextView levelBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelBtn == null) {
        break missingId;
      }

      id = R.id.levelContentText;
      TextView levelContentText = ViewBindings.findChildViewById(rootView, id);
      if (levelContentText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new DialogLevelUpBinding((LinearLayout) rootView, levelBtn, levelContentText,
          levelText);
    }
    // Turns the failing id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a dialog layout holding a close image, a logo image and a WebView. inflate
 * builds R.layout.web_dialog_layout_land and passes its root to bind. bind finds the three
 * children by id and throws, naming the first missing one, if any is absent. A constructed binding
 * therefore always has all three views set.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class WebDialogLayoutLandBinding implements ViewBinding {
  /**
   * Root of the dialog layout; bind casts to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAIClose;

  @NonNull
  public final AppCompatImageView ivAiLogo;

  @NonNull
  public final WebView webViewDialog;

  private WebDialogLayoutLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAIClose, @NonNull AppCompatImageView ivAiLogo,
      @NonNull WebView webViewDialog) {
    this.rootView = rootView;
    this.ivAIClose = ivAIClose;
    this.ivAiLogo = ivAiLogo;
    this.webViewDialog = webViewDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; root stays the returned view, and a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.web_dialog_layout_land, parent, false);
    // Attaching is done here, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogLayoutLandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if the logo view is missing, ivAIClose is found first and the
    // break leaves id at R.id.iv_ai_logo, the id behind the ivAiLogo field.
    missingId: {
      id = R.id.ivAIClose;
      AppCompatImageView ivAIClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAIClose == null) {
        break missingId;
      }

      id = R.id.iv_ai_logo;
      AppCompatImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.webViewDialog;
      WebView webViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (webViewDialog == null) {
        break missingId;
      }

      // Reached only when the close image, logo and WebView were all found.
      return new WebDialogLayoutLandBinding((ConstraintLayout) rootView, ivAIClose, ivAiLogo,
          webViewDialog);
    }
    // Uses the resource name of the missing id so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

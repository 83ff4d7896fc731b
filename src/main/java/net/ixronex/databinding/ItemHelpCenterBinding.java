/*
 * Gives typed access to the four children of the item_help_center layout under a LinearLayout
 * root: an ImageView, a plain View, a TextView and a WebView. inflate creates the root without
 * attaching it, adds it to the parent only on request, and passes it to bind. bind resolves the
 * children in the order arrowImg, line, titleText, webView and stops at the first one that is
 * missing.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemHelpCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Declared as a plain View, so bind accepts a widget of any type under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private ItemHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull View line, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.line = line;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters only. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemHelpCenterBinding((LinearLayout) rootView, arrowImg, line, titleText, webView);
    }
    // Because the checks run in order, a layout lacking both titleText and webView reports
    // titleText, the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

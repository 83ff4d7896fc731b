/*
 * Binds the activity_game_web layout to a typed holder with a ConstraintLayout root, six child
 * fields looked up by id, and overlayLayout. inflate builds the tree and passes it to bind. bind
 * checks each child and constructs the holder only when all six were found; otherwise it throws a
 * NullPointerException that names the first absent id. overlayLayout is not a child but the root
 * itself, so it and getRoot() return the same object.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiLayout;

  @NonNull
  public final AppCompatImageView commonBackImg;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvAiTitle;

  @NonNull
  public final WebView webViewDialog;

  private ActivityGameWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiLayout, @NonNull AppCompatImageView commonBackImg,
      @NonNull ConstraintLayout overlayLayout, @NonNull StatusView statusBar,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView tvAiTitle,
      @NonNull WebView webViewDialog) {
    this.rootView = rootView;
    this.aiLayout = aiLayout;
    this.commonBackImg = commonBackImg;
    this.overlayLayout = overlayLayout;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.tvAiTitle = tvAiTitle;
    this.webViewDialog = webViewDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root, which bind casts.
    // Attaching is then done by hand, and that needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order decides what is reported: if both statusBar and webViewDialog are absent, the
    // exception names statusBar.
    missingId: {
      id = R.id.aiLayout;
      ConstraintLayout aiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.commonBackImg;
      AppCompatImageView commonBackImg = ViewBindings.findChildViewById(rootView, id);
      if (commonBackImg == null) {
        break missingId;
      }

      // No lookup or null check happens here because overlayLayout is the root; id keeps
      // commonBackImg's value, but no break can occur before id is reassigned.
      ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      AppCompatTextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.webViewDialog;
      WebView webViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (webViewDialog == null) {
        break missingId;
      }

      // The root argument and overlayLayout are the same cast rootView, so a root of another type
      // throws ClassCastException.
      return new ActivityGameWebBinding((ConstraintLayout) rootView, aiLayout, commonBackImg,
          overlayLayout, statusBar, titleLayout, tvAiTitle, webViewDialog);
    }
    // Only reached through a break, so id is the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the AI web screen layout, whose root is a ConstraintLayout, into typed fields that include
 * a WebView, a back image, a status bar and a title text. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id in order and fails on the first one
 * that is absent, and the constructor only stores the results.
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

public final class ActivityAiWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiLayout;

  @NonNull
  public final AppCompatImageView commonBackImg;

  /**
   * Holds the root view itself rather than a child, so it and getRoot return the same object.
   */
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

  private ActivityAiWebBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so inflation uses the parent only for layout params; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWebBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // If a lookup returns null, the break lands after this block with id still set to that view's
    // id.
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

      // overlayLayout is the root cast to ConstraintLayout rather than a child that is looked up,
      // so this step has no null check and leaves id unchanged.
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

      // Casting the root, here and for overlayLayout, throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityAiWebBinding((ConstraintLayout) rootView, aiLayout, commonBackImg,
          overlayLayout, statusBar, titleLayout, tvAiTitle, webViewDialog);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

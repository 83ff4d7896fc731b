/*
 * Binds the activity_one_login layout to four typed view fields, following the same path as the
 * other bindings: inflate creates the tree and passes its root to bind. bind looks up backImg,
 * logoImg, otherLoginBtn and titleView in that order and throws, naming the first one that is
 * absent. The root must be a LinearLayout and titleView must be a RelativeLayout.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ActivityOneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final TextView otherLoginBtn;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private ActivityOneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView logoImg,
      @NonNull TextView otherLoginBtn, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.logoImg = logoImg;
    this.otherLoginBtn = otherLoginBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so that bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_one_login, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.otherLoginBtn;
      TextView otherLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four children
      // were found.
      return new ActivityOneLoginBinding((LinearLayout) rootView, backImg, logoImg, otherLoginBtn,
          titleView);
    }
    // id still holds the ID of the lookup that failed. For example, it is R.id.logoImg if backImg
    // was found but logoImg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

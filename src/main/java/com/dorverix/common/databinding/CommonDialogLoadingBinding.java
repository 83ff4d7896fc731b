/*
 * Binds the common_dialog_loading layout, a CardView root holding a single LoadingImage, and
 * exposes both. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * the LoadingImage by id and throws if it is absent.
 */
package com.dorverix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.R;
import com.dorverix.common.view.loading.LoadingImage;

public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LoadingImage commonLoadingImg;

  private CommonDialogLoadingBinding(@NonNull CardView rootView,
      @NonNull LoadingImage commonLoadingImg) {
    this.rootView = rootView;
    this.commonLoadingImg = commonLoadingImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; it is added below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.common_loading_img;
      LoadingImage commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; getRoot returns it with that type.
      return new CommonDialogLoadingBinding((CardView) rootView, commonLoadingImg);
    }
    // With only one child checked, id here is always common_loading_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

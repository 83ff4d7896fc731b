/*
 * Binds the dialog_notice_image layout, whose ConstraintLayout root holds a close view, a confirm
 * button and a shaped image. inflate creates the view tree and hands it to bind, which resolves
 * the three children by id in order. If one is absent, bind throws with that child's name;
 * otherwise it returns a holder whose fields never change after construction.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogNoticeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final ShapeableImageView contentImg;

  @NonNull
  public final ConstraintLayout noticeRootLayout;

  private DialogNoticeImageBinding(@NonNull ConstraintLayout rootView, @NonNull View closeBtn,
      @NonNull SuperTextView confirmBtn, @NonNull ShapeableImageView contentImg,
      @NonNull ConstraintLayout noticeRootLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.contentImg = contentImg;
    this.noticeRootLayout = noticeRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // closeBtn is kept as a plain View, so any view type carrying this id satisfies the lookup.
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      SuperTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentImg;
      ShapeableImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      // The root view itself is the noticeRootLayout, so it is taken by cast instead of being
      // searched for among the children, and it is the same object that getRoot returns.
      ConstraintLayout noticeRootLayout = (ConstraintLayout) rootView;

      return new DialogNoticeImageBinding((ConstraintLayout) rootView, closeBtn, confirmBtn,
          contentImg, noticeRootLayout);
    }
    // Example: if closeBtn and confirmBtn resolve but contentImg does not, id still holds
    // R.id.contentImg here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

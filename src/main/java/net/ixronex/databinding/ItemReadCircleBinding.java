/*
 * Binds the item_read_circle layout. Every inflate path ends in bind, which collects a
 * SuperTextView, a ShapeableImageView and two text views under the ConstraintLayout root. These
 * are stored in final public fields. Because bind checks all four IDs before building the object,
 * a binding is only returned when all of them are present.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemReadCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's type comes from the local variable it is assigned to. A view with this ID that is
   * not a SuperTextView therefore fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final SuperTextView goInBtn;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final ShapeableImageView goodImg;

  @NonNull
  public final TextView goodTitle;

  private ItemReadCircleBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView goInBtn,
      @NonNull TextView goodDesc, @NonNull ShapeableImageView goodImg,
      @NonNull TextView goodTitle) {
    this.rootView = rootView;
    this.goInBtn = goInBtn;
    this.goodDesc = goodDesc;
    this.goodImg = goodImg;
    this.goodTitle = goodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here, and addView attaches it; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_read_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order, and the first null result ends the block. For
      // example, with goInBtn and goodDesc present but goodImg absent, id is R.id.goodImg at the
      // break, and goodTitle is never searched.
      id = R.id.goInBtn;
      SuperTextView goInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goInBtn == null) {
        break missingId;
      }

      id = R.id.goodDesc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ShapeableImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodTitle;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemReadCircleBinding((ConstraintLayout) rootView, goInBtn, goodDesc, goodImg,
          goodTitle);
    }
    // getResourceName turns the failing ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

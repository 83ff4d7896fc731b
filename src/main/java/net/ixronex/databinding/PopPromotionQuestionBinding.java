/*
 * Inflates the pop_promotion_question layout, a FrameLayout root holding one required TextView,
 * and exposes that view as popTitleText. inflate creates the tree, optionally attaches it to
 * parent and passes the root to bind. bind either builds the holder or throws, naming the missing
 * id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class PopPromotionQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView popTitleText;

  private PopPromotionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView popTitleText) {
    this.rootView = rootView;
    this.popTitleText = popTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromotionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromotionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, while a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.pop_promotion_question, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromotionQuestionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The only lookup is popTitleText, so a break always reports that id.
    missingId: {
      id = R.id.popTitleText;
      TextView popTitleText = ViewBindings.findChildViewById(rootView, id);
      if (popTitleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PopPromotionQuestionBinding((FrameLayout) rootView, popTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

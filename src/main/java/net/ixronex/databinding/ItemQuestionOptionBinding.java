/*
 * Binds the item_question_option layout. inflate builds the tree from that layout, and bind uses
 * the ConstraintLayout root itself as itemLayout. bind then looks up one image view and two text
 * views beneath the root. All four views end up in final public fields, and getRoot returns the
 * same root object as itemLayout.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionContent;

  private ItemQuestionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivResult, @NonNull TextView tvOption,
      @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivResult = ivResult;
    this.tvOption = tvOption;
    this.tvOptionContent = tvOptionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and addView does the single attach.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLayout is not looked up; it is the root cast directly, so itemLayout and getRoot()
      // refer to one object. The cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before a missing view could be reported.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionContent;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      return new ItemQuestionOptionBinding((ConstraintLayout) rootView, itemLayout, ivResult,
          tvOption, tvOptionContent);
    }
    // id still holds the ID of the first lookup that returned null. For example, if ivResult was
    // found but tvOption was not, the exception names tvOption and tvOptionContent is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

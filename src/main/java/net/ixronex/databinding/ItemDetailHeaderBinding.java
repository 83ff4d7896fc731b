/*
 * Binds the item_detail_header layout, a ConstraintLayout root, to four typed children: a
 * LinearLayout, two SuperTextViews and a TextView. inflate builds the tree and calls bind, which
 * looks up each id in order and throws on the first miss, so a binding is created only when all
 * four are found.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be one or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout childStudentTipLayout;

  @NonNull
  public final SuperTextView downBtn;

  @NonNull
  public final SuperTextView startStudentBtn;

  @NonNull
  public final TextView studentTitle;

  /**
   * Private: only bind creates instances, after every lookup succeeded.
   */
  private ItemDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout childStudentTipLayout, @NonNull SuperTextView downBtn,
      @NonNull SuperTextView startStudentBtn, @NonNull TextView studentTitle) {
    this.rootView = rootView;
    this.childStudentTipLayout = childStudentTipLayout;
    this.downBtn = downBtn;
    this.startStudentBtn = startStudentBtn;
    this.studentTitle = studentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, and the parent, if given, still
    // supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If downBtn and studentTitle are both absent, the error names downBtn, since lookups stop at
    // the first miss.
    missingId: {
      id = R.id.childStudentTipLayout;
      LinearLayout childStudentTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (childStudentTipLayout == null) {
        break missingId;
      }

      id = R.id.downBtn;
      SuperTextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.startStudentBtn;
      SuperTextView startStudentBtn = ViewBindings.findChildViewById(rootView, id);
      if (startStudentBtn == null) {
        break missingId;
      }

      id = R.id.studentTitle;
      TextView studentTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups passed.
      return new ItemDetailHeaderBinding((ConstraintLayout) rootView, childStudentTipLayout,
          downBtn, startStudentBtn, studentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

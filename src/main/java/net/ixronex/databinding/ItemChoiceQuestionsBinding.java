/*
 * Binds the item_choice_questions layout, whose root is a ConstraintLayout, to one typed field for
 * its question text view; inflate builds the layout and hands it to bind, which throws if that
 * view is missing.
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

import net.ixronex.R;

public final class ItemChoiceQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChoiceQuestion;

  private ItemChoiceQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChoiceQuestion) {
    this.rootView = rootView;
    this.tvChoiceQuestion = tvChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is then added to parent
    // only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choice_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvChoiceQuestion;
      TextView tvChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceQuestion == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new ItemChoiceQuestionsBinding((ConstraintLayout) rootView, tvChoiceQuestion);
    }
    // Reached only when the lookup returned null, with id still holding tvChoiceQuestion's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

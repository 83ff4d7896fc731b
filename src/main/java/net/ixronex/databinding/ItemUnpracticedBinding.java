/*
 * Inflates the item_unpracticed layout and binds its five required children: an ImageView, two
 * TextViews, a SuperTextView and a plain View. inflate builds the tree and optionally attaches it.
 * bind resolves ids in declaration order and either returns the holder or throws, naming the first
 * absent id. Fields are final and set once in the private constructor, so a holder keeps pointing
 * at the views found at bind time.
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

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemUnpracticedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chapterDecoration;

  @NonNull
  public final TextView exercisesTitle;

  @NonNull
  public final TextView pendingBadge;

  @NonNull
  public final SuperTextView startPracticeButton;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  private ItemUnpracticedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chapterDecoration, @NonNull TextView exercisesTitle,
      @NonNull TextView pendingBadge, @NonNull SuperTextView startPracticeButton,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.chapterDecoration = chapterDecoration;
    this.exercisesTitle = exercisesTitle;
    this.pendingBadge = pendingBadge;
    this.startPracticeButton = startPracticeButton;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpracticedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpracticedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view itself. parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_unpracticed, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpracticedBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Ids are checked in the order chapterDecoration, exercisesTitle, pendingBadge,
    // startPracticeButton, titleLine. id is reassigned before each lookup, so after a break it
    // holds the one that returned null.
    missingId: {
      id = R.id.chapterDecoration;
      ImageView chapterDecoration = ViewBindings.findChildViewById(rootView, id);
      if (chapterDecoration == null) {
        break missingId;
      }

      id = R.id.exercisesTitle;
      TextView exercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (exercisesTitle == null) {
        break missingId;
      }

      id = R.id.pendingBadge;
      TextView pendingBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingBadge == null) {
        break missingId;
      }

      id = R.id.startPracticeButton;
      // The found view must be a SuperTextView; a view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      SuperTextView startPracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (startPracticeButton == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      return new ItemUnpracticedBinding((ConstraintLayout) rootView, chapterDecoration,
          exercisesTitle, pendingBadge, startPracticeButton, titleLine);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

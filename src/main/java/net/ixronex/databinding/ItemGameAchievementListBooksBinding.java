/*
 * Wraps the item_game_achievement_list_books layout. Its ConstraintLayout root is exposed twice:
 * privately through getRoot and publicly as rootView, both the same object. bind casts the root,
 * looks up tvBook, and then either builds the binding or throws naming the missing ID.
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

public final class ItemGameAchievementListBooksBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same instance as root, offered as a public field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBook;

  private ItemGameAchievementListBooksBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBook) {
    this.root = root;
    this.rootView = rootView;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameAchievementListBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAchievementListBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_achievement_list_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAchievementListBooksBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when tvBook is also absent.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      // Both layout arguments are the same object: one is cast again here, the other was cast
      // earlier as rootView1.
      return new ItemGameAchievementListBooksBinding((ConstraintLayout) rootView, rootView1, tvBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_task_list_daily_win_streak layout and holds typed references to its root and
 * to four looked-up text views. Both inflate overloads end in bind. bind resolves each child id in
 * a fixed order and either builds the holder or throws, naming the first id it failed to find. The
 * root also serves as itemViewLayout, so getRoot and that field return the same ConstraintLayout.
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

public final class ItemTaskListDailyWinStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goInvitation;

  @NonNull
  public final ConstraintLayout itemViewLayout;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView tvSinglePull;

  @NonNull
  public final TextView tvWinningStreak;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private ItemTaskListDailyWinStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goInvitation, @NonNull ConstraintLayout itemViewLayout,
      @NonNull TextView taskStatus, @NonNull TextView tvSinglePull,
      @NonNull TextView tvWinningStreak) {
    this.rootView = rootView;
    this.goInvitation = goInvitation;
    this.itemViewLayout = itemViewLayout;
    this.taskStatus = taskStatus;
    this.tvSinglePull = tvSinglePull;
    this.tvWinningStreak = tvWinningStreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListDailyWinStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListDailyWinStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. parent only supplies layout
    // params, and the attaching is done just below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_task_list_daily_win_streak, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListDailyWinStreakBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // absent. Lookups run in field order, so if taskStatus and tvWinningStreak are both missing,
    // the message names taskStatus.
    missingId: {
      id = R.id.goInvitation;
      TextView goInvitation = ViewBindings.findChildViewById(rootView, id);
      if (goInvitation == null) {
        break missingId;
      }

      // There is no lookup here because itemViewLayout is the root itself, so it can never trigger
      // the missing-view path. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout itemViewLayout = (ConstraintLayout) rootView;

      id = R.id.taskStatus;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.tvSinglePull;
      TextView tvSinglePull = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePull == null) {
        break missingId;
      }

      id = R.id.tvWinningStreak;
      TextView tvWinningStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningStreak == null) {
        break missingId;
      }

      return new ItemTaskListDailyWinStreakBinding((ConstraintLayout) rootView, goInvitation,
          itemViewLayout, taskStatus, tvSinglePull, tvWinningStreak);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tvSinglePull, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

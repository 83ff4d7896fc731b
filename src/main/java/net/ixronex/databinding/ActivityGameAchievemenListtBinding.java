/*
 * Binds the activity_game_achievemen_listt layout. inflate builds the tree, and bind looks up
 * fourteen required children beneath the ConstraintLayout root in declaration order and passes
 * them to the private constructor. The resulting object exposes each child as a public final field
 * and the root through getRoot(). An absent id stops bind with a NullPointerException naming that
 * id, so the binding never exists with a null child. The two lists, the refresh container and the
 * filter and sequence controls all come from this single lookup pass.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.ixronex.R;

public final class ActivityGameAchievemenListtBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). It is set from the cast in bind, so the inflated layout must
   * have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChengJiuIcon;

  @NonNull
  public final AppCompatImageView imageExit;

  @NonNull
  public final AppCompatImageView imageFilter;

  @NonNull
  public final AppCompatImageView imageSequence;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutSequence;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView with its own id. The binding configures neither list.
   */
  @NonNull
  public final RecyclerView recyclerViewBooks;

  /**
   * bind only finds this SmartRefreshLayout, so any refresh listeners are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final AppCompatTextView textChengJiuFilter;

  @NonNull
  public final AppCompatTextView textChengJiuSequence;

  @NonNull
  public final TextView textChengJiuTotal;

  /**
   * Private, so instances come only from bind. The argument order must stay aligned with the call
   * at the end of bind.
   */
  private ActivityGameAchievemenListtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageChengJiuIcon, @NonNull AppCompatImageView imageExit,
      @NonNull AppCompatImageView imageFilter, @NonNull AppCompatImageView imageSequence,
      @NonNull ConstraintLayout layoutFilter, @NonNull ConstraintLayout layoutSequence,
      @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewBooks, @NonNull SmartRefreshLayout refreshView,
      @NonNull StatusView statusBar, @NonNull AppCompatTextView textChengJiuFilter,
      @NonNull AppCompatTextView textChengJiuSequence, @NonNull TextView textChengJiuTotal) {
    this.rootView = rootView;
    this.imageChengJiuIcon = imageChengJiuIcon;
    this.imageExit = imageExit;
    this.imageFilter = imageFilter;
    this.imageSequence = imageSequence;
    this.layoutFilter = layoutFilter;
    this.layoutSequence = layoutSequence;
    this.line = line;
    this.recyclerView = recyclerView;
    this.recyclerViewBooks = recyclerViewBooks;
    this.refreshView = refreshView;
    this.statusBar = statusBar;
    this.textChengJiuFilter = textChengJiuFilter;
    this.textChengJiuSequence = textChengJiuSequence;
    this.textChengJiuTotal = textChengJiuTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAchievemenListtBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null here, so the root is created without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAchievemenListtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. With true, inflate would return parent
    // and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_game_achievemen_listt, parent, false);
    // Requires a non-null parent, and the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAchievemenListtBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Lookups run in field order. If imageChengJiuIcon and line were both absent, id would hold
      // imageChengJiuIcon's id at the break, and only that one would be named.
      id = R.id.imageChengJiuIcon;
      AppCompatImageView imageChengJiuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageChengJiuIcon == null) {
        break missingId;
      }

      id = R.id.imageExit;
      AppCompatImageView imageExit = ViewBindings.findChildViewById(rootView, id);
      if (imageExit == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      AppCompatImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.imageSequence;
      AppCompatImageView imageSequence = ViewBindings.findChildViewById(rootView, id);
      if (imageSequence == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutSequence;
      ConstraintLayout layoutSequence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSequence == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the declared type is View, this lookup can only miss by id, never by class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBooks;
      RecyclerView recyclerViewBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBooks == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textChengJiuFilter;
      AppCompatTextView textChengJiuFilter = ViewBindings.findChildViewById(rootView, id);
      if (textChengJiuFilter == null) {
        break missingId;
      }

      id = R.id.textChengJiuSequence;
      AppCompatTextView textChengJiuSequence = ViewBindings.findChildViewById(rootView, id);
      if (textChengJiuSequence == null) {
        break missingId;
      }

      id = R.id.textChengJiuTotal;
      TextView textChengJiuTotal = ViewBindings.findChildViewById(rootView, id);
      if (textChengJiuTotal == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned non-null, which is why every field can be
      // @NonNull.
      return new ActivityGameAchievemenListtBinding((ConstraintLayout) rootView, imageChengJiuIcon,
          imageExit, imageFilter, imageSequence, layoutFilter, layoutSequence, line, recyclerView,
          recyclerViewBooks, refreshView, statusBar, textChengJiuFilter, textChengJiuSequence,
          textChengJiuTotal);
    }
    // Converts the numeric id to its resource name for the message. id still holds the value set
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_episode layout to typed fields for five child views under a ConstraintLayout
 * root. inflate creates the view tree and hands its root to bind. bind fetches each child in a
 * fixed order and stops at the first one not found, throwing with that id. Once built, the binding
 * holds only final references, and getRoot returns the root it was given.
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

import com.dorverix.common.view.LykRecyclerView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LykRecyclerView recyclerView;

  @NonNull
  public final SuperTextView sortBtn;

  private DialogEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View line, @NonNull TextView listTitle, @NonNull LykRecyclerView recyclerView,
      @NonNull SuperTextView sortBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.line = line;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though the root still gets layout params
    // from parent. The addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpisodeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is generic, so the declared LykRecyclerView type drives the cast. A view with
      // this id but of another class throws ClassCastException at the assignment rather than
      // yielding null.
      LykRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      SuperTextView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      return new DialogEpisodeBinding((ConstraintLayout) rootView, closeBtn, line, listTitle,
          recyclerView, sortBtn);
    }
    // id holds whichever lookup failed. For example, if closeBtn was found but line is missing,
    // the message names net.ixronex:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_filter_box layout to typed fields for eight child views under a
 * ConstraintLayout root. inflate creates the tree and sends its root to bind. bind searches the
 * root's children for each of the eight ids in declaration order. The first search that comes back
 * empty ends the walk and becomes a NullPointerException naming that id; otherwise all eight views
 * and the root go into the private constructor. The fields are final, so a binding keeps the views
 * found at bind time.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class DialogFilterBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCelebrity;

  @NonNull
  public final RecyclerView recyclerViewLiteraryStyle;

  @NonNull
  public final RecyclerView recyclerViewMotif;

  @NonNull
  public final RecyclerView recyclerViewMotifMore;

  @NonNull
  public final TextView textExpand1;

  private DialogFilterBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrow1, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewCelebrity,
      @NonNull RecyclerView recyclerViewLiteraryStyle, @NonNull RecyclerView recyclerViewMotif,
      @NonNull RecyclerView recyclerViewMotifMore, @NonNull TextView textExpand1) {
    this.rootView = rootView;
    this.imageArrow1 = imageArrow1;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCelebrity = recyclerViewCelebrity;
    this.recyclerViewLiteraryStyle = recyclerViewLiteraryStyle;
    this.recyclerViewMotif = recyclerViewMotif;
    this.recyclerViewMotifMore = recyclerViewMotifMore;
    this.textExpand1 = textExpand1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The addView below
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBoxBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so at any break it still holds the id that failed, and
    // the later lookups never run.
    missingId: {
      id = R.id.imageArrow1;
      ImageView imageArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findChildViewById walks each child subtree of the root but never the root itself, so every
      // one of these ids must belong to a view below the root.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCelebrity;
      // Each RecyclerView field is matched only by its id, so the order of the lists in the layout
      // does not affect which field gets which view.
      RecyclerView recyclerViewCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCelebrity == null) {
        break missingId;
      }

      id = R.id.recyclerViewLiteraryStyle;
      RecyclerView recyclerViewLiteraryStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiteraryStyle == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotif;
      RecyclerView recyclerViewMotif = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotif == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotifMore;
      RecyclerView recyclerViewMotifMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotifMore == null) {
        break missingId;
      }

      id = R.id.textExpand1;
      TextView textExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (textExpand1 == null) {
        break missingId;
      }

      // By this point all eight lookups returned non-null. The root must also be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new DialogFilterBoxBinding((ConstraintLayout) rootView, imageArrow1, llBottom,
          nestedScrollView, recyclerViewCelebrity, recyclerViewLiteraryStyle, recyclerViewMotif,
          recyclerViewMotifMore, textExpand1);
    }
    // If only recyclerViewMotifMore is absent, the message reads "Missing required view with ID:
    // net.ixronex:id/recyclerViewMotifMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

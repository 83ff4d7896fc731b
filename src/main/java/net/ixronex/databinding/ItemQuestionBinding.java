/*
 * Connects the item_question layout to a typed holder. The layout is a LinearLayout with a nested
 * RecyclerView and two text views, a tip and a title. inflate builds the tree and passes its root
 * to bind. bind resolves the three ids in order and returns the holder, or throws naming the first
 * id that is absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

/**
 * Holds the LinearLayout root and three required children. Only bind creates instances, because
 * the constructor is private.
 */
public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as found. bind assigns no adapter or layout manager to this nested list.
   */
  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView jieTipText;

  @NonNull
  public final TextView titleText;

  private ItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull TextView jieTipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.jieTipText = jieTipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The separate addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.childRecycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.jieTipText;
      TextView jieTipText = ViewBindings.findChildViewById(rootView, id);
      if (jieTipText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemQuestionBinding((LinearLayout) rootView, childRecycler, jieTipText, titleText);
    }
    // id holds the failed lookup. If childRecycler is absent, its id is reported whatever the
    // state of the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

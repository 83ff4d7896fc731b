/*
 * Binds the fragment_detail_list layout, whose MyRelativeLayout root holds three required
 * children: a plain View, a RecyclerView and a LykRecyclerView. inflate() creates the tree without
 * attaching it and may then add it to a parent before calling bind(). bind() looks up the three
 * IDs in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.LykRecyclerView;

import net.ixronex.R;
import net.ixronex.view.MyRelativeLayout;

/**
 * The fields are assigned once in the private constructor and never reassigned, so they keep
 * pointing at the views from the tree passed to bind().
 */
public final class FragmentDetailListBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final View gridAlphaBg;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final LykRecyclerView recyclerView;

  private FragmentDetailListBinding(@NonNull MyRelativeLayout rootView, @NonNull View gridAlphaBg,
      @NonNull RecyclerView gridRecycler, @NonNull LykRecyclerView recyclerView) {
    this.rootView = rootView;
    this.gridAlphaBg = gridAlphaBg;
    this.gridRecycler = gridRecycler;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still provides
    // layout params. Attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is gridAlphaBg, gridRecycler, recyclerView. If the first two resolve and
    // the third does not, id holds R.id.recyclerView when the block is left.
    missingId: {
      id = R.id.gridAlphaBg;
      View gridAlphaBg = ViewBindings.findChildViewById(rootView, id);
      if (gridAlphaBg == null) {
        break missingId;
      }

      id = R.id.gridRecycler;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The search result is assigned straight to the LykRecyclerView field type, so a view of
      // another class with this ID would fail the assignment rather than return null.
      LykRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only when all three children were found.
      return new FragmentDetailListBinding((MyRelativeLayout) rootView, gridAlphaBg, gridRecycler,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

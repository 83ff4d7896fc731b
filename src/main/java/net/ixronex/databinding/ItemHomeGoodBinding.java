/*
 * Wraps the item_home_good layout, whose LinearLayout root holds two TextViews and a RecyclerView,
 * and exposes them as final fields. inflate always passes false to the inflater, adds the root to
 * the parent itself when asked, and then hands the tree to bind. bind checks the three children in
 * the order desc, recycler, title and builds the binding only when all are present.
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

public final class ItemHomeGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final RecyclerView goodRecycler;

  @NonNull
  public final TextView goodTitle;

  private ItemHomeGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView goodDesc,
      @NonNull RecyclerView goodRecycler, @NonNull TextView goodTitle) {
    this.rootView = rootView;
    this.goodDesc = goodDesc;
    this.goodRecycler = goodRecycler;
    this.goodTitle = goodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if goodDesc and goodRecycler are found but goodTitle is not, id holds
    // R.id.goodTitle when the block is left, so the message names that resource.
    missingId: {
      id = R.id.goodDesc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.goodRecycler;
      RecyclerView goodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodRecycler == null) {
        break missingId;
      }

      id = R.id.goodTitle;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeGoodBinding((LinearLayout) rootView, goodDesc, goodRecycler, goodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

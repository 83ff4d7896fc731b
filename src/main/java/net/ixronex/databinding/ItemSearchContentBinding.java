/*
 * Binds the item_search_content layout. inflate builds that layout, and bind collects five views
 * under the LinearLayout root. They are an arrow image, a layout and text view whose IDs start
 * with contentMore, a RecyclerView, and a title text view. All five go into final public fields,
 * and getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout contentMoreLayout;

  @NonNull
  public final TextView contentMoreText;

  /**
   * The binding only finds this RecyclerView. It sets no adapter or layout manager, so the caller
   * must do that.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView contentTitle;

  private ItemSearchContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull LinearLayout contentMoreLayout, @NonNull TextView contentMoreText,
      @NonNull RecyclerView contentRecycler, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.contentMoreLayout = contentMoreLayout;
    this.contentMoreText = contentMoreText;
    this.contentRecycler = contentRecycler;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView does the attach; attachToParent
    // set to true with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and the first null one ends the block. For example, if
      // arrowImg and contentMoreLayout exist but contentMoreText does not, id is
      // R.id.contentMoreText at the break. contentRecycler and contentTitle are then never
      // searched.
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.contentMoreLayout;
      // contentMoreLayout is a child LinearLayout looked up by ID, separate from the LinearLayout
      // root.
      LinearLayout contentMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentMoreLayout == null) {
        break missingId;
      }

      id = R.id.contentMoreText;
      TextView contentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (contentMoreText == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups succeeded.
      return new ItemSearchContentBinding((LinearLayout) rootView, arrowImg, contentMoreLayout,
          contentMoreText, contentRecycler, contentTitle);
    }
    // id holds the first missing view's ID, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

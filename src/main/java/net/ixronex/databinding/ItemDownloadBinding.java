/*
 * Binds the child views of the item_download layout to typed, final fields so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and hands its root to bind, or from bind on a view the caller already inflated. bind looks up
 * the five required children by id and builds the binding only when every one is found. Each
 * instance holds just the root and those five references, all fixed at construction.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemDownloadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDownloadCount;

  @NonNull
  public final TextView itemDownloadSize;

  @NonNull
  public final TextView itemGoodCountText;

  @NonNull
  public final ShapeableImageView itemGoodImg;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances only come from bind, which has already checked that each view it passes
   * is non-null.
   */
  private ItemDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDownloadCount, @NonNull TextView itemDownloadSize,
      @NonNull TextView itemGoodCountText, @NonNull ShapeableImageView itemGoodImg,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDownloadCount = itemDownloadCount;
    this.itemDownloadSize = itemDownloadSize;
    this.itemGoodCountText = itemGoodCountText;
    this.itemGoodImg = itemGoodImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout parameters from
    // the parent without attaching; addView below then attaches by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so a break on a null result leaves id naming
    // the missing view; lookups run in field order, so if both itemDownloadSize and itemTitle are
    // absent the error names itemDownloadSize.
    missingId: {
      id = R.id.itemDownloadCount;
      TextView itemDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadCount == null) {
        break missingId;
      }

      id = R.id.itemDownloadSize;
      TextView itemDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadSize == null) {
        break missingId;
      }

      id = R.id.itemGoodCountText;
      TextView itemGoodCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCountText == null) {
        break missingId;
      }

      id = R.id.itemGoodImg;
      ShapeableImageView itemGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodImg == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemDownloadBinding((ConstraintLayout) rootView, itemDownloadCount,
          itemDownloadSize, itemGoodCountText, itemGoodImg, itemTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

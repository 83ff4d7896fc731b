/*
 * Connects the item_msg_center layout to five typed child views: a leading image, the subtitle,
 * time and title texts, and a plain point view. inflate builds the view tree and hands it to bind.
 * bind checks the ids in that fixed order and returns the holder only when every one resolves.
 * Otherwise it throws, naming the first id that is absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

/**
 * Holds the ConstraintLayout root and five required children. Only bind creates instances, because
 * the constructor is private.
 */
public final class ItemMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemMsgCenterLeftIv;

  @NonNull
  public final AppCompatTextView itemMsgCenterSubTitleTv;

  @NonNull
  public final AppCompatTextView itemMsgCenterTimeTv;

  @NonNull
  public final AppCompatTextView itemMsgCenterTitleTv;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup and no cast is
   * involved.
   */
  @NonNull
  public final View itemMsgPoint;

  private ItemMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemMsgCenterLeftIv,
      @NonNull AppCompatTextView itemMsgCenterSubTitleTv,
      @NonNull AppCompatTextView itemMsgCenterTimeTv,
      @NonNull AppCompatTextView itemMsgCenterTitleTv, @NonNull View itemMsgPoint) {
    this.rootView = rootView;
    this.itemMsgCenterLeftIv = itemMsgCenterLeftIv;
    this.itemMsgCenterSubTitleTv = itemMsgCenterSubTitleTv;
    this.itemMsgCenterTimeTv = itemMsgCenterTimeTv;
    this.itemMsgCenterTitleTv = itemMsgCenterTitleTv;
    this.itemMsgPoint = itemMsgPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets it supply layout params without adding the
    // root. The separate addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_msg_center_left_iv;
      AppCompatImageView itemMsgCenterLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgCenterLeftIv == null) {
        break missingId;
      }

      id = R.id.item_msg_center_sub_title_tv;
      AppCompatTextView itemMsgCenterSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgCenterSubTitleTv == null) {
        break missingId;
      }

      id = R.id.item_msg_center_time_tv;
      AppCompatTextView itemMsgCenterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgCenterTimeTv == null) {
        break missingId;
      }

      id = R.id.item_msg_center_title_tv;
      AppCompatTextView itemMsgCenterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgCenterTitleTv == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the four views before it were all
      // found.
      id = R.id.itemMsgPoint;
      View itemMsgPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgPoint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemMsgCenterBinding((ConstraintLayout) rootView, itemMsgCenterLeftIv,
          itemMsgCenterSubTitleTv, itemMsgCenterTimeTv, itemMsgCenterTitleTv, itemMsgPoint);
    }
    // Only the first failure is reported. If both the subtitle and time views are missing, id
    // still holds item_msg_center_sub_title_tv, because the block exits at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

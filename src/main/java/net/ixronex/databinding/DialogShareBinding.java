/*
 * Holds typed references to the root ConstraintLayout of the dialog_share layout and to seven
 * views found inside it, so callers can skip repeated ID lookups. Both inflate overloads inflate
 * the layout and pass the new view to bind. bind looks up each required ID in a fixed alphabetical
 * order and builds the instance only when all seven are found. Otherwise it ends with an exception
 * naming the first absent ID, so a returned binding never holds a null view.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; its declared type
   * matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SuperTextView cancelBtn;

  @NonNull
  public final LinearLayout friendShare;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ViewPager shareViewPager;

  @NonNull
  public final LinearLayout wechatShare;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull SuperTextView cancelBtn,
      @NonNull LinearLayout friendShare, @NonNull LinearLayout saveBtn,
      @NonNull ImageView shareImg, @NonNull ViewPager shareViewPager,
      @NonNull LinearLayout wechatShare) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.friendShare = friendShare;
    this.saveBtn = saveBtn;
    this.shareImg = shareImg;
    this.shareViewPager = shareViewPager;
    this.wechatShare = wechatShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a hierarchy or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, while parent
    // still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the exception, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when rootView is not a ViewGroup.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      SuperTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.friendShare;
      LinearLayout friendShare = ViewBindings.findChildViewById(rootView, id);
      if (friendShare == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareViewPager;
      ViewPager shareViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shareViewPager == null) {
        break missingId;
      }

      id = R.id.wechatShare;
      LinearLayout wechatShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, bottomLayout, cancelBtn,
          friendShare, saveBtn, shareImg, shareViewPager, wechatShare);
    }
    // Example: if cancelBtn is absent, id equals R.id.cancelBtn here, and the message ends with
    // that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

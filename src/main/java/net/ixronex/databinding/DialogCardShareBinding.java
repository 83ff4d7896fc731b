/*
 * Binds the dialog_card_share layout: a ConstraintLayout root with nine child views. These are one
 * SuperTextView, three LinearLayouts, two inner ConstraintLayouts, an ImageView, a ViewPager and a
 * TextView. Callers either inflate through one of the inflate methods or call bind on an existing
 * root, and both paths run the same nine ordered lookups. A missing view ends bind with a
 * NullPointerException naming its id, so no binding exists with an unset field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogCardShareBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is separate from layoutImage and
   * shareBottomLayout, which are ConstraintLayouts nested under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView cancelBtn;

  @NonNull
  public final LinearLayout friendShare;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ConstraintLayout shareBottomLayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ViewPager shareViewPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wechatShare;

  private DialogCardShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView cancelBtn, @NonNull LinearLayout friendShare,
      @NonNull ConstraintLayout layoutImage, @NonNull LinearLayout saveBtn,
      @NonNull ConstraintLayout shareBottomLayout, @NonNull ImageView shareImg,
      @NonNull ViewPager shareViewPager, @NonNull TextView title,
      @NonNull LinearLayout wechatShare) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.friendShare = friendShare;
    this.layoutImage = layoutImage;
    this.saveBtn = saveBtn;
    this.shareBottomLayout = shareBottomLayout;
    this.shareImg = shareImg;
    this.shareViewPager = shareViewPager;
    this.title = title;
    this.wechatShare = wechatShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not either of the inner ones.
    return rootView;
  }

  @NonNull
  public static DialogCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the new root and not the parent. If attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_card_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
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

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBottomLayout;
      ConstraintLayout shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }

      // R.id.shareImg and R.id.shareViewPager are also used by DialogCardDetailBinding. Searching
      // only below rootView keeps each binding to its own layout's views.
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

      // R.id.title is also used by DialogAnswerAgainBinding. The lookup is scoped to rootView in
      // the same way.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechatShare;
      LinearLayout wechatShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatShare == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all nine lookups, so a wrong root type is reported
      // only when every child exists.
      return new DialogCardShareBinding((ConstraintLayout) rootView, cancelBtn, friendShare,
          layoutImage, saveBtn, shareBottomLayout, shareImg, shareViewPager, title, wechatShare);
    }
    // Example: if cancelBtn, friendShare and layoutImage are found but saveBtn is not, the message
    // names saveBtn and the remaining five ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

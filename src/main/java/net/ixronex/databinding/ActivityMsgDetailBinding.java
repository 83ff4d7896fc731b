/*
 * Gives typed access to the activity_msg_detail layout: four text views and a title view under a
 * LinearLayout root. inflate parses the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind resolves the five children one by one and builds the binding only when all
 * exist; otherwise it throws with the name of the first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgDetailText;

  @NonNull
  public final TextView msgGoBtn;

  @NonNull
  public final TextView msgTimeText;

  @NonNull
  public final TextView msgTitleText;

  @NonNull
  public final TitleView titleView;

  /**
   * Four TextView parameters sit side by side, so the call in bind must pass them in this same
   * order. A swap would compile but place, for example, msgTimeText in the msgTitleText field.
   */
  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgDetailText, @NonNull TextView msgGoBtn, @NonNull TextView msgTimeText,
      @NonNull TextView msgTitleText, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.msgDetailText = msgDetailText;
    this.msgGoBtn = msgGoBtn;
    this.msgTimeText = msgTimeText;
    this.msgTitleText = msgTitleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here and addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run msgDetailText, msgGoBtn, msgTimeText, msgTitleText, titleView. The first one
    // that returns null ends the block, and its id reaches the exception message.
    missingId: {
      id = R.id.msgDetailText;
      TextView msgDetailText = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailText == null) {
        break missingId;
      }

      id = R.id.msgGoBtn;
      TextView msgGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgGoBtn == null) {
        break missingId;
      }

      id = R.id.msgTimeText;
      TextView msgTimeText = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeText == null) {
        break missingId;
      }

      id = R.id.msgTitleText;
      TextView msgTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, msgDetailText, msgGoBtn,
          msgTimeText, msgTitleText, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

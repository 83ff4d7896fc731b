/*
 * Gives typed access to the activity_msg_feed_back layout: three text views, a RecyclerView, a
 * SuperTextView and a title view, all under a LinearLayout root. inflate parses the layout,
 * attaches it to a parent when asked, and hands the root to bind. bind resolves the six children
 * in order and builds the binding only when every one is found, so a constructed instance holds no
 * null view.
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

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityMsgFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedBackEndText;

  @NonNull
  public final TextView feedBackPhoneText;

  @NonNull
  public final TextView feedBackTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView remarkText;

  @NonNull
  public final TitleView titleView;

  /**
   * The three leading TextView parameters share a type, so their order here and at the call in
   * bind must match. A swap would compile and bind feedBackPhoneText where feedBackEndText is
   * expected.
   */
  private ActivityMsgFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedBackEndText, @NonNull TextView feedBackPhoneText,
      @NonNull TextView feedBackTypeText, @NonNull RecyclerView recyclerView,
      @NonNull SuperTextView remarkText, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.feedBackEndText = feedBackEndText;
    this.feedBackPhoneText = feedBackPhoneText;
    this.feedBackTypeText = feedBackTypeText;
    this.recyclerView = recyclerView;
    this.remarkText = remarkText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root and addView performs the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgFeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow the id names alphabetically. If both feedBackTypeText and remarkText are
    // missing, the break leaves id holding feedBackTypeText, and that is the one reported.
    missingId: {
      id = R.id.feedBackEndText;
      TextView feedBackEndText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEndText == null) {
        break missingId;
      }

      id = R.id.feedBackPhoneText;
      TextView feedBackPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackPhoneText == null) {
        break missingId;
      }

      id = R.id.feedBackTypeText;
      TextView feedBackTypeText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTypeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarkText;
      SuperTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even with all six
      // children present.
      return new ActivityMsgFeedBackBinding((LinearLayout) rootView, feedBackEndText,
          feedBackPhoneText, feedBackTypeText, recyclerView, remarkText, titleView);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_question_up_suc layout, a LinearLayout root with backBtn and lookJie buttons, a
 * close image, and title and content texts. inflate builds the tree and passes it to bind, which
 * resolves the five children in order. bind then either returns the holder or throws, naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogQuestionUpSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SuperTextView lookJie;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to obtain an instance; each field is set once here and never
   * reassigned.
   */
  private DialogQuestionUpSucBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView backBtn, @NonNull ImageView closeBtn, @NonNull TextView contentText,
      @NonNull SuperTextView lookJie, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.contentText = contentText;
    this.lookJie = lookJie;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionUpSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionUpSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question_up_suc, parent, false);
    // attachToParent is honoured only here, and parent must be non-null when it is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionUpSucBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is backBtn, closeBtn, contentText, lookJie, titleText. The first null breaks
    // out with id still holding that view's id, so only one missing view is reported per call.
    missingId: {
      id = R.id.backBtn;
      SuperTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.lookJie;
      SuperTextView lookJie = ViewBindings.findChildViewById(rootView, id);
      if (lookJie == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in, not one of its
      // descendants.
      return new DialogQuestionUpSucBinding((LinearLayout) rootView, backBtn, closeBtn, contentText,
          lookJie, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

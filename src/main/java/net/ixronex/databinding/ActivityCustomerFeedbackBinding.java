/*
 * Binds the views of the activity_customer_feedback layout to typed fields, so callers can reach
 * the contact and description inputs, the four question-type radio buttons and their group, the
 * picture list and the submit control without doing their own lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id in a fixed
 * order. It then either builds the binding or throws, naming the first id it could not find. The
 * private constructor sets every field once, and none of them changes afterwards.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the same root.
 */
public final class ActivityCustomerFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one, or binding ends in a ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final AppCompatTextView customerFeedbackAddPicsTitleTv;

  @NonNull
  public final AppCompatEditText customerFeedbackContactEt;

  @NonNull
  public final AppCompatTextView customerFeedbackContactUsTitleTv;

  @NonNull
  public final AppCompatEditText customerFeedbackDescEt;

  /**
   * First of four question-type choices that sit alongside customerFeedbackQaTypesRg. This binding
   * neither checks a button nor reads the selection.
   */
  @NonNull
  public final RadioButton customerFeedbackQaTypeBuyRb;

  @NonNull
  public final RadioButton customerFeedbackQaTypeLoginAndBindRb;

  @NonNull
  public final RadioButton customerFeedbackQaTypeMediaRb;

  @NonNull
  public final RadioButton customerFeedbackQaTypeOtherRb;

  /**
   * The RadioGroup is looked up by its own id, independently of its buttons, so a layout missing
   * either the group or any single button fails binding.
   */
  @NonNull
  public final RadioGroup customerFeedbackQaTypesRg;

  @NonNull
  public final AppCompatTextView customerFeedbackTimeTv;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final AppCompatTextView qaTypesText;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final TitleView titleView;

  /**
   * Private so that only bind can call it, which guarantees that each argument is a non-null view
   * already located under rootView.
   */
  private ActivityCustomerFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contactText,
      @NonNull AppCompatTextView customerFeedbackAddPicsTitleTv,
      @NonNull AppCompatEditText customerFeedbackContactEt,
      @NonNull AppCompatTextView customerFeedbackContactUsTitleTv,
      @NonNull AppCompatEditText customerFeedbackDescEt,
      @NonNull RadioButton customerFeedbackQaTypeBuyRb,
      @NonNull RadioButton customerFeedbackQaTypeLoginAndBindRb,
      @NonNull RadioButton customerFeedbackQaTypeMediaRb,
      @NonNull RadioButton customerFeedbackQaTypeOtherRb,
      @NonNull RadioGroup customerFeedbackQaTypesRg,
      @NonNull AppCompatTextView customerFeedbackTimeTv, @NonNull AppCompatTextView descText,
      @NonNull RecyclerView picRecycler, @NonNull AppCompatTextView qaTypesText,
      @NonNull AppCompatTextView submitBtn, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.customerFeedbackAddPicsTitleTv = customerFeedbackAddPicsTitleTv;
    this.customerFeedbackContactEt = customerFeedbackContactEt;
    this.customerFeedbackContactUsTitleTv = customerFeedbackContactUsTitleTv;
    this.customerFeedbackDescEt = customerFeedbackDescEt;
    this.customerFeedbackQaTypeBuyRb = customerFeedbackQaTypeBuyRb;
    this.customerFeedbackQaTypeLoginAndBindRb = customerFeedbackQaTypeLoginAndBindRb;
    this.customerFeedbackQaTypeMediaRb = customerFeedbackQaTypeMediaRb;
    this.customerFeedbackQaTypeOtherRb = customerFeedbackQaTypeOtherRb;
    this.customerFeedbackQaTypesRg = customerFeedbackQaTypesRg;
    this.customerFeedbackTimeTv = customerFeedbackTimeTv;
    this.descText = descText;
    this.picRecycler = picRecycler;
    this.qaTypesText = qaTypesText;
    this.submitBtn = submitBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as ConstraintLayout rather than
    // View.
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so layout params on the root element are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, even when attachToParent is true. The parent still lets
   * the inflater build layout params for the root. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_feedback, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup throws with the root already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so breaking out of the missingId block leaves id
   * holding the id that failed. The block exits at the first null, so only one missing view is
   * ever reported, and lookup order decides which one.
   */
  @NonNull
  public static ActivityCustomerFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: the return inside it is reached only when
    // all sixteen lookups succeed. Any break falls through to the throw below.
    missingId: {
      id = R.id.contactText;
      AppCompatTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.customer_feedback_add_pics_title_tv;
      AppCompatTextView customerFeedbackAddPicsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackAddPicsTitleTv == null) {
        break missingId;
      }

      id = R.id.customer_feedback_contact_et;
      AppCompatEditText customerFeedbackContactEt = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackContactEt == null) {
        break missingId;
      }

      id = R.id.customer_feedback_contact_us_title_tv;
      AppCompatTextView customerFeedbackContactUsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackContactUsTitleTv == null) {
        break missingId;
      }

      id = R.id.customer_feedback_desc_et;
      AppCompatEditText customerFeedbackDescEt = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackDescEt == null) {
        break missingId;
      }

      id = R.id.customer_feedback_qa_type_buy_rb;
      RadioButton customerFeedbackQaTypeBuyRb = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackQaTypeBuyRb == null) {
        break missingId;
      }

      id = R.id.customer_feedback_qa_type_login_and_bind_rb;
      RadioButton customerFeedbackQaTypeLoginAndBindRb = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackQaTypeLoginAndBindRb == null) {
        break missingId;
      }

      id = R.id.customer_feedback_qa_type_media_rb;
      RadioButton customerFeedbackQaTypeMediaRb = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackQaTypeMediaRb == null) {
        break missingId;
      }

      id = R.id.customer_feedback_qa_type_other_rb;
      RadioButton customerFeedbackQaTypeOtherRb = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackQaTypeOtherRb == null) {
        break missingId;
      }

      id = R.id.customer_feedback_qa_types_rg;
      RadioGroup customerFeedbackQaTypesRg = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackQaTypesRg == null) {
        break missingId;
      }

      id = R.id.customer_feedback_time_tv;
      AppCompatTextView customerFeedbackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (customerFeedbackTimeTv == null) {
        break missingId;
      }

      id = R.id.descText;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.picRecycler;
      RecyclerView picRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picRecycler == null) {
        break missingId;
      }

      id = R.id.qaTypesText;
      AppCompatTextView qaTypesText = ViewBindings.findChildViewById(rootView, id);
      if (qaTypesText == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only with every local non-null. The cast is the last check and assumes rootView is
      // the layout's ConstraintLayout.
      return new ActivityCustomerFeedbackBinding((ConstraintLayout) rootView, contactText,
          customerFeedbackAddPicsTitleTv, customerFeedbackContactEt,
          customerFeedbackContactUsTitleTv, customerFeedbackDescEt,
          customerFeedbackQaTypeBuyRb, customerFeedbackQaTypeLoginAndBindRb,
          customerFeedbackQaTypeMediaRb, customerFeedbackQaTypeOtherRb, customerFeedbackQaTypesRg,
          customerFeedbackTimeTv, descText, picRecycler, qaTypesText, submitBtn, titleView);
    }
    // Example: if customer_feedback_desc_et is absent, the first four lookups succeed. The fifth
    // returns null and breaks with id still equal to R.id.customer_feedback_desc_et.
    // getResourceName then turns it into a name of the form package:id/customer_feedback_desc_et
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no try block. The
    // message carries the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

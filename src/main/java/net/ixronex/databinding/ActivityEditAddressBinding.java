/*
 * Binds the views of the activity_edit_address layout to typed fields: name, phone and detail
 * inputs, an area text, a save control, a frame for area selection and a TitleView. inflate
 * creates the layout's root and hands it to bind. bind looks up the seven required children in
 * declaration order and then builds the binding through the private constructor. It throws instead
 * if any child is absent, naming the first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to ConstraintLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, unlike nameEdit, phoneEdit and detailEdit, so only TextView methods are
   * available on it through this field.
   */
  @NonNull
  public final TextView areaEdit;

  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView saveBtn;

  /**
   * A FrameLayout container found by id. This binding does not add anything to it.
   */
  @NonNull
  public final FrameLayout selectAreaContent;

  @NonNull
  public final TitleView titleView;

  /**
   * Private; only bind calls it, and it does so only after confirming every view is non-null.
   */
  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaEdit,
      @NonNull EditText detailEdit, @NonNull EditText nameEdit, @NonNull EditText phoneEdit,
      @NonNull TextView saveBtn, @NonNull FrameLayout selectAreaContent,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.areaEdit = areaEdit;
    this.detailEdit = detailEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.saveBtn = saveBtn;
    this.selectAreaContent = selectAreaContent;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.areaEdit;
      TextView areaEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.detailEdit;
      EditText detailEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectAreaContent;
      FrameLayout selectAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The ConstraintLayout cast is the final
      // check on the root.
      return new ActivityEditAddressBinding((ConstraintLayout) rootView, areaEdit, detailEdit,
          nameEdit, phoneEdit, saveBtn, selectAreaContent, titleView);
    }
    // Resolves the failing integer id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

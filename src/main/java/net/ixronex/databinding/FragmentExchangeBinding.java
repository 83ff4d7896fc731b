/*
 * Binds the fragment_exchange layout, whose LinearLayout root holds two required SuperTextView
 * buttons and one EditText. inflate() produces the view tree and always routes it through bind(),
 * so every binding it returns has all three fields set. A missing child ID stops binding with a
 * NullPointerException that carries that ID's resource name.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

/**
 * References are held for the lifetime of the binding. Using them after the tree is discarded
 * keeps those views reachable.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView customerBtn;

  @NonNull
  public final SuperTextView exchangeBtn;

  @NonNull
  public final EditText exchangeEdit;

  private FragmentExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView customerBtn, @NonNull SuperTextView exchangeBtn,
      @NonNull EditText exchangeEdit) {
    this.rootView = rootView;
    this.customerBtn = customerBtn;
    this.exchangeBtn = exchangeBtn;
    this.exchangeEdit = exchangeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so it can be returned as a detached tree or added
    // to parent explicitly; the latter needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as customerBtn, exchangeBtn, then exchangeEdit. The first null ends the block,
    // and id then holds that view's ID for the message below.
    missingId: {
      id = R.id.customerBtn;
      SuperTextView customerBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerBtn == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      SuperTextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchangeEdit;
      EditText exchangeEdit = ViewBindings.findChildViewById(rootView, id);
      if (exchangeEdit == null) {
        break missingId;
      }

      // The LinearLayout cast is only reached after every child check passes, so the layout root
      // must be a LinearLayout.
      return new FragmentExchangeBinding((LinearLayout) rootView, customerBtn, exchangeBtn,
          exchangeEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

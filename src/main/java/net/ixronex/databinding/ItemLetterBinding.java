/*
 * Binds the item_letter layout, whose root is itself a TextView with no children to look up. bind
 * does no id search: it null-checks the view and casts it, so rootView and letterText refer to the
 * same object.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.ixronex.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView letterText;

  private ItemLetterBinding(@NonNull TextView rootView, @NonNull TextView letterText) {
    this.rootView = rootView;
    this.letterText = letterText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the parameter, since the casts below would
    // otherwise pass null into the binding's fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView letterText = (TextView) rootView;

    return new ItemLetterBinding((TextView) rootView, letterText);
  }
}

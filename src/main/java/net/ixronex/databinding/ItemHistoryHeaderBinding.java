/*
 * Binds the item_history_header layout: a ConstraintLayout root and a single TextView. The
 * one-argument inflate forwards a null parent and false. The three-argument form inflates,
 * optionally attaches and binds, and bind verifies the child before building the instance.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemHistoryHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up by the snake-case ID tv_header, which differs in form from this field's name.
   */
  @NonNull
  public final TextView tvHeader;

  private ItemHistoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, which
    // matters to callers that add it to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemHistoryHeaderBinding((ConstraintLayout) rootView, tvHeader);
    }
    // id can only equal R.id.tv_header here, the single ID checked, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

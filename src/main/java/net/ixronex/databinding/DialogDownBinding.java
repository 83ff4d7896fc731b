/*
 * Binds the dialog_down layout, a FrameLayout root with one JProgressView child, to a binding
 * object. inflate builds the tree, and bind looks up itemProgress among the root's children. If
 * that view is missing, bind throws a NullPointerException naming its id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.JProgressView;

import net.ixronex.R;

public final class DialogDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JProgressView itemProgress;

  private DialogDownBinding(@NonNull FrameLayout rootView, @NonNull JProgressView itemProgress) {
    this.rootView = rootView;
    this.itemProgress = itemProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent only supplies layout params here and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemProgress;
      JProgressView itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // Reached only after itemProgress is found. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogDownBinding((FrameLayout) rootView, itemProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

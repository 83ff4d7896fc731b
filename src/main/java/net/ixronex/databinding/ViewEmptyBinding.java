package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import net.ixronex.R;

/**
 * The root is a plain View because inflate binds the parent group it was given, not a view from
 * the layout.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTitleText;

  private ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyTitleText) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyTitleText = emptyTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link ViewEmptyBinding ViewEmptyBinding} layout into the given {@link ViewGroup ViewGroup} and binds it.
   * @param inflater of type {@link LayoutInflater LayoutInflater}
   * @param root of type {@link ViewGroup ViewGroup}, the parent the layout is attached to
   * @return a new {@link ViewEmptyBinding ViewEmptyBinding} bound to the passed group
   * @throws NullPointerException if provided {@link ViewGroup ViewGroup} is null
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // Checked before inflating: with a null root, inflate would return a detached view instead of
    // adding it to root.
    Objects.requireNonNull(root, "parent");
    // The two-argument call attaches the inflated views into root.
    inflater.inflate(R.layout.view_empty, root);
    // Binding runs on root itself, so the lookups search everything in root, not only the views
    // just added.
    return bind(root);
  }

  /**
   * Binds the child views of the given view.
   * @param rootView the {@link View View} to bind
   * @return a new {@link ViewEmptyBinding ViewEmptyBinding}
   * @throws NullPointerException if a required child view is missing in rootView
   */
  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new ViewEmptyBinding(rootView, emptyImg, emptyTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
public final class ViewEmptyReadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptySubtitleText;

  @NonNull
  public final TextView emptyTitleText;

  private ViewEmptyReadBinding(@NonNull View rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptySubtitleText, @NonNull TextView emptyTitleText) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptySubtitleText = emptySubtitleText;
    this.emptyTitleText = emptyTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link ViewEmptyReadBinding ViewEmptyReadBinding} layout into the given {@link ViewGroup ViewGroup} and binds it.
   * @param inflater of type {@link LayoutInflater LayoutInflater}
   * @param root of type {@link ViewGroup ViewGroup}, the parent the layout is attached to
   * @return a new {@link ViewEmptyReadBinding ViewEmptyReadBinding} bound to the passed group
   * @throws NullPointerException if provided {@link ViewGroup ViewGroup} is null
   */
  @NonNull
  public static ViewEmptyReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Checked before inflating: with a null root, inflate would return a detached view instead of
    // adding it to root.
    Objects.requireNonNull(root, "parent");
    // The two-argument call attaches the inflated views into root.
    inflater.inflate(R.layout.view_empty_read, root);
    // Binding runs on root itself, so the lookups search everything in root. An id already present
    // from earlier content counts as found.
    return bind(root);
  }

  /**
   * Binds the child views of the given view.
   * @param rootView the {@link View View} to bind
   * @return a new {@link ViewEmptyReadBinding ViewEmptyReadBinding}
   * @throws NullPointerException if a required child view is missing in rootView
   */
  @NonNull
  public static ViewEmptyReadBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Ids are checked image, subtitle, title. Only the first missing one is named in the
    // exception.
    missingId: {
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptySubtitleText;
      TextView emptySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleText == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new ViewEmptyReadBinding(rootView, emptyImg, emptySubtitleText, emptyTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

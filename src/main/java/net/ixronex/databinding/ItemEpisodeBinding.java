/*
 * Binds the children of the item_episode layout, including a SuperTextView tag, to final fields.
 * inflate inflates the layout and calls bind, and bind looks the children up by id. The root
 * itself carries the itemLayout id, so that field is taken from the root rather than found by
 * lookup. A binding is returned only when all four looked-up children exist, and otherwise bind
 * throws naming the first missing one.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemEpisodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView beforeSeeTag;

  @NonNull
  public final TextView descText;

  /**
   * Refers to the root view itself, since bind assigns it from rootView with no lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView timeText;

  private ItemEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView beforeSeeTag, @NonNull TextView descText,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView stateImg,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.beforeSeeTag = beforeSeeTag;
    this.descText = descText;
    this.itemLayout = itemLayout;
    this.stateImg = stateImg;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the latest lookup, so a break reports that child; beforeSeeTag is checked first, so
    // it is named when it and any later child are missing.
    missingId: {
      id = R.id.beforeSeeTag;
      SuperTextView beforeSeeTag = ViewBindings.findChildViewById(rootView, id);
      if (beforeSeeTag == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root carries this id, and the child lookup does not return the view it searches from,
      // so bind casts the root and assigns it directly instead of looking it up.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemEpisodeBinding((ConstraintLayout) rootView, beforeSeeTag, descText,
          itemLayout, stateImg, timeText);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

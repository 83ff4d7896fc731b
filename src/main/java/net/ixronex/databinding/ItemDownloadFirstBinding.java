/*
 * Binds the nine required children of the item_download_first layout to final fields, including a
 * nested RecyclerView and a ConstraintLayout Group. A caller obtains the binding through inflate,
 * which inflates the layout and delegates to bind, or calls bind on an existing root. bind finds
 * each child by id in a fixed order. It returns a binding only when all nine exist, and otherwise
 * throws with the resource name of the first missing id. After construction the fields never
 * change, so every reference stays tied to the one inflated view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemDownloadFirstBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires the passed view to be a ConstraintLayout because
   * it casts it before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * A RecyclerView inside the item; like every other child it must be present, or bind throws.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final TextView downStateText;

  /**
   * Declared as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
   * references, so changing it shows or hides that set of views together.
   */
  @NonNull
  public final Group noChildLayout;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private constructor; the only caller is bind, after all nine lookups have returned non-null
   * views.
   */
  private ItemDownloadFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull RecyclerView contentRecycler, @NonNull TextView downBtn,
      @NonNull TextView downStateText, @NonNull View itemLine, @NonNull Group noChildLayout,
      @NonNull ImageView timeImg, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.contentRecycler = contentRecycler;
    this.downBtn = downBtn;
    this.downStateText = downStateText;
    this.itemLine = itemLine;
    this.noChildLayout = noChildLayout;
    this.timeImg = timeImg;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout parameters
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the code attaches with addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_download_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and id is reassigned before each one, so the break leaves id
    // pointing at the first child that is missing; with both downBtn and titleText absent, downBtn
    // is reported.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.downBtn;
      TextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.downStateText;
      TextView downStateText = ViewBindings.findChildViewById(rootView, id);
      if (downStateText == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.noChildLayout;
      Group noChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (noChildLayout == null) {
        break missingId;
      }

      id = R.id.timeImg;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemDownloadFirstBinding((ConstraintLayout) rootView, arrowImg, contentRecycler,
          downBtn, downStateText, itemLine, noChildLayout, timeImg, timeText, titleText);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_fixed_time layout to final fields: a TextView, six numbered SuperTextView and
 * TextView pairs, seekLevelSelect and a plain View. inflate builds the view tree and passes its
 * root to bind. bind checks fifteen ids in order and either returns a binding holding them all
 * with the root, or throws naming the first missing id. Nothing here reads or changes the views,
 * and the binding keeps no state beyond these references.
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

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogFixedTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downTimeText;

  /**
   * Levels 1 to 6 each come as a SuperTextView field plus a matching TextView field ending in
   * Text, and bind fetches each pair back to back.
   */
  @NonNull
  public final SuperTextView seekLevel1;

  @NonNull
  public final TextView seekLevel1Text;

  @NonNull
  public final SuperTextView seekLevel2;

  @NonNull
  public final TextView seekLevel2Text;

  @NonNull
  public final SuperTextView seekLevel3;

  @NonNull
  public final TextView seekLevel3Text;

  @NonNull
  public final SuperTextView seekLevel4;

  @NonNull
  public final TextView seekLevel4Text;

  @NonNull
  public final SuperTextView seekLevel5;

  @NonNull
  public final TextView seekLevel5Text;

  @NonNull
  public final SuperTextView seekLevel6;

  @NonNull
  public final TextView seekLevel6Text;

  /**
   * Looked up after all six pairs, so it is checked only when the twelve level views are present.
   */
  @NonNull
  public final SuperTextView seekLevelSelect;

  /**
   * Declared as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View timeSeekBg;

  /**
   * Takes the sixteen references in the same order bind passes them, so both sides must change
   * together when a view is added or dropped.
   */
  private DialogFixedTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downTimeText, @NonNull SuperTextView seekLevel1,
      @NonNull TextView seekLevel1Text, @NonNull SuperTextView seekLevel2,
      @NonNull TextView seekLevel2Text, @NonNull SuperTextView seekLevel3,
      @NonNull TextView seekLevel3Text, @NonNull SuperTextView seekLevel4,
      @NonNull TextView seekLevel4Text, @NonNull SuperTextView seekLevel5,
      @NonNull TextView seekLevel5Text, @NonNull SuperTextView seekLevel6,
      @NonNull TextView seekLevel6Text, @NonNull SuperTextView seekLevelSelect,
      @NonNull View timeSeekBg) {
    this.rootView = rootView;
    this.downTimeText = downTimeText;
    this.seekLevel1 = seekLevel1;
    this.seekLevel1Text = seekLevel1Text;
    this.seekLevel2 = seekLevel2;
    this.seekLevel2Text = seekLevel2Text;
    this.seekLevel3 = seekLevel3;
    this.seekLevel3Text = seekLevel3Text;
    this.seekLevel4 = seekLevel4;
    this.seekLevel4Text = seekLevel4Text;
    this.seekLevel5 = seekLevel5;
    this.seekLevel5Text = seekLevel5Text;
    this.seekLevel6 = seekLevel6;
    this.seekLevel6Text = seekLevel6Text;
    this.seekLevelSelect = seekLevelSelect;
    this.timeSeekBg = timeSeekBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent just provides layout params. The addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fixed_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedTimeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order: downTimeText, then each level with its text, then
    // seekLevelSelect and timeSeekBg. With two views missing, only the earlier one is reported.
    missingId: {
      id = R.id.downTimeText;
      TextView downTimeText = ViewBindings.findChildViewById(rootView, id);
      if (downTimeText == null) {
        break missingId;
      }

      id = R.id.seekLevel1;
      // A view with this id that is not a SuperTextView fails with ClassCastException at the
      // assignment, not with the missing-view message.
      SuperTextView seekLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel1 == null) {
        break missingId;
      }

      id = R.id.seekLevel1Text;
      TextView seekLevel1Text = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel1Text == null) {
        break missingId;
      }

      id = R.id.seekLevel2;
      SuperTextView seekLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel2 == null) {
        break missingId;
      }

      id = R.id.seekLevel2Text;
      TextView seekLevel2Text = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel2Text == null) {
        break missingId;
      }

      id = R.id.seekLevel3;
      SuperTextView seekLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel3 == null) {
        break missingId;
      }

      id = R.id.seekLevel3Text;
      TextView seekLevel3Text = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel3Text == null) {
        break missingId;
      }

      id = R.id.seekLevel4;
      SuperTextView seekLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel4 == null) {
        break missingId;
      }

      id = R.id.seekLevel4Text;
      TextView seekLevel4Text = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel4Text == null) {
        break missingId;
      }

      id = R.id.seekLevel5;
      SuperTextView seekLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel5 == null) {
        break missingId;
      }

      id = R.id.seekLevel5Text;
      TextView seekLevel5Text = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel5Text == null) {
        break missingId;
      }

      id = R.id.seekLevel6;
      SuperTextView seekLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel6 == null) {
        break missingId;
      }

      id = R.id.seekLevel6Text;
      TextView seekLevel6Text = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel6Text == null) {
        break missingId;
      }

      id = R.id.seekLevelSelect;
      SuperTextView seekLevelSelect = ViewBindings.findChildViewById(rootView, id);
      if (seekLevelSelect == null) {
        break missingId;
      }

      id = R.id.timeSeekBg;
      View timeSeekBg = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBg == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here. The root cast to ConstraintLayout throws
      // ClassCastException for any other root class.
      return new DialogFixedTimeBinding((ConstraintLayout) rootView, downTimeText, seekLevel1,
          seekLevel1Text, seekLevel2, seekLevel2Text, seekLevel3, seekLevel3Text, seekLevel4,
          seekLevel4Text, seekLevel5, seekLevel5Text, seekLevel6, seekLevel6Text, seekLevelSelect,
          timeSeekBg);
    }
    // If only seekLevel6Text is absent, the message ends in "net.ixronex:id/seekLevel6Text". Every
    // later lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, the same form every binding in this
    // package uses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

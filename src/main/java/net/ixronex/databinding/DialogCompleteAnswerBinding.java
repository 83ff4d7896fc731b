/*
 * Binds the dialog_complete_answer layout, a ConstraintLayout root holding eleven views. These are
 * image views, text views, an inner ConstraintLayout named teacherCard, and a plain View named
 * teacherPortraitBackground. The inflate methods inflate without attaching, attach by hand if
 * asked, and then call bind. bind resolves the eleven ids in field order and returns a binding
 * only when all of them are present. At the first absent id it throws a NullPointerException
 * naming that id, so the constructor never receives a null.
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

import net.ixronex.R;

public final class DialogCompleteAnswerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. teacherCard is a separate ConstraintLayout found below
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeThumb;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView congratulationTitle;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final TextView encouragement;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ConstraintLayout teacherCard;

  @NonNull
  public final TextView teacherContent;

  @NonNull
  public final ImageView teacherPortrait;

  /**
   * Typed as plain View, so any view class under this id is accepted. Callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View teacherPortraitBackground;

  @NonNull
  public final TextView teacherTitle;

  private DialogCompleteAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeThumb, @NonNull TextView confirm,
      @NonNull TextView congratulationTitle, @NonNull ImageView decoration,
      @NonNull TextView encouragement, @NonNull TextView summary,
      @NonNull ConstraintLayout teacherCard, @NonNull TextView teacherContent,
      @NonNull ImageView teacherPortrait, @NonNull View teacherPortraitBackground,
      @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.completeThumb = completeThumb;
    this.confirm = confirm;
    this.congratulationTitle = congratulationTitle;
    this.decoration = decoration;
    this.encouragement = encouragement;
    this.summary = summary;
    this.teacherCard = teacherCard;
    this.teacherContent = teacherContent;
    this.teacherPortrait = teacherPortrait;
    this.teacherPortraitBackground = teacherPortraitBackground;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout; teacherCard is the inner one.
    return rootView;
  }

  @NonNull
  public static DialogCompleteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root that bind expects. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_complete_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.completeThumb;
      ImageView completeThumb = ViewBindings.findChildViewById(rootView, id);
      if (completeThumb == null) {
        break missingId;
      }

      // R.id.confirm is also used by DialogAnswerAgainBinding. The lookup only searches below this
      // rootView.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.congratulationTitle;
      TextView congratulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTitle == null) {
        break missingId;
      }

      id = R.id.decoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.encouragement;
      TextView encouragement = ViewBindings.findChildViewById(rootView, id);
      if (encouragement == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // teacherCard is a ConstraintLayout, but teacherContent, teacherPortrait and teacherTitle
      // are still searched from rootView. They are found whether or not they sit inside
      // teacherCard.
      id = R.id.teacherCard;
      ConstraintLayout teacherCard = ViewBindings.findChildViewById(rootView, id);
      if (teacherCard == null) {
        break missingId;
      }

      id = R.id.teacherContent;
      TextView teacherContent = ViewBindings.findChildViewById(rootView, id);
      if (teacherContent == null) {
        break missingId;
      }

      id = R.id.teacherPortrait;
      ImageView teacherPortrait = ViewBindings.findChildViewById(rootView, id);
      if (teacherPortrait == null) {
        break missingId;
      }

      id = R.id.teacherPortraitBackground;
      // findChildViewById is generic in its return type, so the result assigns straight to View
      // with no cast.
      View teacherPortraitBackground = ViewBindings.findChildViewById(rootView, id);
      if (teacherPortraitBackground == null) {
        break missingId;
      }

      id = R.id.teacherTitle;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new DialogCompleteAnswerBinding((ConstraintLayout) rootView, completeThumb, confirm,
          congratulationTitle, decoration, encouragement, summary, teacherCard, teacherContent,
          teacherPortrait, teacherPortraitBackground, teacherTitle);
    }
    // Example: if the first seven lookups succeed and teacherContent is absent, the message names
    // teacherContent, and teacherPortrait onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

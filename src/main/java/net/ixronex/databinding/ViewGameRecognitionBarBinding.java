/*
 * Binds the recognition bar layout and exposes the bar image, the constraint layout holding it,
 * the exit image, a linear container and the name label. inflate builds
 * R.layout.view_game_recognition_bar and binds the resulting root. bind resolves the five children
 * by id in a fixed order and throws, naming the first missing one, if any lookup fails.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ViewGameRecognitionBarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to ConstraintLayout, so the layout must use
   * one as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageRecognitionBar;

  @NonNull
  public final ConstraintLayout imageRecognitionBarWidth;

  @NonNull
  public final AppCompatImageView imgGameExit;

  @NonNull
  public final LinearLayout llRecognition;

  @NonNull
  public final TextView tvMyName;

  private ViewGameRecognitionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageRecognitionBar,
      @NonNull ConstraintLayout imageRecognitionBarWidth,
      @NonNull AppCompatImageView imgGameExit, @NonNull LinearLayout llRecognition,
      @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.imageRecognitionBar = imageRecognitionBar;
    this.imageRecognitionBarWidth = imageRecognitionBarWidth;
    this.imgGameExit = imgGameExit;
    this.llRecognition = llRecognition;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the caller adds getRoot to a container later.
   */
  @NonNull
  public static ViewGameRecognitionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameRecognitionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.view_game_recognition_bar, parent, false);
    // Attachment happens here instead of in the inflater; parent must be non-null when this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameRecognitionBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing id; if the view
    // with id ll_recognition is absent, the first three lookups succeed and the exception names
    // ll_recognition, the id behind the llRecognition field.
    missingId: {
      id = R.id.imageRecognitionBar;
      AppCompatImageView imageRecognitionBar = ViewBindings.findChildViewById(rootView, id);
      if (imageRecognitionBar == null) {
        break missingId;
      }

      id = R.id.imageRecognitionBarWidth;
      ConstraintLayout imageRecognitionBarWidth = ViewBindings.findChildViewById(rootView, id);
      if (imageRecognitionBarWidth == null) {
        break missingId;
      }

      id = R.id.imgGameExit;
      AppCompatImageView imgGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameExit == null) {
        break missingId;
      }

      id = R.id.ll_recognition;
      LinearLayout llRecognition = ViewBindings.findChildViewById(rootView, id);
      if (llRecognition == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      // Only reached when all five views were found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ViewGameRecognitionBarBinding((ConstraintLayout) rootView, imageRecognitionBar,
          imageRecognitionBarWidth, imgGameExit, llRecognition, tvMyName);
    }
    // Converts the missing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

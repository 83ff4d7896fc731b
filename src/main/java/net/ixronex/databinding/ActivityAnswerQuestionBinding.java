/*
 * Binds the activity_answer_question layout, whose children are a FrameLayout container, an
 * AppCompatImageView, a StatusView and a TextView. The layout root is held twice, privately as
 * root for getRoot and publicly as rootView, and both refer to the same object. bind resolves the
 * four children by id and throws a NullPointerException naming the first one that is missing.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imageGoJi;

  /**
   * Same object as root. It is filled by casting the view passed to bind rather than by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvNoData;

  private ActivityAnswerQuestionBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView imageGoJi,
      @NonNull ConstraintLayout rootView, @NonNull StatusView statusBar,
      @NonNull TextView tvNoData) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.imageGoJi = imageGoJi;
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageGoJi;
      AppCompatImageView imageGoJi = ViewBindings.findChildViewById(rootView, id);
      if (imageGoJi == null) {
        break missingId;
      }

      // No lookup is done here because ViewBindings.findChildViewById searches only the root's
      // children and could never return the root itself. The cast reuses the view bind was given,
      // so it throws ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Passes the same object twice, once as root and once as rootView_, so getRoot() and the
      // public rootView field return the identical view.
      return new ActivityAnswerQuestionBinding((ConstraintLayout) rootView, fragmentContainer,
          imageGoJi, rootView_, statusBar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

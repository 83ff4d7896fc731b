/*
 * Holds typed references to the views of the fragment_wrong_answer_list layout, whose root is a
 * NestedScrollView. A caller either inflates the layout with one of the inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which looks up thirty-one child views
 * by id and throws a NullPointerException naming the first id it cannot find. Only bind calls the
 * private constructor, so every instance holds a non-null reference in each field. The binding
 * adds no behaviour of its own: reading or changing the views is left to the caller through the
 * public final fields.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.ui.answer.view.ArcProgressView;

/**
 * Implements ViewBinding so callers can also handle it generically through getRoot(); once built,
 * an instance never changes which views it refers to.
 */
public final class FragmentWrongAnswerListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields from here through completedTotalText hold the views whose ids start with completed.
   * Like every public field here, they are final and set only by the constructor, so picking up a
   * different view tree means calling bind again.
   */
  @NonNull
  public final TextView completedAction;

  @NonNull
  public final LinearLayout completedCountContainer;

  @NonNull
  public final TextView completedCountText;

  /**
   * Typed as the app's own ArcProgressView, so the element with this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ArcProgressView completedGauge;

  @NonNull
  public final TextView completedProgressLabel;

  @NonNull
  public final ConstraintLayout completedState;

  @NonNull
  public final ConstraintLayout completedTipContainer;

  @NonNull
  public final TextView completedTipText;

  @NonNull
  public final TextView completedTotalText;

  /**
   * Fields from here through noRecordWatchVideo cover the noRecord ids; noRecordWatchVideo is
   * bound as a LinearLayout, so the layout must declare it as one or as a subclass.
   */
  @NonNull
  public final TextView noRecordDescription;

  @NonNull
  public final ImageView noRecordImage;

  @NonNull
  public final ConstraintLayout noRecordState;

  @NonNull
  public final TextView noRecordTitle;

  @NonNull
  public final LinearLayout noRecordWatchVideo;

  /**
   * First of the five noWrong views; every group is looked up in alphabetical order, and that
   * order decides which missing id gets reported.
   */
  @NonNull
  public final LinearLayout noWrongAccuracy;

  @NonNull
  public final TextView noWrongDescription;

  @NonNull
  public final ImageView noWrongImage;

  @NonNull
  public final ConstraintLayout noWrongState;

  @NonNull
  public final TextView noWrongTitle;

  /**
   * The eleven processing views add pending and finished containers. processingTipContainer is a
   * LinearLayout while completedTipContainer is a ConstraintLayout, so the two groups are not
   * interchangeable by type.
   */
  @NonNull
  public final TextView processingAction;

  @NonNull
  public final LinearLayout processingFinishedContainer;

  @NonNull
  public final TextView processingFinishedText;

  @NonNull
  public final ArcProgressView processingGauge;

  @NonNull
  public final LinearLayout processingPendingContainer;

  @NonNull
  public final TextView processingPendingText;

  @NonNull
  public final TextView processingProgressLabel;

  @NonNull
  public final ConstraintLayout processingState;

  @NonNull
  public final LinearLayout processingTipContainer;

  @NonNull
  public final TextView processingTipText;

  @NonNull
  public final TextView processingTotalText;

  /**
   * The only ProgressBar, and last in lookup order, so it is reported as missing only when every
   * other id was found.
   */
  @NonNull
  public final ProgressBar summaryLoading;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments without
   * checks because bind has already rejected nulls.
   */
  private FragmentWrongAnswerListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView completedAction, @NonNull LinearLayout completedCountContainer,
      @NonNull TextView completedCountText, @NonNull ArcProgressView completedGauge,
      @NonNull TextView completedProgressLabel, @NonNull ConstraintLayout completedState,
      @NonNull ConstraintLayout completedTipContainer, @NonNull TextView completedTipText,
      @NonNull TextView completedTotalText, @NonNull TextView noRecordDescription,
      @NonNull ImageView noRecordImage, @NonNull ConstraintLayout noRecordState,
      @NonNull TextView noRecordTitle, @NonNull LinearLayout noRecordWatchVideo,
      @NonNull LinearLayout noWrongAccuracy, @NonNull TextView noWrongDescription,
      @NonNull ImageView noWrongImage, @NonNull ConstraintLayout noWrongState,
      @NonNull TextView noWrongTitle, @NonNull TextView processingAction,
      @NonNull LinearLayout processingFinishedContainer, @NonNull TextView processingFinishedText,
      @NonNull ArcProgressView processingGauge, @NonNull LinearLayout processingPendingContainer,
      @NonNull TextView processingPendingText, @NonNull TextView processingProgressLabel,
      @NonNull ConstraintLayout processingState, @NonNull LinearLayout processingTipContainer,
      @NonNull TextView processingTipText, @NonNull TextView processingTotalText,
      @NonNull ProgressBar summaryLoading) {
    this.rootView = rootView;
    this.completedAction = completedAction;
    this.completedCountContainer = completedCountContainer;
    this.completedCountText = completedCountText;
    this.completedGauge = completedGauge;
    this.completedProgressLabel = completedProgressLabel;
    this.completedState = completedState;
    this.completedTipContainer = completedTipContainer;
    this.completedTipText = completedTipText;
    this.completedTotalText = completedTotalText;
    this.noRecordDescription = noRecordDescription;
    this.noRecordImage = noRecordImage;
    this.noRecordState = noRecordState;
    this.noRecordTitle = noRecordTitle;
    this.noRecordWatchVideo = noRecordWatchVideo;
    this.noWrongAccuracy = noWrongAccuracy;
    this.noWrongDescription = noWrongDescription;
    this.noWrongImage = noWrongImage;
    this.noWrongState = noWrongState;
    this.noWrongTitle = noWrongTitle;
    this.processingAction = processingAction;
    this.processingFinishedContainer = processingFinishedContainer;
    this.processingFinishedText = processingFinishedText;
    this.processingGauge = processingGauge;
    this.processingPendingContainer = processingPendingContainer;
    this.processingPendingText = processingPendingText;
    this.processingProgressLabel = processingProgressLabel;
    this.processingState = processingState;
    this.processingTipContainer = processingTipContainer;
    this.processingTipText = processingTipText;
    this.processingTotalText = processingTotalText;
    this.summaryLoading = summaryLoading;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers need
   * no cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentWrongAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent, which is
    // what bind needs; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_wrong_answer_list, parent, false);
    // Attachment is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups run after attachment, so a missing id throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWrongAnswerListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the id that
    // failed for the error message.
    int id;
    // Labeled block that serves as the single exit for every failed lookup; only the final return
    // leaves it normally. The String local of the same name below is legal because labels have
    // their own namespace.
    missingId: {
      id = R.id.completedAction;
      // Searches rootView's hierarchy for the id. Null means the id is absent. The generic result
      // is cast on assignment, so an id on a view of the wrong type throws ClassCastException
      // instead of reaching the break.
      TextView completedAction = ViewBindings.findChildViewById(rootView, id);
      if (completedAction == null) {
        break missingId;
      }

      id = R.id.completedCountContainer;
      LinearLayout completedCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (completedCountContainer == null) {
        break missingId;
      }

      id = R.id.completedCountText;
      TextView completedCountText = ViewBindings.findChildViewById(rootView, id);
      if (completedCountText == null) {
        break missingId;
      }

      id = R.id.completedGauge;
      ArcProgressView completedGauge = ViewBindings.findChildViewById(rootView, id);
      if (completedGauge == null) {
        break missingId;
      }

      id = R.id.completedProgressLabel;
      TextView completedProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (completedProgressLabel == null) {
        break missingId;
      }

      id = R.id.completedState;
      ConstraintLayout completedState = ViewBindings.findChildViewById(rootView, id);
      if (completedState == null) {
        break missingId;
      }

      id = R.id.completedTipContainer;
      ConstraintLayout completedTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (completedTipContainer == null) {
        break missingId;
      }

      id = R.id.completedTipText;
      TextView completedTipText = ViewBindings.findChildViewById(rootView, id);
      if (completedTipText == null) {
        break missingId;
      }

      id = R.id.completedTotalText;
      TextView completedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (completedTotalText == null) {
        break missingId;
      }

      id = R.id.noRecordDescription;
      TextView noRecordDescription = ViewBindings.findChildViewById(rootView, id);
      if (noRecordDescription == null) {
        break missingId;
      }

      id = R.id.noRecordImage;
      ImageView noRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (noRecordImage == null) {
        break missingId;
      }

      id = R.id.noRecordState;
      ConstraintLayout noRecordState = ViewBindings.findChildViewById(rootView, id);
      if (noRecordState == null) {
        break missingId;
      }

      id = R.id.noRecordTitle;
      TextView noRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTitle == null) {
        break missingId;
      }

      id = R.id.noRecordWatchVideo;
      LinearLayout noRecordWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (noRecordWatchVideo == null) {
        break missingId;
      }

      id = R.id.noWrongAccuracy;
      LinearLayout noWrongAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (noWrongAccuracy == null) {
        break missingId;
      }

      id = R.id.noWrongDescription;
      TextView noWrongDescription = ViewBindings.findChildViewById(rootView, id);
      if (noWrongDescription == null) {
        break missingId;
      }

      id = R.id.noWrongImage;
      ImageView noWrongImage = ViewBindings.findChildViewById(rootView, id);
      if (noWrongImage == null) {
        break missingId;
      }

      id = R.id.noWrongState;
      ConstraintLayout noWrongState = ViewBindings.findChildViewById(rootView, id);
      if (noWrongState == null) {
        break missingId;
      }

      id = R.id.noWrongTitle;
      TextView noWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (noWrongTitle == null) {
        break missingId;
      }

      id = R.id.processingAction;
      TextView processingAction = ViewBindings.findChildViewById(rootView, id);
      if (processingAction == null) {
        break missingId;
      }

      id = R.id.processingFinishedContainer;
      LinearLayout processingFinishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingFinishedContainer == null) {
        break missingId;
      }

      id = R.id.processingFinishedText;
      TextView processingFinishedText = ViewBindings.findChildViewById(rootView, id);
      if (processingFinishedText == null) {
        break missingId;
      }

      id = R.id.processingGauge;
      ArcProgressView processingGauge = ViewBindings.findChildViewById(rootView, id);
      if (processingGauge == null) {
        break missingId;
      }

      id = R.id.processingPendingContainer;
      LinearLayout processingPendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingPendingContainer == null) {
        break missingId;
      }

      id = R.id.processingPendingText;
      TextView processingPendingText = ViewBindings.findChildViewById(rootView, id);
      if (processingPendingText == null) {
        break missingId;
      }

      id = R.id.processingProgressLabel;
      TextView processingProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (processingProgressLabel == null) {
        break missingId;
      }

      id = R.id.processingState;
      ConstraintLayout processingState = ViewBindings.findChildViewById(rootView, id);
      if (processingState == null) {
        break missingId;
      }

      id = R.id.processingTipContainer;
      LinearLayout processingTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingTipContainer == null) {
        break missingId;
      }

      id = R.id.processingTipText;
      TextView processingTipText = ViewBindings.findChildViewById(rootView, id);
      if (processingTipText == null) {
        break missingId;
      }

      id = R.id.processingTotalText;
      TextView processingTotalText = ViewBindings.findChildViewById(rootView, id);
      if (processingTotalText == null) {
        break missingId;
      }

      id = R.id.summaryLoading;
      ProgressBar summaryLoading = ViewBindings.findChildViewById(rootView, id);
      if (summaryLoading == null) {
        break missingId;
      }

      // The root is cast only after all thirty-one lookups succeed, so a root that is not a
      // NestedScrollView but has every child fails here with a ClassCastException, not the
      // missing-view error.
      return new FragmentWrongAnswerListBinding((NestedScrollView) rootView, completedAction,
          completedCountContainer, completedCountText, completedGauge, completedProgressLabel,
          completedState, completedTipContainer, completedTipText, completedTotalText,
          noRecordDescription, noRecordImage, noRecordState, noRecordTitle, noRecordWatchVideo,
          noWrongAccuracy, noWrongDescription, noWrongImage, noWrongState, noWrongTitle,
          processingAction, processingFinishedContainer, processingFinishedText, processingGauge,
          processingPendingContainer, processingPendingText, processingProgressLabel,
          processingState, processingTipContainer, processingTipText, processingTotalText,
          summaryLoading);
    }
    // Turns the numeric id into its package:type/entry resource name; if summaryLoading were the
    // first one missing, the message would end in id/summaryLoading. When several ids are missing,
    // only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

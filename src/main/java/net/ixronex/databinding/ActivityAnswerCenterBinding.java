/*
 * Binds the answer center screen layout, which has a LinearLayout root, to typed final fields for
 * twenty-three child views of text, image, frame, layout and plain View types. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up every child by id in a fixed order and builds the binding only
 * when each one is found; otherwise it throws, naming the first view that is absent. The
 * constructor only assigns its arguments, so every public field is non-null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityAnswerCenterBinding implements ViewBinding {
  /**
   * Held privately and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  /**
   * Declared as a plain View, like completionProgress, tabBottomDivider, tabSelectedBackground,
   * unpracticedTabTouch, wrongProgress and wrongTabTouch, so only View members can be used on them
   * without a cast.
   */
  @NonNull
  public final View allTabTouch;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final FrameLayout bookCoverContainer;

  @NonNull
  public final TextView chapterCount;

  @NonNull
  public final TextView completeAnswerText;

  @NonNull
  public final View completionProgress;

  @NonNull
  public final TextView errorList;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final View tabBottomDivider;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final View tabSelectedBackground;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView unpracticed;

  @NonNull
  public final View unpracticedTabTouch;

  @NonNull
  public final SuperTextView watchVideo;

  @NonNull
  public final TextView wrongAnswerText;

  @NonNull
  public final View wrongProgress;

  @NonNull
  public final FrameLayout wrongProgressTrack;

  @NonNull
  public final View wrongTabTouch;

  /**
   * Stores the root and the children in the order bind passes them; arguments of the same type,
   * such as the several View parameters, are told apart only by position, so the order here and at
   * the call in bind must match.
   */
  private ActivityAnswerCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView allBtn,
      @NonNull View allTabTouch, @NonNull ImageView bookCover,
      @NonNull FrameLayout bookCoverContainer, @NonNull TextView chapterCount,
      @NonNull TextView completeAnswerText, @NonNull View completionProgress,
      @NonNull TextView errorList, @NonNull FrameLayout fragment,
      @NonNull ConstraintLayout header, @NonNull TextView itemTitle, @NonNull StatusView statusBar,
      @NonNull View tabBottomDivider, @NonNull FrameLayout tabContainer,
      @NonNull View tabSelectedBackground, @NonNull TitleView titleView,
      @NonNull TextView unpracticed, @NonNull View unpracticedTabTouch,
      @NonNull SuperTextView watchVideo, @NonNull TextView wrongAnswerText,
      @NonNull View wrongProgress, @NonNull FrameLayout wrongProgressTrack,
      @NonNull View wrongTabTouch) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.allTabTouch = allTabTouch;
    this.bookCover = bookCover;
    this.bookCoverContainer = bookCoverContainer;
    this.chapterCount = chapterCount;
    this.completeAnswerText = completeAnswerText;
    this.completionProgress = completionProgress;
    this.errorList = errorList;
    this.fragment = fragment;
    this.header = header;
    this.itemTitle = itemTitle;
    this.statusBar = statusBar;
    this.tabBottomDivider = tabBottomDivider;
    this.tabContainer = tabContainer;
    this.tabSelectedBackground = tabSelectedBackground;
    this.titleView = titleView;
    this.unpracticed = unpracticed;
    this.unpracticedTabTouch = unpracticedTabTouch;
    this.watchVideo = watchVideo;
    this.wrongAnswerText = wrongAnswerText;
    this.wrongProgress = wrongProgress;
    this.wrongProgressTrack = wrongProgressTrack;
    this.wrongTabTouch = wrongTabTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the view is added below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCenterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the missing view; if only
    // itemTitle is absent, the ten lookups before it succeed, the rest are skipped, and the
    // message names the itemTitle resource.
    missingId: {
      id = R.id.allBtn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.allTabTouch;
      View allTabTouch = ViewBindings.findChildViewById(rootView, id);
      if (allTabTouch == null) {
        break missingId;
      }

      id = R.id.bookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookCoverContainer;
      FrameLayout bookCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverContainer == null) {
        break missingId;
      }

      id = R.id.chapterCount;
      TextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = R.id.completeAnswerText;
      TextView completeAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (completeAnswerText == null) {
        break missingId;
      }

      id = R.id.completionProgress;
      View completionProgress = ViewBindings.findChildViewById(rootView, id);
      if (completionProgress == null) {
        break missingId;
      }

      id = R.id.errorList;
      TextView errorList = ViewBindings.findChildViewById(rootView, id);
      if (errorList == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The lookup is generic, so the declared type of the variable decides the cast; a view with
      // this id but of another type throws ClassCastException on assignment.
      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabBottomDivider;
      View tabBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomDivider == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabSelectedBackground;
      View tabSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedBackground == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unpracticed;
      TextView unpracticed = ViewBindings.findChildViewById(rootView, id);
      if (unpracticed == null) {
        break missingId;
      }

      id = R.id.unpracticedTabTouch;
      View unpracticedTabTouch = ViewBindings.findChildViewById(rootView, id);
      if (unpracticedTabTouch == null) {
        break missingId;
      }

      id = R.id.watchVideo;
      SuperTextView watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      id = R.id.wrongAnswerText;
      TextView wrongAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerText == null) {
        break missingId;
      }

      id = R.id.wrongProgress;
      View wrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrongProgress == null) {
        break missingId;
      }

      id = R.id.wrongProgressTrack;
      FrameLayout wrongProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (wrongProgressTrack == null) {
        break missingId;
      }

      // This is the last required view, and control reaches the constructor call below only after
      // it is found.
      id = R.id.wrongTabTouch;
      View wrongTabTouch = ViewBindings.findChildViewById(rootView, id);
      if (wrongTabTouch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityAnswerCenterBinding((LinearLayout) rootView, allBtn, allTabTouch, bookCover,
          bookCoverContainer, chapterCount, completeAnswerText, completionProgress, errorList,
          fragment, header, itemTitle, statusBar, tabBottomDivider, tabContainer,
          tabSelectedBackground, titleView, unpracticed, unpracticedTabTouch, watchVideo,
          wrongAnswerText, wrongProgress, wrongProgressTrack, wrongTabTouch);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_search layout's root ConstraintLayout and its five required children (a
 * FrameLayout, three ImageViews and an EditText) into one object. inflate creates the views and
 * delegates to bind. bind resolves each child by id in field order, then either builds the binding
 * or throws an exception that names the first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The stored root; bind casts the incoming view to ConstraintLayout, so a layout whose root has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView searchClearImg;

  @NonNull
  public final EditText searchView;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView searchBack,
      @NonNull ImageView searchBtn, @NonNull ImageView searchClearImg,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchBack = searchBack;
    this.searchBtn = searchBtn;
    this.searchClearImg = searchClearImg;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams; passing true for
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // Example: if only searchClearImg is absent, id is R.id.searchClearImg when the block is left,
    // searchView is never looked up, and the exception names searchClearImg.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchClearImg;
      ImageView searchClearImg = ViewBindings.findChildViewById(rootView, id);
      if (searchClearImg == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast is the last check before
      // construction.
      return new ActivitySearchBinding((ConstraintLayout) rootView, contentLayout, searchBack,
          searchBtn, searchClearImg, searchView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

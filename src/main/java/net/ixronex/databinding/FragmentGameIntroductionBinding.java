/*
 * Holds typed references to the views of the fragment_game_introduction layout, whose root is a
 * NestedScrollView. Both inflate methods inflate the layout and pass its root to bind. bind finds
 * six child views by id in order and throws a NullPointerException naming the first one missing.
 * Otherwise it builds an immutable instance whose final fields are all non-null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class FragmentGameIntroductionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView beginChallenge;

  @NonNull
  public final AppCompatImageView imageBossBg;

  @NonNull
  public final AppCompatImageView imageBossBg1;

  @NonNull
  public final ImageView imgGameExit;

  @NonNull
  public final TextView textEntranceContent;

  @NonNull
  public final TextView tvMyselfMessage;

  /**
   * Private so that only bind can build an instance. The parameter order matches the lookups in
   * bind.
   */
  private FragmentGameIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView beginChallenge, @NonNull AppCompatImageView imageBossBg,
      @NonNull AppCompatImageView imageBossBg1, @NonNull ImageView imgGameExit,
      @NonNull TextView textEntranceContent, @NonNull TextView tvMyselfMessage) {
    this.rootView = rootView;
    this.beginChallenge = beginChallenge;
    this.imageBossBg = imageBossBg;
    this.imageBossBg1 = imageBossBg1;
    this.imgGameExit = imgGameExit;
    this.textEntranceContent = textEntranceContent;
    this.tvMyselfMessage = tvMyselfMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and parent only supplies
    // LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.beginChallenge;
      TextView beginChallenge = ViewBindings.findChildViewById(rootView, id);
      if (beginChallenge == null) {
        break missingId;
      }

      id = R.id.imageBossBg;
      AppCompatImageView imageBossBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBossBg == null) {
        break missingId;
      }

      id = R.id.imageBossBg1;
      AppCompatImageView imageBossBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBossBg1 == null) {
        break missingId;
      }

      id = R.id.imgGameExit;
      // Declared as plain ImageView, unlike the two AppCompatImageView fields above. Any ImageView
      // subclass with this id passes the cast.
      ImageView imgGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameExit == null) {
        break missingId;
      }

      id = R.id.textEntranceContent;
      TextView textEntranceContent = ViewBindings.findChildViewById(rootView, id);
      if (textEntranceContent == null) {
        break missingId;
      }

      id = R.id.tvMyselfMessage;
      TextView tvMyselfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyselfMessage == null) {
        break missingId;
      }

      // Casting to NestedScrollView happens only after all six lookups succeed. A root of another
      // class throws a ClassCastException rather than the missing-view exception.
      return new FragmentGameIntroductionBinding((NestedScrollView) rootView, beginChallenge,
          imageBossBg, imageBossBg1, imgGameExit, textEntranceContent, tvMyselfMessage);
    }
    // Reached only through a break, with id set to the first view that was not found.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

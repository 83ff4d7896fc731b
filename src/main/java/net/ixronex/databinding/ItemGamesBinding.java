/*
 * Wraps item_games: a ConstraintLayout root holding a nested ConstraintLayout conLayout,
 * chapter-title and content TextViews, a level-background ImageView, a LinearLayout layoutStar and
 * three star ImageViews. The root appears twice, privately as root for getRoot and publicly as
 * rootView. bind searches the IDs in alphabetical order of field name and casts the root partway
 * through for rootView. It then returns the binding, or throws a NullPointerException naming the
 * first ID not found.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemGamesBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by ID among the root's descendants, so it is a separate view from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView gameChapterTitle;

  @NonNull
  public final ImageView imageLevelBg;

  @NonNull
  public final LinearLayout layoutStar;

  /**
   * The root itself, exposed as a public field; bind does not look it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three star fields are checked by bind in the order starOne, starThree, starTwo, so if both
   * starThree and starTwo are missing, starThree is the one reported.
   */
  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final TextView tvContent;

  private ItemGamesBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout conLayout,
      @NonNull TextView gameChapterTitle, @NonNull ImageView imageLevelBg,
      @NonNull LinearLayout layoutStar, @NonNull ConstraintLayout rootView,
      @NonNull ImageView starOne, @NonNull ImageView starThree, @NonNull ImageView starTwo,
      @NonNull TextView tvContent) {
    this.root = root;
    this.conLayout = conLayout;
    this.gameChapterTitle = gameChapterTitle;
    this.imageLevelBg = imageLevelBg;
    this.layoutStar = layoutStar;
    this.rootView = rootView;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the branch below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups; on a break it names the first view not found,
    // and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.conLayout;
      ConstraintLayout conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.gameChapterTitle;
      TextView gameChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameChapterTitle == null) {
        break missingId;
      }

      id = R.id.imageLevelBg;
      ImageView imageLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (imageLevelBg == null) {
        break missingId;
      }

      id = R.id.layoutStar;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout passes the first four
      // checks and fails here with ClassCastException, unless one of those four views was already
      // missing, in which case the NullPointerException comes first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.starOne;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.starThree;
      ImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.starTwo;
      ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // root and rootView1 are the same view, passed as the first and sixth arguments.
      return new ItemGamesBinding((ConstraintLayout) rootView, conLayout, gameChapterTitle,
          imageLevelBg, layoutStar, rootView1, starOne, starThree, starTwo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

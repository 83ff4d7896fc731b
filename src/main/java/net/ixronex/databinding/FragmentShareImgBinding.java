/*
 * Connects the fragment_share_img layout to code by inflating it and resolving each child view it
 * needs into a typed final field, once, at bind time. Both inflate overloads pass the inflated
 * root to bind. bind looks up the views one by one under that root, then either builds the binding
 * through the private constructor or throws on the first absent view. Callers only ever get a
 * fully populated object, so every public field can be read without a null check. The root must be
 * a ConstraintLayout, because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

/**
 * Implements ViewBinding so code that knows only that interface can still ask for the root through
 * getRoot. Instances never change, since every reference is final and set only in the constructor.
 */
public final class FragmentShareImgBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, whose return type
   * is narrowed to ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bitmapLayout;

  @NonNull
  public final ConstraintLayout bitmapLayout1;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout cardLayout2;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout gameHead;

  @NonNull
  public final ConstraintLayout gameShareLayout;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageAchievement;

  @NonNull
  public final AppCompatImageView imageAchievementBg;

  @NonNull
  public final ConstraintLayout keChangeLayout;

  @NonNull
  public final ShapeableImageView pushCodeImg;

  @NonNull
  public final TextView pushContentText;

  @NonNull
  public final ConstraintLayout pushLayout;

  /**
   * A Guideline is an invisible ConstraintLayout helper. Holding it lets code move the line at
   * runtime, for example through its guide percent or begin offset, and so move the views
   * constrained to it.
   */
  @NonNull
  public final Guideline shareContentLine;

  @NonNull
  public final TextView shareContentText;

  @NonNull
  public final TextView shareContentTitleText;

  @NonNull
  public final TextView signDayText;

  @NonNull
  public final Guideline signEndLine;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final ImageView signLogoImg;

  @NonNull
  public final TextView signNameText;

  @NonNull
  public final Guideline signStartLine;

  @NonNull
  public final TextView signText1;

  @NonNull
  public final TextView signText2;

  @NonNull
  public final TextView signText3;

  @NonNull
  public final TextView signTimeText;

  @NonNull
  public final Guideline signTopLine;

  @NonNull
  public final ImageView signWxCodeImg;

  @NonNull
  public final AppCompatTextView studentNumTip;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final AppCompatImageView textLeft;

  @NonNull
  public final AppCompatImageView textRight;

  @NonNull
  public final AppCompatImageView textTop;

  @NonNull
  public final Guideline titleLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxImg;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null. The
   * parameter order must match the call in bind exactly, since many arguments share a type and a
   * swap would compile but wire the wrong view to a field.
   */
  private FragmentShareImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bitmapLayout, @NonNull ConstraintLayout bitmapLayout1,
      @NonNull CardView cardLayout, @NonNull ConstraintLayout cardLayout2,
      @NonNull TextView content, @NonNull ConstraintLayout gameHead,
      @NonNull ConstraintLayout gameShareLayout, @NonNull ImageView headerImg,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView imageAchievement,
      @NonNull AppCompatImageView imageAchievementBg, @NonNull ConstraintLayout keChangeLayout,
      @NonNull ShapeableImageView pushCodeImg, @NonNull TextView pushContentText,
      @NonNull ConstraintLayout pushLayout, @NonNull Guideline shareContentLine,
      @NonNull TextView shareContentText, @NonNull TextView shareContentTitleText,
      @NonNull TextView signDayText, @NonNull Guideline signEndLine,
      @NonNull ConstraintLayout signLayout, @NonNull ImageView signLogoImg,
      @NonNull TextView signNameText, @NonNull Guideline signStartLine,
      @NonNull TextView signText1, @NonNull TextView signText2, @NonNull TextView signText3,
      @NonNull TextView signTimeText, @NonNull Guideline signTopLine,
      @NonNull ImageView signWxCodeImg, @NonNull AppCompatTextView studentNumTip,
      @NonNull TextView subTitleText, @NonNull AppCompatImageView textLeft,
      @NonNull AppCompatImageView textRight, @NonNull AppCompatImageView textTop,
      @NonNull Guideline titleLine, @NonNull TextView titleText,
      @NonNull TextView tvBottomContent, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull ImageView wxImg) {
    this.rootView = rootView;
    this.bitmapLayout = bitmapLayout;
    this.bitmapLayout1 = bitmapLayout1;
    this.cardLayout = cardLayout;
    this.cardLayout2 = cardLayout2;
    this.content = content;
    this.gameHead = gameHead;
    this.gameShareLayout = gameShareLayout;
    this.headerImg = headerImg;
    this.image = image;
    this.imageAchievement = imageAchievement;
    this.imageAchievementBg = imageAchievementBg;
    this.keChangeLayout = keChangeLayout;
    this.pushCodeImg = pushCodeImg;
    this.pushContentText = pushContentText;
    this.pushLayout = pushLayout;
    this.shareContentLine = shareContentLine;
    this.shareContentText = shareContentText;
    this.shareContentTitleText = shareContentTitleText;
    this.signDayText = signDayText;
    this.signEndLine = signEndLine;
    this.signLayout = signLayout;
    this.signLogoImg = signLogoImg;
    this.signNameText = signNameText;
    this.signStartLine = signStartLine;
    this.signText1 = signText1;
    this.signText2 = signText2;
    this.signText3 = signText3;
    this.signTimeText = signTimeText;
    this.signTopLine = signTopLine;
    this.signWxCodeImg = signWxCodeImg;
    this.studentNumTip = studentNumTip;
    this.subTitleText = subTitleText;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.textTop = textTop;
    this.titleLine = titleLine;
    this.titleText = titleText;
    this.tvBottomContent = tvBottomContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wxImg = wxImg;
  }

  /**
   * Returns the same object that bind received, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout parameters from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. A non-null parent still
    // supplies layout parameters for the root, and the returned view is the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_share_img, parent, false);
    if (attachToParent) {
      // The view is appended after parent's existing children and keeps the layout parameters set
      // during inflation.
      parent.addView(root);
    }
    // Both paths end here, so an inflated layout missing any required view fails immediately with
    // the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on any already inflated view. Lookups run in field order and stop at the first failure,
   * so a layout missing several views reports only the earliest one in this order.
   */
  @NonNull
  public static FragmentShareImgBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. It is assigned before each lookup, so
    // after a break it still names the view that was not found.
    int id;
    // A labelled block gives every failed lookup a single exit. Each break jumps past the
    // successful return straight to the error path below.
    missingId: {
      id = R.id.bitmapLayout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // its result type is inferred from the variable. A view at this ID whose class does not
      // match the declared type fails with ClassCastException here rather than with the
      // missing-view error.
      ConstraintLayout bitmapLayout = ViewBindings.findChildViewById(rootView, id);
      if (bitmapLayout == null) {
        break missingId;
      }

      id = R.id.bitmapLayout1;
      ConstraintLayout bitmapLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bitmapLayout1 == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout2;
      ConstraintLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gameHead;
      ConstraintLayout gameHead = ViewBindings.findChildViewById(rootView, id);
      if (gameHead == null) {
        break missingId;
      }

      id = R.id.gameShareLayout;
      ConstraintLayout gameShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameShareLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageAchievement;
      ShapeableImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.imageAchievementBg;
      AppCompatImageView imageAchievementBg = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementBg == null) {
        break missingId;
      }

      id = R.id.keChangeLayout;
      ConstraintLayout keChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (keChangeLayout == null) {
        break missingId;
      }

      id = R.id.pushCodeImg;
      ShapeableImageView pushCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (pushCodeImg == null) {
        break missingId;
      }

      id = R.id.pushContentText;
      TextView pushContentText = ViewBindings.findChildViewById(rootView, id);
      if (pushContentText == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      ConstraintLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      // Guidelines are found like ordinary views because Guideline is a View subclass. It is still
      // required, so removing it from the layout makes bind throw.
      id = R.id.shareContentLine;
      Guideline shareContentLine = ViewBindings.findChildViewById(rootView, id);
      if (shareContentLine == null) {
        break missingId;
      }

      id = R.id.shareContentText;
      TextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      id = R.id.shareContentTitleText;
      TextView shareContentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentTitleText == null) {
        break missingId;
      }

      id = R.id.signDayText;
      TextView signDayText = ViewBindings.findChildViewById(rootView, id);
      if (signDayText == null) {
        break missingId;
      }

      id = R.id.signEndLine;
      Guideline signEndLine = ViewBindings.findChildViewById(rootView, id);
      if (signEndLine == null) {
        break missingId;
      }

      id = R.id.signLayout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.signLogoImg;
      ImageView signLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (signLogoImg == null) {
        break missingId;
      }

      id = R.id.signNameText;
      TextView signNameText = ViewBindings.findChildViewById(rootView, id);
      if (signNameText == null) {
        break missingId;
      }

      id = R.id.signStartLine;
      Guideline signStartLine = ViewBindings.findChildViewById(rootView, id);
      if (signStartLine == null) {
        break missingId;
      }

      id = R.id.signText1;
      TextView signText1 = ViewBindings.findChildViewById(rootView, id);
      if (signText1 == null) {
        break missingId;
      }

      id = R.id.signText2;
      TextView signText2 = ViewBindings.findChildViewById(rootView, id);
      if (signText2 == null) {
        break missingId;
      }

      id = R.id.signText3;
      TextView signText3 = ViewBindings.findChildViewById(rootView, id);
      if (signText3 == null) {
        break missingId;
      }

      id = R.id.signTimeText;
      TextView signTimeText = ViewBindings.findChildViewById(rootView, id);
      if (signTimeText == null) {
        break missingId;
      }

      id = R.id.signTopLine;
      Guideline signTopLine = ViewBindings.findChildViewById(rootView, id);
      if (signTopLine == null) {
        break missingId;
      }

      id = R.id.signWxCodeImg;
      ImageView signWxCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (signWxCodeImg == null) {
        break missingId;
      }

      id = R.id.studentNumTip;
      AppCompatTextView studentNumTip = ViewBindings.findChildViewById(rootView, id);
      if (studentNumTip == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textLeft;
      AppCompatImageView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      AppCompatImageView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textTop;
      AppCompatImageView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.titleLine;
      Guideline titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.wxImg;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error. Arguments follow the
      // constructor's order one for one.
      return new FragmentShareImgBinding((ConstraintLayout) rootView, bitmapLayout, bitmapLayout1,
          cardLayout, cardLayout2, content, gameHead, gameShareLayout, headerImg, image,
          imageAchievement, imageAchievementBg, keChangeLayout, pushCodeImg, pushContentText,
          pushLayout, shareContentLine, shareContentText, shareContentTitleText, signDayText,
          signEndLine, signLayout, signLogoImg, signNameText, signStartLine, signText1, signText2,
          signText3, signTimeText, signTopLine, signWxCodeImg, studentNumTip, subTitleText,
          textLeft, textRight, textTop, titleLine, titleText, tvBottomContent, tvMessage, tvTitle,
          wxImg);
    }
    // Turns the numeric ID into a readable "package:type/entry" name, such as
    // "net.ixronex:id/wxImg" when wxImg is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull promise each field makes. For example, if
    // tvTitle were absent, id would still hold R.id.tvTitle when the break fires, and the message
    // would end with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

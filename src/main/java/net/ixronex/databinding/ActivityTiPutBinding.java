/*
 * Binds the activity_ti_put layout, which has a LinearLayout root, to fifteen typed fields
 * covering its edit fields, labels, the picture list and the action views. Creation always ends in
 * bind: the inflate overloads create the tree first, then bind resolves each id in a fixed order.
 * bind fails on the first id it cannot find, so a layout missing any listed view never yields a
 * binding. After construction the object only holds references.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ActivityTiPutBinding implements ViewBinding {
  /**
   * Private root reference. The public fields are found below it, and getRoot exposes it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds, since bind returns only
   * after all fifteen lookups have matched.
   */
  @NonNull
  public final TextView allTiBtn;

  @NonNull
  public final EditText bankCodeEdit;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final TextView canTiMoneyTipText;

  @NonNull
  public final EditText moneyEdit;

  /**
   * Typed as plain View because the lookup only needs the id, so the layout may use any view class
   * for this element.
   */
  @NonNull
  public final View moneyLine;

  @NonNull
  public final TextView moneyTag;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final SuperTextView nowTiBtn;

  @NonNull
  public final EditText personCodeEdit;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView shuiTipText;

  @NonNull
  public final LinearLayout upBtn;

  /**
   * Only bind calls this. It copies each found view into its field in the same order as the
   * parameter list, with no checks of its own.
   */
  private ActivityTiPutBinding(@NonNull LinearLayout rootView, @NonNull TextView allTiBtn,
      @NonNull EditText bankCodeEdit, @NonNull EditText bankNameEdit,
      @NonNull TextView canTiMoneyTipText, @NonNull EditText moneyEdit, @NonNull View moneyLine,
      @NonNull TextView moneyTag, @NonNull TextView moneyTitle, @NonNull EditText nameEdit,
      @NonNull EditText notesEdit, @NonNull SuperTextView nowTiBtn, @NonNull EditText personCodeEdit,
      @NonNull RecyclerView picRecyclerView, @NonNull TextView shuiTipText,
      @NonNull LinearLayout upBtn) {
    this.rootView = rootView;
    this.allTiBtn = allTiBtn;
    this.bankCodeEdit = bankCodeEdit;
    this.bankNameEdit = bankNameEdit;
    this.canTiMoneyTipText = canTiMoneyTipText;
    this.moneyEdit = moneyEdit;
    this.moneyLine = moneyLine;
    this.moneyTag = moneyTag;
    this.moneyTitle = moneyTitle;
    this.nameEdit = nameEdit;
    this.notesEdit = notesEdit;
    this.nowTiBtn = nowTiBtn;
    this.personCodeEdit = personCodeEdit;
    this.picRecyclerView = picRecyclerView;
    this.shuiTipText = shuiTipText;
    this.upBtn = upBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root so a caller can place the whole bound tree in one step.
    return rootView;
  }

  @NonNull
  public static ActivityTiPutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiPutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attaching is requested, the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ti_put, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout missing a required id throws
    // before the caller sees any binding.
    return bind(root);
  }

  @NonNull
  public static ActivityTiPutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break jumps to the exception below, carrying the last id assigned. For
    // example, if moneyEdit and upBtn are both absent, the search stops at moneyEdit and the
    // message names it, never upBtn.
    missingId: {
      id = R.id.allTiBtn;
      TextView allTiBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTiBtn == null) {
        break missingId;
      }

      id = R.id.bankCodeEdit;
      EditText bankCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeEdit == null) {
        break missingId;
      }

      id = R.id.bankNameEdit;
      EditText bankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdit == null) {
        break missingId;
      }

      id = R.id.canTiMoneyTipText;
      TextView canTiMoneyTipText = ViewBindings.findChildViewById(rootView, id);
      if (canTiMoneyTipText == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.moneyLine;
      // The result is never cast beyond View, so any view with this id passes the check.
      View moneyLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyLine == null) {
        break missingId;
      }

      id = R.id.moneyTag;
      TextView moneyTag = ViewBindings.findChildViewById(rootView, id);
      if (moneyTag == null) {
        break missingId;
      }

      id = R.id.moneyTitle;
      TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.notesEdit;
      EditText notesEdit = ViewBindings.findChildViewById(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R.id.nowTiBtn;
      SuperTextView nowTiBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowTiBtn == null) {
        break missingId;
      }

      id = R.id.personCodeEdit;
      EditText personCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (personCodeEdit == null) {
        break missingId;
      }

      id = R.id.picRecyclerView;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.shuiTipText;
      TextView shuiTipText = ViewBindings.findChildViewById(rootView, id);
      if (shuiTipText == null) {
        break missingId;
      }

      id = R.id.upBtn;
      LinearLayout upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. If the layout's top element is another type, this
      // line throws a ClassCastException even though every child was found.
      return new ActivityTiPutBinding((LinearLayout) rootView, allTiBtn, bankCodeEdit, bankNameEdit,
          canTiMoneyTipText, moneyEdit, moneyLine, moneyTag, moneyTitle, nameEdit, notesEdit,
          nowTiBtn, personCodeEdit, picRecyclerView, shuiTipText, upBtn);
    }
    // Runs only after a failed lookup, turning the stored id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_select_address_area layout, a ConstraintLayout root holding a plain View, a
 * LinearLayout, two TextViews and three RecyclerViews (provinceRecycler, cityRecycler,
 * townRecycler). inflate creates the view tree and hands it to bind. bind resolves all seven
 * children by ID and builds the holder only if every one is found. The fields are final, so one
 * holder stays tied to one inflated tree.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class FragmentSelectAddressAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View areaBg;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView provinceRecycler;

  @NonNull
  public final RecyclerView townRecycler;

  private FragmentSelectAddressAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View areaBg, @NonNull LinearLayout areaLayout, @NonNull TextView cancelBtn,
      @NonNull RecyclerView cityRecycler, @NonNull TextView confirmBtn,
      @NonNull RecyclerView provinceRecycler, @NonNull RecyclerView townRecycler) {
    this.rootView = rootView;
    this.areaBg = areaBg;
    this.areaLayout = areaLayout;
    this.cancelBtn = cancelBtn;
    this.cityRecycler = cityRecycler;
    this.confirmBtn = confirmBtn;
    this.provinceRecycler = provinceRecycler;
    this.townRecycler = townRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attachToParent true then
    // calls addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_address_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, so if cityRecycler and provinceRecycler are
    // both missing, the error names cityRecycler.
    missingId: {
      id = R.id.areaBg;
      View areaBg = ViewBindings.findChildViewById(rootView, id);
      if (areaBg == null) {
        break missingId;
      }

      id = R.id.areaLayout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cityRecycler;
      RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycler == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.provinceRecycler;
      RecyclerView provinceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (provinceRecycler == null) {
        break missingId;
      }

      id = R.id.townRecycler;
      RecyclerView townRecycler = ViewBindings.findChildViewById(rootView, id);
      if (townRecycler == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the root is another type; each
      // child already has the type declared for its field.
      return new FragmentSelectAddressAreaBinding((ConstraintLayout) rootView, areaBg, areaLayout,
          cancelBtn, cityRecycler, confirmBtn, provinceRecycler, townRecycler);
    }
    // The numeric id is turned into its package:id/name form, so the message, for example one
    // ending in id/townRecycler, points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

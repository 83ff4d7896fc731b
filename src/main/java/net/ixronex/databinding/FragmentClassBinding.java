/*
 * Binds the fragment_class layout's ConstraintLayout root to six child views: three RecyclerViews,
 * a SmartRefreshLayout, a TextView and a StatusView. The two inflate overloads build the view tree
 * and delegate to bind, which is also the entry point for a root inflated elsewhere. bind resolves
 * each ID beneath the root and throws a NullPointerException naming the first one it cannot find.
 * The references are final, so a new root needs a new call to bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.ixronex.R;

public final class FragmentClassBinding implements ViewBinding {
  /**
   * Holds exactly the view passed to bind, so getRoot returns the inflated layout root rather than
   * any parent it was attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classOneRecycler;

  @NonNull
  public final SmartRefreshLayout classRefreshView;

  @NonNull
  public final RecyclerView classThreeRecycler;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final RecyclerView classTwoRecycler;

  /**
   * bind requires the view with ID statusBar to be a StatusView or a subclass; any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final StatusView statusBar;

  private FragmentClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classOneRecycler, @NonNull SmartRefreshLayout classRefreshView,
      @NonNull RecyclerView classThreeRecycler, @NonNull TextView classTitle,
      @NonNull RecyclerView classTwoRecycler, @NonNull StatusView statusBar) {
    this.rootView = rootView;
    this.classOneRecycler = classOneRecycler;
    this.classRefreshView = classRefreshView;
    this.classThreeRecycler = classThreeRecycler;
    this.classTitle = classTitle;
    this.classTwoRecycler = classTwoRecycler;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent, which bind depends on.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break leaves the failing ID available to the
      // code after the block.
      id = R.id.classOneRecycler;
      RecyclerView classOneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classOneRecycler == null) {
        break missingId;
      }

      id = R.id.classRefreshView;
      SmartRefreshLayout classRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (classRefreshView == null) {
        break missingId;
      }

      id = R.id.classThreeRecycler;
      RecyclerView classThreeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classThreeRecycler == null) {
        break missingId;
      }

      id = R.id.classTitle;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.classTwoRecycler;
      RecyclerView classTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classTwoRecycler == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentClassBinding((ConstraintLayout) rootView, classOneRecycler,
          classRefreshView, classThreeRecycler, classTitle, classTwoRecycler, statusBar);
    }
    // Example: if classOneRecycler and classRefreshView exist but classThreeRecycler does not, id
    // equals R.id.classThreeRecycler and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

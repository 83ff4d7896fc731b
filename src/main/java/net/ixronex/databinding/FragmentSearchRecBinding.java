/*
 * Binds the fragment_search_rec layout, a LinearLayout root with two TextViews and a RecyclerView
 * below it. inflate builds the view tree and passes it to bind. bind resolves historyText,
 * searchRecRecycler and searchRecTitle in that order and builds the holder only when all three
 * exist.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class FragmentSearchRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final RecyclerView searchRecRecycler;

  @NonNull
  public final TextView searchRecTitle;

  private FragmentSearchRecBinding(@NonNull LinearLayout rootView, @NonNull TextView historyText,
      @NonNull RecyclerView searchRecRecycler, @NonNull TextView searchRecTitle) {
    this.rootView = rootView;
    this.historyText = historyText;
    this.searchRecRecycler = searchRecRecycler;
    this.searchRecTitle = searchRecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends the search and id then holds that view's ID: with historyText
    // present but searchRecRecycler absent, the message names searchRecRecycler and searchRecTitle
    // is never looked up.
    missingId: {
      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.searchRecRecycler;
      RecyclerView searchRecRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecRecycler == null) {
        break missingId;
      }

      id = R.id.searchRecTitle;
      TextView searchRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another type.
      return new FragmentSearchRecBinding((LinearLayout) rootView, historyText, searchRecRecycler,
          searchRecTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

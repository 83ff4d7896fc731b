package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.databinding.CommonTitleLayoutBinding;

import net.ixronex.R;

/**
 * Binds activity_common_web. The title part is an included layout from com.dorverix.common and is
 * exposed through its own binding class, not as flat fields here.
 */
public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleMainLayoutId;

  @NonNull
  public final WebView commonWebWb;

  private ActivityCommonWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleLayoutBinding commonTitleMainLayoutId, @NonNull WebView commonWebWb) {
    this.rootView = rootView;
    this.commonTitleMainLayoutId = commonTitleMainLayoutId;
    this.commonWebWb = commonWebWb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The id of the included layout comes from the com.dorverix.common R class, not from this app's
      // R.
      id = com.dorverix.common.R.id.common_title_main_layout_id;
      View commonTitleMainLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMainLayoutId == null) {
        break missingId;
      }
      // The included view is bound before the web view is checked. Any failure raised inside
      // CommonTitleLayoutBinding.bind therefore comes ahead of a missing common_web_wb.
      CommonTitleLayoutBinding binding_commonTitleMainLayoutId = CommonTitleLayoutBinding.bind(commonTitleMainLayoutId);

      id = R.id.common_web_wb;
      WebView commonWebWb = ViewBindings.findChildViewById(rootView, id);
      if (commonWebWb == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a LinearLayoutCompat.
      return new ActivityCommonWebBinding((LinearLayoutCompat) rootView,
          binding_commonTitleMainLayoutId, commonWebWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

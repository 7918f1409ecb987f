/*
 * Holds the VIP page layout's views: a RelativeLayout root holding a WebView and a ProgressBar.
 * bind finds both children, the web view first, and throws with the name of the first one missing.
 * inflate creates the tree from the layout resource, attaches it on request, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;

/**
 * Binding for the VIP page: a web view with a progress bar over it.
 */
public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webContent;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentVipBinding(@NonNull RelativeLayout rootView, @NonNull WebView webContent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webContent = webContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, since attachToRoot is false; the addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webContent;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Checked only after the web view. If both are missing, the message names webContent,
      // because the first break wins.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout; a root of any other type throws ClassCastException
      // at this cast.
      return new FragmentVipBinding((RelativeLayout) rootView, webContent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

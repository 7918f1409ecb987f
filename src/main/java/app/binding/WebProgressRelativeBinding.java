/*
 * Holds a ProgressBar and a WebView with their RelativeLayout root, all passed in and fixed by the
 * constructor. No inflation or lookup happens here, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebProgressRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebProgressRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

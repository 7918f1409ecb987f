/*
 * Binds R.layout.web_view_layout: a relative layout with a movable floating action button, a
 * progress bar and a web view. inflate builds the layout and hands its root to bind, which
 * requires the three children and reports the first missing one by resource name. The constructor
 * stores the web view under two field names and the button under closeMovableFloatingActionButton.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.MovableFloatingActionButton;

public final class WebViewLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Same object as webView.
     */
    @NonNull
    public final WebView webContent;

    @NonNull
    public final MovableFloatingActionButton closeMovableFloatingActionButton;

    /**
     * Parameter order differs from field order: the button comes second, before the progress bar
     * and the web view.
     */
    public WebViewLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MovableFloatingActionButton actionButton,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webContent = webView;
        this.closeMovableFloatingActionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the new root as the returned view; the parent only gives layout params.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The button's id is actionButton although its field is closeMovableFloatingActionButton, so
      // a missing button is reported under actionButton.
      id = R.id.actionButton;
      MovableFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new WebViewLayoutBinding((RelativeLayout) rootView, actionButton, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.MovableFloatingActionButton;

/**
 * Typed holder for a web page layout. Fields are final and set once, so one binding always points
 * at one inflated view tree.
 */
public final class WebViewLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public WebViewLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MovableFloatingActionButton actionButton,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Hosts attach this relative layout, not the web view itself.
        return rootView;
    }
}

package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder with two web views, an image and a content layout under a frame layout root.
 */
public final class WebDualBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final WebView secondWebView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * webView and secondWebView share a type. Passing them swapped compiles and mixes the two up
     * for every caller.
     */
    public WebDualBinding(
            @NonNull FrameLayout rootView,
            @NonNull WebView webView,
            @NonNull SimpleDraweeView imageView,
            @NonNull WebView secondWebView,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.webView = webView;
        this.imageView = imageView;
        this.secondWebView = secondWebView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

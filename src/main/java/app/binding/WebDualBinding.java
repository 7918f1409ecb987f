/*
 * Binds a frame layout holding two web views, an image and a content layout. bind requires the
 * four children in order and throws a NullPointerException with the first missing one's resource
 * name; otherwise it builds the binding with the root cast to FrameLayout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;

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

    @NonNull
    public static WebDualBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // id is assigned before each lookup, so a break leaves it on the missing view. For
        // example, a layout lacking secondWebView passes the webView and imageView checks and
        // reports secondWebView.
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.secondWebView;
            WebView secondWebView = ViewBindings.findChildViewById(rootView, id);
            if (secondWebView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after all four
            // children were found.
            return new WebDualBinding((FrameLayout) rootView, webView, imageView, secondWebView, contentLayout);
        }
        // The id is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** WebView page with an included header, an image and a message. */
public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding, not a view. The header's own views are reached through it.
     */
    @NonNull
    public final IncludedLayoutBinding includedHeader;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final WebView webView;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile.
     */
    public WebPageBinding(
        @NonNull LinearLayout root,
        @NonNull IncludedLayoutBinding includedHeader,
        @NonNull SimpleDraweeView imageView,
        @NonNull TextView messageText,
        @NonNull WebView webView
    ) {
        this.root = root;
        this.includedHeader = includedHeader;
        this.imageView = imageView;
        this.messageText = messageText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** WebView page with a swipe refresh container. */
public final class WebRefreshBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, not a LinearLayout, so getRoot returns that type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * backIcon and iconView are both ImageViews and positional. Swapping them compiles but wires
     * each field to the other view.
     */
    public WebRefreshBinding(
        @NonNull RelativeLayout root,
        @NonNull ImageView backIcon,
        @NonNull ProgressBar progressBar,
        @NonNull ImageView iconView,
        @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull TextView titleText,
        @NonNull WebView webView
    ) {
        this.root = root;
        this.backIcon = backIcon;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

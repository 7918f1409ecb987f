/*
 * Inflates web_refresh and binds a back icon, a progress bar, a second icon, a SwipeRefreshLayout,
 * a title and a WebView. Its root is a RelativeLayout, and bind casts to that type. bind looks up
 * the six children in that order and stops at the first one absent. The constructor stores each
 * argument in the field of the same name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

/** WebView page with a swipe refresh container. */
public final class WebRefreshBinding implements ViewBinding {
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
     * backIcon and iconView are both ImageView, at positions two and four, so passing them swapped
     * still compiles.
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

    @NonNull
    public static WebRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No overload without a parent exists here, so callers with no container pass null and
        // false. The parent is handed to the inflater only to give the root matching layout
        // parameters.
        View root = inflater.inflate(R.layout.web_refresh, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebRefreshBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Each lookup searches the tree below the root through its children, so a view nested
            // inside another child is found the same way as a direct child.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new WebRefreshBinding((RelativeLayout) rootView, backIcon, progressBar, iconView, refreshLayout, titleText, webView);
        }
        // Reached only via a break; for example, if only the WebView is absent, five lookups
        // succeed and id is R.id.webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Connects a detail screen layout with a RelativeLayout root to typed references for its icon,
 * image, text, web content and container views. inflate builds the layout from its resource,
 * optionally adds it to a parent, and passes it to bind. bind looks up eight children in a fixed
 * order and either builds the binding or throws, naming the first child not found. The resulting
 * binding keeps the root for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SimpleDraweeView thumbnail;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout actionsLayout;

    public DetailScreenBinding(@NonNull RelativeLayout root, @NonNull ImageView iconView, @NonNull SimpleDraweeView thumbnail, @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull WebView webView, @NonNull LinearLayout actionsLayout) {
        this.root = root;
        this.iconView = iconView;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.webView = webView;
        this.actionsLayout = actionsLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while still letting parent supply layout parameters; the view is attached by hand just
        // below.
        View root = inflater.inflate(R.layout.detail_screen, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only once the view has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // Each break leaves id set to the lookup that failed; for example, if titleView is absent,
        // the four earlier lookups succeeded and id equals R.id.titleView.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            SimpleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so binding a view with any other root type
            // throws ClassCastException.
            return new DetailScreenBinding((RelativeLayout) rootView, iconView, thumbnail, contentLayout, footerLayout, titleView, descriptionView, webView, actionsLayout);
        }
        // getResourceName converts the failed ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

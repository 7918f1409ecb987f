package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import h2.a_2;

/**
 * Detail screen rooted in a RelativeLayout. thumbnail is a Fresco SimpleDraweeView, while iconView
 * is a plain ImageView.
 */
public final class DetailScreenBinding implements a_2 {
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

    /**
     * Three LinearLayout and two TextView parameters sit side by side, so the compiler catches no
     * swap among them. This class loads no content into webView.
     */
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
    public final View a() {
        return root;
    }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import h2.a_2;

/**
 * Holds the views of one feed item. Every field is final and set only in the constructor, so a
 * binding never points at different views later.
 */
public final class FeedItemBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView priceView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView captionView;

    @NonNull
    public final MaterialTextView footerView;

    public FeedItemBinding(@NonNull LinearLayout root, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView, @NonNull MaterialTextView priceView, @NonNull SimpleDraweeView imageView, @NonNull MaterialTextView captionView, @NonNull MaterialTextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View a() {
        return root;
    }
}

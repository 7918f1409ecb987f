package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/** 图片信息布局 / Image with a divider and text views. */
public final class PhotoCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as a plain View, so any view type fits this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView captionText;

    /**
     * The three text view arguments share a type and are positional. Swapping them compiles but
     * binds the wrong text.
     */
    public PhotoCardBinding(
        @NonNull LinearLayout root,
        @NonNull View divider,
        @NonNull MaterialTextView titleText,
        @NonNull SimpleDraweeView imageView,
        @NonNull MaterialTextView subtitleText,
        @NonNull MaterialTextView captionText
    ) {
        this.root = root;
        this.divider = divider;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

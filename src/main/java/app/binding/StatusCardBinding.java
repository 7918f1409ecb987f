package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Card with an image and two text views. */
public final class StatusCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * A separate view from root. getRoot never returns the card.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * Title and subtitle share a type and are positional. Swapping them compiles but shows each
     * text in the other view.
     */
    public StatusCardBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText,
        @NonNull MaterialCardView cardView,
        @NonNull SimpleDraweeView imageView
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

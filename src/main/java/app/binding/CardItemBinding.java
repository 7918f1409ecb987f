package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for one card item. All six views are non-null and final, so callers read them without
 * null checks.
 */
public final class CardItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView detailText;

    /**
     * Three arguments share the MaterialTextView type, so swapping titleText, subtitleText or
     * detailText at a call site still compiles but fills the wrong view.
     */
    public CardItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull SimpleDraweeView imageView,
            @NonNull MaterialCardView cardView,
            @NonNull MaterialTextView detailText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.cardView = cardView;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

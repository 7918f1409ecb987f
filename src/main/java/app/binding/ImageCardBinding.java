package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Card containing an image and label. */
public final class ImageCardBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. The card is a separate view, not the root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The order is root, card, image, title. Distinct types mean a misordered call fails to
     * compile.
     */
    public ImageCardBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialCardView cardView,
        @NonNull SimpleDraweeView imageView,
        @NonNull MaterialTextView titleText
    ) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds an icon and a label inside a card root; there is no lookup here, so the caller supplies
 * all three views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageCardBinding2 implements ViewBinding {

    /**
     * The card itself is the root that getRoot returns.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialTextView labelText;

    public ImageCardBinding2(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView iconView,
            @NonNull MaterialTextView labelText
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

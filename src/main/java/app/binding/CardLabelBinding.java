/*
 * Keeps a LinearLayout root, a card and a label text view together; with no inflate or bind,
 * instances come only from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Card containing a label. */
public final class CardLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Stores the three views as given, without lookups or checks.
     */
    public CardLabelBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialCardView cardView,
        @NonNull MaterialTextView labelText
    ) {
        this.root = root;
        this.cardView = cardView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds typed references to a card layout whose root and first child are both MaterialCardView,
 * plus one text label. The constructor only stores the three views as given, and getRoot hands
 * back the root card so callers can attach or display it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialTextView label;

    public CardPairBinding2(@NonNull MaterialCardView root, @NonNull MaterialCardView firstCard, @NonNull MaterialTextView label) {
        this.root = root;
        this.firstCard = firstCard;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

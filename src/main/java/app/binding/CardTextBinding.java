package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Card containing a text view. */
public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * The card comes before the text view here, the reverse of the field order. Because the types
     * differ, a swapped call fails to compile.
     */
    public CardTextBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialCardView cardView,
        @NonNull MaterialTextView titleText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

/*
 * Binds card_text2, a layout rooted at a MaterialCardView that contains another card and a
 * MaterialTextView. bind() checks the two ids one after the other with nested ifs, and the id
 * variable always holds the last one tried, so the exception names whichever lookup failed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView contentCard;
    @NonNull
    public final MaterialTextView titleText;

    public CardTextBinding2(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView contentCard, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Inflating and binding, for the message center's category chips (R.layout.card_text2).
    @NonNull
    public static CardTextBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evneren.vbnine.R.layout.card_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root is the outer card; a missing child is reported by its resource name. */
    @NonNull
    public static CardTextBinding2 bind(@NonNull View rootView) {
        // id starts at contentCard; if that lookup fails the titleText step is skipped and the
        // message names contentCard.
        int id = com.evneren.vbnine.R.id.contentCard;
        MaterialCardView contentCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (contentCard != null) {
            // Reassigned before the second lookup, so a missing titleText is reported under its
            // own name, not under contentCard's.
            id = com.evneren.vbnine.R.id.titleText;
            MaterialTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // Only reached when both views were found; the cast needs the root to be a
                // MaterialCardView.
                return new CardTextBinding2((MaterialCardView) rootView, contentCard, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

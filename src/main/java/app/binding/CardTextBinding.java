/*
 * Inflates R.layout.card_text and binds its card and title text. inflate creates the tree and
 * passes it to bind, which looks up cardView and then titleText below the root. Only when both
 * exist is the constructor called; getRoot returns the LinearLayout at the top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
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
     * Arguments come in the order root, card, title, while the fields declare the title before the
     * card, so positional callers must follow this signature.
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

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout parameters; attaching happens
        // next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The card is tried first, so if the card and the title are both absent, id stays
            // R.id.cardView and the exception names the card.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new CardTextBinding((LinearLayout) rootView, cardView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

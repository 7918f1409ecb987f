/*
 * Holds typed references to the views of a card row so callers can reach them without their own
 * lookups. A binding comes either from the constructor, given views found elsewhere, or from bind.
 * bind searches under an existing root, checks that each required child exists, and throws with
 * the missing view's resource name if one is absent. All fields are final, so a binding stays tied
 * to the views it was created with.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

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
     * This is not a separate view: the constructor points it at the same object as detailText, so
     * a change made through either field affects one text view.
     */
    @NonNull
    public final MaterialTextView editTextInput;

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
        // Because this aliases detailText, the layout needs no child with its own id for this
        // field, and bind never looks one up.
        this.editTextInput = detailText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // Each step stores its id before the lookup, so breaking out of this labeled block leaves
        // id naming the child that was not found. For example, with titleText present and
        // subtitleText absent, id equals R.id.subtitleText when the exception is built.
        missingId: {
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.detailText;
            MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, which can only
            // happen after all five children were found.
            return new CardItemBinding((LinearLayout) rootView, titleText, subtitleText, imageView, cardView, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

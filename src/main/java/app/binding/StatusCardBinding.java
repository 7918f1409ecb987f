/*
 * Inflates status_card and binds title and subtitle text views, a card and an image under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up the four children in
 * the order title, subtitle, card, image. With all four present, the constructor stores them
 * unchanged.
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

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * The title and the subtitle are both MaterialTextView, at positions two and three, so passing
     * them swapped still compiles.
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

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets layout parameters of the
        // parent's type; attaching needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.status_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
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

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            // The result is assigned to a SimpleDraweeView, so a child with this id but another
            // class fails here with ClassCastException rather than with the missing-view message.
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new StatusCardBinding((LinearLayout) rootView, titleText, subtitleText, cardView, imageView);
        }
        // Reached only via a break; for example, with the title and subtitle present but no card,
        // id is R.id.cardView and the image is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates image_card and binds its card, image and title text under a LinearLayout root. inflate
 * builds the tree and calls bind. bind looks up the card, then the image, then the title, and only
 * then builds the object; the constructor just stores the views.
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

/** Card containing an image and label. */
public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView titleText;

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

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets layout parameters of the
        // parent's type; the next step attaches it and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The lookup order decides which id is reported: with both the card and the title
            // absent, the block stops at the card and id stays R.id.cardView.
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

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's top element is not a
            // LinearLayout.
            return new ImageCardBinding((LinearLayout) rootView, cardView, imageView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

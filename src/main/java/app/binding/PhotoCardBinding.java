/*
 * Inflates photo_card and binds a divider, an image and three text views under a LinearLayout
 * root. bind looks them up in the order divider, title, image, subtitle, caption, and calls the
 * constructor only when all five exist. The constructor fills ten fields from five arguments,
 * giving each view a second name. Both names of a pair refer to one view, so a change made through
 * either name shows through the other.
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
import com.google.android.material.textview.MaterialTextView;

/** 图片信息布局 / Image with a divider and text views. */
public final class PhotoCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Held as a plain View, so any view class with the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView captionText;

    /**
     * Same object as imageView.
     */
    @NonNull
    public final SimpleDraweeView regionImage;

    /**
     * Same object as titleText.
     */
    @NonNull
    public final MaterialTextView regionNameTextView;

    /**
     * Same object as subtitleText.
     */
    @NonNull
    public final MaterialTextView firstLanguageTextView;

    /**
     * Same object as captionText.
     */
    @NonNull
    public final MaterialTextView secondLanguageTextView;

    /**
     * Same object as divider.
     */
    @NonNull
    public final View dividerView;

    public PhotoCardBinding(
        @NonNull LinearLayout root,
        @NonNull View divider,
        @NonNull MaterialTextView titleText,
        @NonNull SimpleDraweeView imageView,
        @NonNull MaterialTextView subtitleText,
        @NonNull MaterialTextView captionText
    ) {
        this.root = root;
        this.divider = divider;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.regionImage = imageView;
        this.regionNameTextView = titleText;
        this.firstLanguageTextView = subtitleText;
        this.secondLanguageTextView = captionText;
        this.dividerView = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets layout parameters of the
        // parent's type; attaching happens next and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.photo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoCardBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.divider;
            // Typed as View, so this assignment cannot fail on the child's class, unlike the typed
            // lookups that follow.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.captionText;
            MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new PhotoCardBinding((LinearLayout) rootView, divider, titleText, imageView, subtitleText, captionText);
        }
        // Reached only via a break; for example, with everything present except the caption, four
        // lookups succeed and id is R.id.captionText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one feed item, a LinearLayout holding five text views and one image view, to typed fields.
 * bind searches the given root for the six children in order and stops at the first one absent.
 * Otherwise it wraps them together with the root. Callers pass in a view that was already
 * inflated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView priceView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView captionView;

    @NonNull
    public final MaterialTextView footerView;

    /**
     * Takes the views as they are; only bind confirms they exist under the root.
     */
    public FeedItemBinding(@NonNull LinearLayout root, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView, @NonNull MaterialTextView priceView, @NonNull SimpleDraweeView imageView, @NonNull MaterialTextView captionView, @NonNull MaterialTextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FeedItemBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block to the exception, skipping the constructor
        // call, so a partly filled binding is never built.
        missingId: {
            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.priceView;
            MaterialTextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            // imageView is a Fresco SimpleDraweeView, unlike the five MaterialTextView fields; if
            // the view with this ID had another class, the typed assignment would throw
            // ClassCastException.
            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.captionView;
            MaterialTextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.footerView;
            MaterialTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FeedItemBinding((LinearLayout) rootView, titleView, subtitleView, priceView, imageView, captionView, footerView);
        }
        // For example, if captionView is missing, id still holds R.id.captionView and the message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

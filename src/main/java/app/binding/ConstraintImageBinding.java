/*
 * Wraps a constraint layout that shows a close image and a view with id unionView. bind walks a
 * nested chain of lookups in order: the close image, three guidelines, then the union view. It
 * throws with the first missing id's resource name, and only the image, the union view and the
 * root end up in the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.R;

import androidx.viewbinding.ViewBindings;

public final class ConstraintImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final View unionView;

    public ConstraintImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView closeImageView,
            @NonNull View unionView
    ) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.unionView = unionView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Looks up every required child; id holds the first one that is missing.
    @NonNull
    public static ConstraintImageBinding bind(@NonNull View view) {
        int id;
        id = R.id.closeImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImageView);
        if (imageView != null) {
            // The guidelines are looked up only to check that they exist: a layout missing any of
            // them makes bind throw, although no guideline is stored.
            id = R.id.guidelineHorizontal1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineHorizontal1);
            if (guideline1 != null) {
                id = R.id.guidelineHorizontal2;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineHorizontal2);
                if (guideline2 != null) {
                    id = R.id.guidelineVertical;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineVertical);
                    if (guideline3 != null) {
                        id = R.id.unionView;
                        // The cast happens before unionView is looked up, so a root that is not a
                        // ConstraintLayout throws ClassCastException here even if unionView is
                        // also missing.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        View child = ViewBindings.findChildViewById(view, R.id.unionView);
                        if (child != null) {
                            return new ConstraintImageBinding(layout, imageView, child);
                        }
                    }
                }
            }
        }
        // This is reached from any failed check; id still holds the last id assigned, which is the
        // one whose lookup returned null.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}

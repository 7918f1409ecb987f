/*
 * Wraps one banner image layout: a FrameLayout root and the SimpleDraweeView that shows the
 * banner. bind resolves that view from a root that inflate creates from the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views of one home banner page: the banner image in a frame.
 */
public final class FragmentBannerImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * A Fresco SimpleDraweeView, whose picture is set by URI, for example through setImageURI, or
     * through a controller.
     */
    @NonNull
    public final SimpleDraweeView imageView;

    public FragmentBannerImageBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent only for layout params. It joins parent only through
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannerImageBinding bind(@NonNull View rootView) {
        // The banner image must exist; a missing one is reported by its resource name.
        int id = R.id.imageView;
        SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout; a root of any other type throws ClassCastException at
        // this cast.
        return new FragmentBannerImageBinding((FrameLayout) rootView, imageView);
    }
}

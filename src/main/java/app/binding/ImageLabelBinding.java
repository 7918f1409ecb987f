package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/** Image and label row. */
public final class ImageLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SimpleDraweeView iconView;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Arguments go root, icon, label. Each has its own type, so a misordered call fails to
     * compile.
     */
    public ImageLabelBinding(
        @NonNull LinearLayout root,
        @NonNull SimpleDraweeView iconView,
        @NonNull MaterialTextView labelText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout infoPanel;

    @NonNull
    public final SimpleDraweeView thumbnail;

    /**
     * root and infoPanel are both LinearLayouts. Passing them the other way round still compiles.
     */
    public ThumbnailRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout infoPanel, @NonNull SimpleDraweeView thumbnail) {
        this.root = root;
        this.infoPanel = infoPanel;
        this.thumbnail = thumbnail;
    }

    /**
     * Returns the outer row layout, not infoPanel.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

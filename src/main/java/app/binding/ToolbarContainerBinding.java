package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintImageBinding toolbarLayout;

    /**
     * toolbarLayout is a nested binding, not a view. Reach its views through that binding's own
     * fields.
     */
    public ToolbarContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintImageBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

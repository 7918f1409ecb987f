/*
 * Binds a LinearLayout root to a nested ConstraintImageBinding built from the child with id
 * toolbarLayout, and exposes that nested binding under a second name. bind() throws a
 * NullPointerException naming toolbarLayout when that child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

public final class ToolbarContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintImageBinding toolbarLayout;

    @NonNull
    public final ConstraintImageBinding popupHeaderLayout;

    public ToolbarContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintImageBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        // popupHeaderLayout is the same ConstraintImageBinding object as toolbarLayout, not a
        // second binding.
        this.popupHeaderLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarContainerBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The raw view is converted before construction, so the stored fields hold only the
            // nested binding.
            ConstraintImageBinding binding_toolbarLayout = ConstraintImageBinding.bind(toolbarLayout);

            // The cast requires a LinearLayout root.
            return new ToolbarContainerBinding((LinearLayout) rootView, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

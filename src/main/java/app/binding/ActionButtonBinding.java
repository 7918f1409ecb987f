/*
 * Wraps a layout whose root is a RelativeLayout and which holds one MaterialButton. bind() finds
 * that button among the root's descendants and builds the binding, which exposes the same button
 * through two fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton launchGameButton;

    public ActionButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        // launchGameButton is the very same object as actionButton, so a listener or text set
        // through either name lands on the one button.
        this.launchGameButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
            return new ActionButtonBinding((RelativeLayout) rootView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

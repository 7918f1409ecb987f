package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the RelativeLayout, and actionButton is the only other view this binding
 * exposes.
 */
public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MaterialButton actionButton;

    public ActionButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

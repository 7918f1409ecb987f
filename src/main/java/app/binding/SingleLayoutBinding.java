package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holder with a linear layout as its only view. getRoot always returns that same layout.
 */
public final class SingleLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public SingleLayoutBinding(
            @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

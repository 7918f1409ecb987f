package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding that exposes only its root layout. */
public final class EmptyRootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The root is the only view held, and getRoot returns this same object every time.
     */
    public EmptyRootBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

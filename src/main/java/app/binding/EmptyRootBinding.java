/*
 * Wraps the empty_root layout, whose only exposed view is its LinearLayout root. inflate creates
 * it, and bind checks for null and casts it without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.R;

/** Binding that exposes only its root layout. */
public final class EmptyRootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public EmptyRootBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static EmptyRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_root, parent, false);
        // Attaching needs a non-null parent when attachToParent is true; the parent was passed
        // above only for layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRootBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView"; a non-null view that is not a
        // LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyRootBinding((LinearLayout) rootView);
    }
}

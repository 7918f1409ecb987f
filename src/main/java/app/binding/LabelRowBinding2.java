package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for a single label text under a linear layout. Both views are final, non-null and set
 * once.
 */
public final class LabelRowBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView labelText;

    public LabelRowBinding2(
            @NonNull LinearLayout rootView,
            @NonNull MaterialTextView labelText
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

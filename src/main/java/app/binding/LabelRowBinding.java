package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** 标签行布局 / Label row with a single text view. */
public final class LabelRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Root and label differ in type, so the two arguments cannot be swapped by mistake. getRoot
     * returns the first.
     */
    public LabelRowBinding(@NonNull LinearLayout root, @NonNull MaterialTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

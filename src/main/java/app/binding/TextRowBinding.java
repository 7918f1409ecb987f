package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import h2.a_2;

public final class TextRowBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView label;

    // extraLabel is accepted but not kept
    public TextRowBinding(@NonNull LinearLayout root, @NonNull MaterialTextView extraLabel, @NonNull MaterialTextView label) {
        // Parameter order is root, extraLabel, label. Passing the wanted label second leaves it
        // unreachable.
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public final View a() {
        return root;
    }
}

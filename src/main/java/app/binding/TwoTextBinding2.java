/*
 * Holds a title text and a value text under a LinearLayout root. There is no lookup here, so the
 * caller passes all three views to the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView valueText;

    public TwoTextBinding2(
            @NonNull LinearLayout rootView,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView valueText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

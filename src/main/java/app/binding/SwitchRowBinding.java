/*
 * Holds a row's root LinearLayout and its SwitchCompat toggle, both given to the constructor since
 * there is no lookup here; the binding exposes only these two views, and getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SwitchRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat toggleSwitch;

    public SwitchRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull SwitchCompat toggleSwitch,
            @NonNull MaterialTextView titleText,
            @NonNull LinearLayout rowLayout
    ) {
        this.rootView = rootView;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

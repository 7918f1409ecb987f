/*
 * Groups an action button, an input field and an included row under a LinearLayout root. There is
 * no inflate or bind here, so the constructor, called with views the caller already has, is the
 * only way to build one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/** Field and button action row. */
public final class ButtonFieldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CustomSpinnerEditText inputSpinner;

    @NonNull
    public final IncludedLayoutBinding includedRow;

    /**
     * Each argument is stored in the field of the same name; nothing is looked up or checked.
     */
    public ButtonFieldBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialButton actionButton,
        @NonNull CustomSpinnerEditText inputSpinner,
        @NonNull IncludedLayoutBinding includedRow
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputSpinner = inputSpinner;
        this.includedRow = includedRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

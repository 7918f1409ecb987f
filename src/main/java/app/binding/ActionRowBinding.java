package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/** Input field, included layout and an action button. */
public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText amountSpinner;

    /**
     * A nested binding rather than a view. Its views are reached through it.
     */
    @NonNull
    public final IncludedLayoutBinding includedRow;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Each argument has its own type, so a misordered call fails to compile. Root is the one
     * getRoot returns.
     */
    public ActionRowBinding(
        @NonNull LinearLayout root,
        @NonNull CustomSpinnerEditText amountSpinner,
        @NonNull IncludedLayoutBinding includedRow,
        @NonNull MaterialButton actionButton
    ) {
        this.root = root;
        this.amountSpinner = amountSpinner;
        this.includedRow = includedRow;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

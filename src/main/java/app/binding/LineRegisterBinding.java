/*
 * Holds the views of a registration form inside a scroll view: several spinner-style text fields,
 * a submit button and a title. There is no lookup method, so the caller must pass every view to
 * the constructor. Two fields are second names for views already held rather than views of their
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LineRegisterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomSpinnerEditText nameSpinner;

    @NonNull
    public final CustomSpinnerEditText emailSpinner;

    @NonNull
    public final CustomSpinnerEditText phoneSpinner;

    @NonNull
    public final CustomSpinnerEditText passwordSpinner;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final CustomSpinnerEditText countrySpinner;

    /**
     * Same object as phoneSpinner; the constructor sets it.
     */
    @NonNull
    public final CustomSpinnerEditText input;

    /**
     * Same object as nameSpinner; the constructor sets it.
     */
    @NonNull
    public final CustomSpinnerEditText spinner;

    public LineRegisterBinding(
            @NonNull LinearLayout rootView,
            @NonNull NestedScrollView scrollView,
            @NonNull CustomSpinnerEditText nameSpinner,
            @NonNull CustomSpinnerEditText emailSpinner,
            @NonNull CustomSpinnerEditText phoneSpinner,
            @NonNull CustomSpinnerEditText passwordSpinner,
            @NonNull MaterialButton submitButton,
            @NonNull MaterialTextView titleText,
            @NonNull CustomSpinnerEditText countrySpinner
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.nameSpinner = nameSpinner;
        this.emailSpinner = emailSpinner;
        this.phoneSpinner = phoneSpinner;
        this.passwordSpinner = passwordSpinner;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.countrySpinner = countrySpinner;
        // Because input and spinner are assigned from existing parameters, the constructor takes
        // nine views while the binding exposes eleven fields. A change made through either name
        // affects the same widget.
        this.input = phoneSpinner;
        this.spinner = nameSpinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

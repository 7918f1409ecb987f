package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout-rooted form. All fields are final and are assigned once in the
 * constructor.
 */
public final class CheckoutFormBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomSpinnerEditText firstInput;
    @NonNull
    public final CustomSpinnerEditText secondInput;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final CustomSpinnerEditText thirdInput;
    @NonNull
    public final CustomSpinnerEditText fourthInput;
    @NonNull
    public final CustomSpinnerEditText fifthInput;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final CustomSpinnerEditText sixthInput;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomSpinnerEditText seventhInput;
    @NonNull
    public final MaterialTextView footerText;

    /**
     * Seven CustomSpinnerEditText parameters are interleaved with text views in a fixed order. A
     * caller that reorders two inputs still compiles, but each field then refers to a different
     * input. No null checks are done.
     */
    public CheckoutFormBinding2(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText firstInput,
            @NonNull CustomSpinnerEditText secondInput, @NonNull MaterialTextView titleText,
            @NonNull CustomSpinnerEditText thirdInput, @NonNull CustomSpinnerEditText fourthInput,
            @NonNull CustomSpinnerEditText fifthInput, @NonNull MaterialTextView labelText,
            @NonNull CustomSpinnerEditText sixthInput, @NonNull MaterialButton submitButton,
            @NonNull CustomSpinnerEditText seventhInput, @NonNull MaterialTextView footerText) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.labelText = labelText;
        this.sixthInput = sixthInput;
        this.submitButton = submitButton;
        this.seventhInput = seventhInput;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

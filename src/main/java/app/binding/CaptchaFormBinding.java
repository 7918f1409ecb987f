package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.vbnine.common.view.CustomCaptchaView;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Here the root field is named scrollView rather than rootView, and getRoot returns that
 * NestedScrollView.
 */
public final class CaptchaFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomCaptchaView captchaView;
    @NonNull
    public final CustomSpinnerEditText usernameInput;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomSpinnerEditText passwordInput;
    @NonNull
    public final CustomSpinnerEditText emailInput;
    @NonNull
    public final CustomSpinnerEditText phoneInput;

    /**
     * Four CustomSpinnerEditText parameters come in the order username, password, email, phone.
     * Passing them in another order still compiles, but each field then refers to a different
     * input.
     */
    public CaptchaFormBinding(@NonNull NestedScrollView scrollView,
            @NonNull CustomCaptchaView captchaView, @NonNull CustomSpinnerEditText usernameInput,
            @NonNull MaterialButton submitButton, @NonNull CustomSpinnerEditText passwordInput,
            @NonNull CustomSpinnerEditText emailInput, @NonNull CustomSpinnerEditText phoneInput) {
        this.scrollView = scrollView;
        this.captchaView = captchaView;
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}

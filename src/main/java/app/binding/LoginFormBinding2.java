package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintImageBinding toolbarLayout;
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomSpinnerEditText passwordInput;
    @NonNull
    public final AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final CustomSpinnerEditText confirmInput;

    /**
     * toolbarLayout is a nested binding, not a view. passwordInput and confirmInput share a type,
     * and so do labelText and hintText, so swapping either pair compiles silently. Arguments are
     * stored without null checks.
     */
    public LoginFormBinding2(@NonNull LinearLayout rootView,
            @NonNull ConstraintImageBinding toolbarLayout, @NonNull LoginButton loginButton,
            @NonNull MaterialButton submitButton, @NonNull CustomSpinnerEditText passwordInput,
            @NonNull AppCompatCheckBox rememberCheckBox, @NonNull MaterialTextView labelText,
            @NonNull MaterialTextView hintText, @NonNull CustomSpinnerEditText confirmInput) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.loginButton = loginButton;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.rememberCheckBox = rememberCheckBox;
        this.labelText = labelText;
        this.hintText = hintText;
        this.confirmInput = confirmInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

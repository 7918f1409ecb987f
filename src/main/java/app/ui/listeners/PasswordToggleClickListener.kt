/*
 * When kind is 0, toggles a CustomSpinnerEditText's password field between masked and plain text
 * and swaps the eye icon to match. Any other kind only casts view to LoginButton.
 */
package app.ui.listeners

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.evneren.vbnine.R
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import com.evneren.vbnine.common.view.passwordEditText
import com.evneren.vbnine.common.view.visibilityImage
import com.linecorp.linesdk.widget.LoginButton

class PasswordToggleClickListener(
    private val view: View,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        when (kind) {
            0 -> {
                with(view as CustomSpinnerEditText) {
                    // Compares against the shared PasswordTransformationMethod instance: masked
                    // text becomes plain with the "on" icon, anything else becomes masked with the
                    // "off" icon.
                    binding.passwordEditText.transformationMethod =
                        if (binding.passwordEditText.transformationMethod == PasswordTransformationMethod.getInstance()) {
                            binding.visibilityImage.setImageResource(R.drawable.ic_password_visibility_on)
                            HideReturnsTransformationMethod.getInstance()
                        } else {
                            binding.visibilityImage.setImageResource(R.drawable.ic_password_visibility_off)
                            PasswordTransformationMethod.getInstance()
                        }
                    // Puts the cursor after the last character once the method changes; skipped
                    // when the text is null.
                    binding.passwordEditText.text?.run {
                        binding.passwordEditText.setSelection(this.length)
                    }
                }
            }
            else -> (view as LoginButton).let { } // the LINE button (a stand-in here) handles its own login click
        }
    }
}

package app.login

import app.binding.LoginFormBinding
import app.ui.common.linkifyColor
import app.ui.common.throttleClick
import com.evneren.vbnine.R
import com.evneren.vbnine.util.DisposeBag

class ResetPasswordInputs(
    private val fragment: RegisterFragment,
    private val binding: LoginFormBinding,
) {

    val clickableViewClicks: ug.d_2<Unit> get() = binding.clickableView.throttleClick
    val disposeBag: DisposeBag get() = fragment.disposeBag
    /**
     * These are getters, not stored values. Every read calls textChanges() again and builds a new
     * stream, so two reads give two separate streams.
     */
    val firstInputChanges: tc.c_2 get() = binding.firstInput.textChanges()
    val secondInputChanges: tc.c_2 get() = binding.secondInput.textChanges()
    val fifthInputChanges: tc.c_2 get() = binding.fifthInput.textChanges()
    val sixthInputChanges: tc.c_2 get() = binding.sixthInput.textChanges()
    val seventhInputChanges: tc.c_2 get() = binding.seventhInput.textChanges()
    val eighthInputChanges: tc.c_2 get() = binding.eighthInput.textChanges()
    val registerClicks: fh.r_2 get() = binding.registerButton.throttleClick()
    val sixthInputExtraButtonClicks: ug.d_2<Unit> get() = binding.sixthInput.extraButtonThrottle
    /**
     * The accent colour is looked up again on every read.
     */
    val termsAndConditionsClicks: nh.b_2 get() = binding.termsAndConditionsTextView.linkifyColor(fragment.colors[R.color.color_accent])
    val ninthInputChanges: tc.c_2 get() = binding.ninthInput.textChanges()

}

/*
 * Builds the email sign-up page and connects it to RegisterViewModel in a fixed order: the view
 * model is bound and given the fragment's disposeBag, then the form streams from
 * ResetPasswordInputs feed its input consumers, then its output streams feed the consumers that
 * update the binding, and then its one-off events lead to other screens. Every subscribe call here
 * adds its result to disposeBag. The two observe calls at the end are the only exits: each starts
 * an activity and finishes the hosting one.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import app.auth.FormFieldConsumer
import app.auth.RegisterActionConsumer
import app.auth.RegisterFormConsumer
import app.auth.RegisterInputConsumer
import app.auth.RegisterViewModel
import app.auth.TermsAndNameConsumer
import app.binding.LoginFormBinding
import app.core.ResourceProvider
import app.dispatch.ActivityActionConsumer
import app.ui.BaseFragment
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.callback.CallbackDispatcher
import app.ui.common.SubjectFactory
import app.ui.common.addToBag
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The inputs of the email sign-up form are built by ResetPasswordInputs, which names this fragment RegisterFragment. */
typealias RegisterFragment = EmailSignUpFragment

/**
 * The email sign-up page of SignUpActivity: account, contact and personal details, an OTP sent to
 * the mobile number when the selected country asks for one, and the terms. Its logic is in
 * [RegisterViewModel] and the register consumers of app.auth; the index passed with each consumer
 * selects its branch.
 */
class EmailSignUpFragment : BaseFragment() {

    /**
     * Koin resolves this lazily, so the first read in onViewCreated creates the view model.
     */
    private val viewModel: RegisterViewModel by viewModel()
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginFormBinding

    /** The picked date of birth, in milliseconds. */
    val birthDate = SubjectFactory.create<Long>()

    /** Colours by resource id, for the links of the form. */
    val colors = Colors()

    /**
     * Inner, so get() can reach the fragment's resourceProvider; callers write colors[id].
     */
    inner class Colors {
        operator fun get(@ColorRes id: Int): Int = resourceProvider.getColor(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = LoginFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before every subscription below, so the view model is bound before any
        // input reaches it.
        bindViewModel(viewModel)
        // The view model gets the bag before the first input subscription is made.
        viewModel.disposeBag.onNext(disposeBag)

        // Inputs
        val input = ResetPasswordInputs(this, binding)
        // Branch 0 only runs when initSubject emits at the end of this method.
        initSubject.subscribe(RegisterActionConsumer(viewModel, 0)).addToBag(disposeBag)
        // The same consumer class with another index takes another field, so the index pairs a
        // stream with its handling.
        input.firstInputChanges.subscribe(RegisterActionConsumer(viewModel, 1)).addToBag(disposeBag)
        input.secondInputChanges.subscribe(RegisterActionConsumer(viewModel, 2)).addToBag(disposeBag)
        input.fifthInputChanges.subscribe(FormFieldConsumer(viewModel, 1)).addToBag(disposeBag)
        input.sixthInputChanges.subscribe(TermsAndNameConsumer(viewModel, 1)).addToBag(disposeBag)
        input.sixthInputExtraButtonClicks.subscribe(RegisterInputConsumer(viewModel, 0)).addToBag(disposeBag)
        input.seventhInputChanges.subscribe(RegisterFormConsumer(viewModel, 0)).addToBag(disposeBag)
        input.eighthInputChanges.subscribe(RegisterFormConsumer(viewModel, 1)).addToBag(disposeBag)
        input.ninthInputChanges.subscribe(RegisterInputConsumer(viewModel, 1)).addToBag(disposeBag)
        // Kind 9 with this fragment as target; the dispatcher picks its handling by that number.
        input.clickableViewClicks.subscribe(ObserverDispatcher(9, this)).addToBag(disposeBag)
        // Fed by DatePickedListener whenever the birth date picker returns a timestamp.
        birthDate.subscribe(RegisterInputConsumer(viewModel, 2)).addToBag(disposeBag)
        input.registerClicks.subscribe(RegisterFormConsumer(viewModel, 2)).addToBag(disposeBag)
        input.termsAndConditionsClicks.subscribe(TermsAndNameConsumer(viewModel, 0)).addToBag(disposeBag)

        // Outputs
        viewModel.emailInput.subscribe(FieldObserver(binding, this, 1)).addToBag(disposeBag)
        // TextSetConsumer gets only the binding. Most of the other output consumers below also get
        // this fragment.
        viewModel.referralCode.subscribe(TextSetConsumer(binding, 0)).addToBag(disposeBag)
        viewModel.otpVerified.subscribe(TextSetConsumer(binding, 1)).addToBag(disposeBag)
        viewModel.termsAccepted.subscribe(OtpFieldConsumer(binding, this, 1)).addToBag(disposeBag)
        viewModel.countdownText.subscribe(MobileFormConsumer(binding, this, 1)).addToBag(disposeBag)
        viewModel.usernameError.subscribe(MobileFormConsumer(binding, this, 0)).addToBag(disposeBag)
        viewModel.passwordValidationError.subscribe(FieldObserver(binding, this, 0)).addToBag(disposeBag)
        viewModel.mobileError.subscribe(ValidationErrorConsumer(binding, this, 0)).addToBag(disposeBag)
        viewModel.otpError.subscribe(OtpFieldConsumer(binding, this, 0)).addToBag(disposeBag)
        viewModel.emailError.subscribe(ActivityActionConsumer(binding, 1, this)).addToBag(disposeBag)
        viewModel.fullNameError.subscribe(ValidationErrorConsumer(binding, this, 1)).addToBag(disposeBag)
        viewModel.passwordError.subscribe(MobileFormConsumer(binding, this, 2)).addToBag(disposeBag)
        viewModel.captchaError.subscribe(OtpFieldConsumer(binding, this, 2)).addToBag(disposeBag)

        // One-off events
        viewModel.navigationEvent.subscribe(ObserverDispatcher2(10, this)).addToBag(disposeBag)
        // Kind 11 routes page events through the callback dispatcher with this fragment.
        viewModel.pageEvent.subscribe(CallbackDispatcher(11, this)).addToBag(disposeBag)
        // Uses observe instead of subscribe, so this subscription is not added to disposeBag here.
        observe(viewModel.loginEvent) { model ->
            // The fingerprint offer gets the new account's credentials.
            startActivity(
                Intent(requireContext(), FingerprintActivity::class.java)
                    .putExtra("STRING", model.username)
                    .putExtra("STRING2", model.password)
            )
            // Finishing removes the sign-up activity, so Back does not return to the completed
            // form.
            requireActivity().finish()
        }
        // Unlike loginEvent, this opens the main screen directly and passes no credentials.
        observe(viewModel.clickEvent) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }

        // Emitted last, so the master data reaches every observer bound above.
        initSubject.onNext(Unit)
    }
}

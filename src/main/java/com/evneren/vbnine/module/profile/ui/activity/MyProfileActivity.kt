package com.evneren.vbnine.module.profile.ui.activity

import app.account.GenderOptionsConsumer
import app.account.ProfileLoadConsumer
import account.ProfileViewModel
import app.account.VerifyLinkConsumer
import android.os.Bundle
import binding.CheckoutFormBinding
import app.callbacks.DispatchingCallback
import com.evneren.vbnine.R
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import app.ui.common.SubjectFactory
import app.dispatch.ActivityActionConsumer
import app.dispatch.UiDispatcher
import app.home2.EventConsumer
import app.home2.ObserverDispatcher
import app.binding2.MyProfileBindings
import app.callbacks2.CallbackDispatcher
import app.callbacks2.CallbackDispatcher2
import app.login.ViewCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quickaction.QuickActionHandler
import app.binding3.ResultBinder
import app.ui.BaseActivity

class MyProfileActivity : BaseActivity() {

    private lateinit var binding: CheckoutFormBinding
    private val viewModel: ProfileViewModel by viewModel()
    private val stringSubject: nh.a_2<String> = SubjectFactory.create()

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.my_profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CheckoutFormBinding.inflate(layoutInflater)
        setLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        val input = MyProfileBindings(this, binding)
        viewModel.disposeBag.accept(input.disposeBag())
        // Unit is also passed to this subject at the end of onCreate, so this consumer runs when
        // the screen opens, not only on back navigation.
        viewModel.observe(backPressedSubject, ProfileLoadConsumer(viewModel, 0))
        // The mobile and email verify clicks share VerifyLinkConsumer and differ only in its
        // second argument. Keep each index with its input.
        viewModel.observe(input.mobileVerifyClick(), VerifyLinkConsumer(viewModel, 0))
        // GenderOptionsConsumer and ProfileLoadConsumer also each serve two streams, told apart
        // only by their index.
        viewModel.observe(input.updateClick(), GenderOptionsConsumer(viewModel, 0))
        viewModel.observe(input.dobClick(), EventConsumer(24, viewModel))
        viewModel.observe(stringSubject, ActivityActionConsumer(28, viewModel))
        viewModel.observe(input.genderClick(), ProfileLoadConsumer(viewModel, 1))
        viewModel.observe(input.emailVerifyClick(), VerifyLinkConsumer(viewModel, 1))
        viewModel.observe(viewModel.eventManager.events, GenderOptionsConsumer(viewModel, 1))

        bind(viewModel.profileInfo, CallbackDispatcher(binding, 7, this))
        bind(viewModel.currency, ActivityActionConsumer(21, binding))
        bind(viewModel.fullName, UiDispatcher(29, binding))
        bind(viewModel.username, ViewCallback(26, binding))
        bind(viewModel.dateOfBirth, ObserverDispatcher(23, binding))
        bind(viewModel.gender, EventConsumer(16, binding))
        bind(viewModel.usernameError, CallbackDispatcher2(binding, 5, this))
        bind(viewModel.genderError, DispatchingCallback(binding, 4, this))
        bind(viewModel.dobError, ResultBinder(binding, 5, this))
        bind(viewModel.verificationState, QuickActionHandler(binding, 1, this))

        // Screen-opening outputs are bound against the activity, not the layout binding, unlike
        // the field states above.
        bind(viewModel.openEmailVerification, EventConsumer(15, this))
        bind(viewModel.openMobileVerification, ActivityActionConsumer(20, this))
        bind(viewModel.openDatePicker, UiDispatcher(28, this))
        bind(viewModel.openGenderPicker, ViewCallback(25, this))
        bind(viewModel.updateSuccess, ObserverDispatcher(22, this))

        // Kept last so every observe and bind above is in place before it runs.
        backPressedSubject.accept(Unit)
    }

    /**
     * A verified field gets a disabled extra button, so verification cannot be started again from
     * it. The background and label colour follow isVerified.
     */
    fun updateVerifiedState(verificationEditText: CustomSpinnerEditText, isVerified: Boolean, isEnable: Boolean) {
        verificationEditText.apply {
            setExtraButtonBackground(
                sessionManager.selectColor(R.color.color_green_03, isVerified, R.color.color_accent)
            )
            setExtraButtonEnable(!isVerified)
            // the status label is only shown when requested
            if (isEnable) {
                // When isEnable is false, the button text and its colour stay as they were. Only
                // the background and the enabled state change.
                setExtraButtonText(
                    sessionManager.selectString(
                        getString(R.string.verified),
                        getString(R.string.verify_now),
                        isVerified
                    ),
                    sessionManager.selectColor(R.color.color_secondary_text, isVerified, R.color.color_tertiary_text)
                )
            }
        }
    }

}

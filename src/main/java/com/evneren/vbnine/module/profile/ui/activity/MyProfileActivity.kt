/*
 * Edits the user's profile: date of birth, gender, email and mobile number, with verify actions
 * for the last two. onCreate feeds clicks, back presses and picker results from MyProfileBindings
 * into ProfileViewModel2. It binds the view model's value, empty, error, validation and event
 * streams to the layout or the activity. Two helpers sit beside the stream wiring: a local date
 * picker that writes straight into viewModel.dob, and the gender picker activity, whose OK result
 * loops back through pickerResult. The closing emission on backPressedSubject is sent only after
 * all subscriptions exist.
 */
package com.evneren.vbnine.module.profile.ui.activity

import app.account.GenderOptionsConsumer
import app.account.ProfileLoadConsumer
import app.account.ProfileViewModel2
import app.account.VerifyLinkConsumer
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.CheckoutFormBinding2
import app.binding3.AppEvent
import app.callbacks.DispatchingCallback
import app.core.ActionIntent
import app.core.ButtonKind
import app.core.ResourceProvider
import com.evneren.vbnine.R
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import app.ui.common.SubjectFactory
import app.dispatch.ActivityActionConsumer
import app.dispatch.UiDispatcher
import app.home2.ObserverDispatcher
import app.binding2.MyProfileBindings
import app.callbacks2.CallbackDispatcher
import app.callbacks2.CallbackDispatcher2
import app.login.ViewCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quickaction.QuickActionHandler
import app.ui.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MyProfileActivity : BaseActivity() {

    private lateinit var binding: CheckoutFormBinding2
    private val viewModel: ProfileViewModel2 by viewModel()
    /** The gender picker's answer, posted as a BUTTON_OK event with the returned intent. */
    private val pickerResult = SubjectFactory.createPublish<ActionIntent>()
    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. Cancelled results are dropped; only RESULT_OK reaches pickerResult, and its data
     * intent may be null.
     */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) pickerResult.emit(ActionIntent(ButtonKind.BUTTON_OK, result.data))
    }

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.my_profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CheckoutFormBinding2.inflate(layoutInflater)
        setLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        val input = MyProfileBindings(this, binding)
        viewModel.disposeBag.accept(input.disposeBag())
        // Back presses and update clicks share ProfileLoadConsumer with indexes 0 and 1. Email
        // verify and gender clicks likewise share GenderOptionsConsumer.
        viewModel.observe(backPressedSubject, ProfileLoadConsumer(0, viewModel))
        // The mobile verify click and the picker result share VerifyLinkConsumer and differ only
        // in its first argument. Keep each index with its input.
        viewModel.observe(input.mobileVerifyClick(), VerifyLinkConsumer(0, viewModel))
        viewModel.observe(input.emailVerifyClick(), GenderOptionsConsumer(0, viewModel))
        // The current dob is read at click time. A missing value becomes an empty string, which
        // fails to parse, so the picker opens on today.
        viewModel.observe(input.dobClick()) { showDatePickerDialog(viewModel.dob.value ?: "") }
        viewModel.observe(input.updateClick(), ProfileLoadConsumer(1, viewModel))
        viewModel.observe(input.genderClick(), GenderOptionsConsumer(1, viewModel))
        viewModel.observe(pickerResult, VerifyLinkConsumer(1, viewModel))

        bind(viewModel.profileCover, UiDispatcher(binding, 7, this))
        bind(viewModel.dob, CallbackDispatcher2(21, binding))
        bind(viewModel.selectedGender, ViewCallback(binding, 1, this))
        bind(viewModel.dobEmpty, QuickActionHandler(26, binding))
        bind(viewModel.genderEmpty, ObserverDispatcher(23, binding))
        bind(viewModel.dobError, DispatchingCallback(binding, 5, this))
        bind(viewModel.emailValidation, ActivityActionConsumer(binding, 5, this))
        bind(viewModel.mobileValidation, AppEvent(binding, 4, this))

        bind(viewModel.emailMissingEvent, CallbackDispatcher2(20, this))
        bind(viewModel.verifyMobileEvent, CallbackDispatcher(28, this))
        bind(viewModel.verifyMobileLinkEvent, QuickActionHandler(25, this))
        // Each genderSpinner value is sent to SpinnerPickerActivity under OBJECT, and its answer
        // comes back through pickerLauncher.
        bind(viewModel.genderSpinner) { pickerLauncher.launch(Intent(this, SpinnerPickerActivity::class.java).putExtra("OBJECT", it)) }

        backPressedSubject.accept(Unit)
    }

    /** Opens a date picker on date (yyyy-MM-dd, or today when empty); the picked date becomes the dob. */
    private fun showDatePickerDialog(date: String) {
        val calendar = Calendar.getInstance()
        // A parse failure, such as an empty or malformed string, is swallowed, so the calendar
        // keeps the current date.
        runCatching { calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!! }
        // Calendar months start at 0, so picking 5 March 2001 gives month 2 and writes 2001-03-05.
        // Locale.US keeps the digits ASCII.
        DatePickerDialog(this, { _, year, month, day ->
            viewModel.dob.accept(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Styles a verify field's extra button. isVerified chooses its background colour and disables
     * the button once verified. isEnable decides whether its label and label colour, also chosen
     * by isVerified, are set at all; with isEnable false the previous label stays.
     */
    fun updateVerifiedState(verificationEditText: CustomSpinnerEditText, isVerified: Boolean, isEnable: Boolean) {
        verificationEditText.apply {
            setExtraButtonBackground(
                getResourceManager().getColorIf(R.color.color_green_03, isVerified, R.color.color_accent)
            )
            setExtraButtonEnable(!isVerified)
            // the status label is only shown when requested
            if (isEnable) {
                setExtraButtonText(
                    ResourceProvider.selectString(
                        getString(R.string.verified),
                        getString(R.string.verify_now),
                        isVerified
                    ),
                    getResourceManager().getColorIf(R.color.color_secondary_text, isVerified, R.color.color_tertiary_text)
                )
            }
        }
    }

}

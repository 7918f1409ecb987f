/*
 * Builds the LINE registration form by hand from the inflated layout and connects it to
 * LineLoginViewModel. The open type and the LINE user are read from the intent into state subjects
 * before any view exists, and those subjects keep their latest value until the view model
 * subscribes. The wiring then subscribes those two subjects, then the back-press stream, then the
 * form field and click streams. After that it observes the view-model states back onto the binding
 * and the activity, and a single back-press emission closes the setup. A missing required view
 * makes onCreate throw with that view's resource name.
 */
package com.evneren.vbnine.module.authenticate.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import androidx.viewbinding.ViewBindings
import androidx.core.widget.NestedScrollView
import app.auth.LineLoginViewModel
import app.auth.LoginFormObserver
import app.auth.MobileObserver
import app.auth.RegisterActionObserver
import app.auth.TermsAndEmailObserver
import app.auth.UsernameObserver
import app.binding3.ResultBinder
import app.binding.LineRegisterBinding
import app.callbacks.DispatchingCallback
import com.evneren.vbnine.R
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.ui.common.SubjectFactory
import app.dispatch.ActivityActionConsumer
import app.dispatch.LineRegisterBindings
import app.dispatch.LineRegisterFieldConsumer
import app.dispatch.LineRegisterUiConsumer
import app.dispatch.UiDispatcher
import app.model.AuthLineUserModel
import subjects.StateSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import types.OpenType
import app.ui.BaseActivity
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.ui.TitleUpdateAction

class LineRegisterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Resolved lazily by Koin on first access, which is the bindViewModel call after the binding
     * is built; the intent reads before it do not touch it.
     */
    val viewModel by viewModel<LineLoginViewModel>()
    lateinit var binding: LineRegisterBinding

    /**
     * Filled from the OPEN_TYPE extra; stays empty when the extra is missing or holds another
     * type.
     */
    val openTypeSubject: StateSubject<OpenType> = SubjectFactory.createStateSubject()
    /**
     * Filled from the OBJECT extra under the same rules as the open type.
     */
    val objectSubject: StateSubject<AuthLineUserModel> = SubjectFactory.createStateSubject()

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.line_register)

    /**
     * The intent is read before inflation, so both subjects already hold their extras when the
     * wiring below subscribes to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // The class-typed getSerializableExtra exists from Android 13 (TIRAMISU). Older
            // versions use the untyped call with a safe cast, so a value of the wrong type gives
            // null and nothing is emitted rather than a crash.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("OPEN_TYPE", OpenType::class.java)?.let { openType ->
                    openTypeSubject.onNext(openType)
                }
            } else {
                (it.getSerializableExtra("OPEN_TYPE") as? OpenType)?.let { openType ->
                    openTypeSubject.onNext(openType)
                }
            }

            // Same version split as above; on both paths an absent extra leaves objectSubject
            // empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("OBJECT", AuthLineUserModel::class.java)?.let { lineUser ->
                    objectSubject.onNext(lineUser)
                }
            } else {
                (it.getSerializableExtra("OBJECT") as? AuthLineUserModel)?.let { lineUser ->
                    objectSubject.onNext(lineUser)
                }
            }
        }

        // Look up every required child view; the first missing one is reported below
        val view = layoutInflater.inflate(R.layout.activity_line_register, null, false)
        // Holds the ID currently looked up, and each found view advances it. On fallthrough it
        // therefore names the first missing view, in the order contentLayout, email, affiliate ID,
        // mobile, password, register button, terms text, username.
        var missingId = R.id.contentLayout
        val contentLayout = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.contentLayout)
        if (contentLayout != null) {
            missingId = R.id.emailEditText
            val emailEditText = ViewBindings.findChildViewById<CustomSpinnerEditText>(view, R.id.emailEditText)
            if (emailEditText != null) {
                missingId = R.id.idAffiliateEditText
                val idAffiliateEditText = ViewBindings.findChildViewById<CustomSpinnerEditText>(view, R.id.idAffiliateEditText)
                if (idAffiliateEditText != null) {
                    missingId = R.id.mobileEditText
                    val mobileEditText = ViewBindings.findChildViewById<CustomSpinnerEditText>(view, R.id.mobileEditText)
                    if (mobileEditText != null) {
                        missingId = R.id.passwordEditText
                        val passwordEditText = ViewBindings.findChildViewById<CustomSpinnerEditText>(view, R.id.passwordEditText)
                        if (passwordEditText != null) {
                            missingId = R.id.registerButton
                            val registerButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.registerButton)
                            if (registerButton != null) {
                                missingId = R.id.termsAndConditionsTextView
                                val termsAndConditionsTextView =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.termsAndConditionsTextView)
                                if (termsAndConditionsTextView != null) {
                                    missingId = R.id.usernameEditText
                                    val usernameEditText =
                                        ViewBindings.findChildViewById<CustomSpinnerEditText>(view, R.id.usernameEditText)
                                    if (usernameEditText != null) {
                                        // Arguments follow the binding's parameter order. Swapping
                                        // two views of the same type, such as the
                                        // CustomSpinnerEditText fields, would still compile but
                                        // bind the wrong field. The root cast fails with
                                        // ClassCastException if the layout root is not a
                                        // LinearLayout.
                                        binding = LineRegisterBinding(
                                            view as LinearLayout,
                                            contentLayout,
                                            emailEditText,
                                            idAffiliateEditText,
                                            mobileEditText,
                                            passwordEditText,
                                            registerButton,
                                            termsAndConditionsTextView,
                                            usernameEditText
                                        )
                                        initLayout(binding)
                                        bindViewModel(viewModel)

                                        val input = LineRegisterBindings(this, binding)
                                        // The bindings' dispose bag goes to the view model before
                                        // any subscribeInput call.
                                        val bag = input.disposeBag()
                                        viewModel.disposeBag.onNext(bag)
                                        // Back presses, permission results and settings results
                                        // come from BaseActivity and are fed into the view model
                                        // alongside the form inputs.
                                        // The LINE user and the open type are taken first, so the
                                        // LINE auth started by the back-press event has the token.
                                        viewModel.subscribeInput(objectSubject, LoginFormObserver(viewModel, 1))
                                        viewModel.subscribeInput(openTypeSubject, LoginFormObserver(viewModel, 0))
                                        viewModel.subscribeInput(backPressedSubject, UsernameObserver(viewModel, 0))
                                        // Each stream is paired with an observer class and an
                                        // integer; the integer selects the observer's branch, so
                                        // keep each pair together when moving lines.
                                        viewModel.subscribeInput(input.usernameChanges(), TermsAndEmailObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.emailChanges(), MobileObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.affiliateIdChanges(), RegisterActionObserver(viewModel, 2))
                                        viewModel.subscribeInput(input.mobileChanges(), LoginFormObserver(viewModel, 2))
                                        viewModel.subscribeInput(input.passwordChanges(), UsernameObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.registerClicks(), RegisterActionObserver(viewModel, 0))
                                        viewModel.subscribeInput(input.termsClicks(), TermsAndEmailObserver(viewModel, 0))

                                        // View-model outputs are observed only once all inputs are
                                        // subscribed. The field error states (username, mobile,
                                        // email, password, other) each go to their own observer
                                        // class built with the binding and this activity.
                                        observe(viewModel.intState, TitleUpdateAction(7, this))
                                        observe(viewModel.currencyState, ObserverDispatcher(6, binding))
                                        observe(viewModel.navigationEvent, ObserverDispatcher2(7, this))
                                        observe(viewModel.isMobileRequired, LineRegisterUiConsumer(this, 1))
                                        observe(viewModel.phonePlaceholderState, LineRegisterFieldConsumer(binding, this, 0))
                                        observe(viewModel.usernameErrorsState, UiDispatcher(binding, 0, this))
                                        observe(viewModel.mobileErrorsState, DispatchingCallback(binding, 0, this))
                                        observe(viewModel.emailErrorsState, ResultBinder(binding, 1, this))
                                        observe(viewModel.passwordErrorsState, ActivityActionConsumer(binding, 0, this))
                                        observe(viewModel.otherErrorsState, LineRegisterFieldConsumer(binding, this, 1))

                                        observe(viewModel.lineAuthCoverState, ObserverDispatcher2(8, binding))
                                        observe(viewModel.successEvent, LineRegisterUiConsumer(this, 0))

                                        // One back-press event is emitted after all wiring is
                                        // done. The UsernameObserver(viewModel, 0) subscription
                                        // above therefore receives it once at startup.
                                        backPressedSubject.emit(Unit)
                                        // Reached only when all eight views were found; it skips
                                        // the throw below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so the message identifies the
        // exact view; the NullPointerException then ends onCreate.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

package com.evneren.vbnine.module.authenticate.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.m_2
import androidx.appcompat.app.n_2
import androidx.core.widget.NestedScrollView
import app.auth.LineLoginViewModel
import app.auth.LoginFormObserver
import app.auth.MobileObserver
import app.auth.RegisterActionObserver
import app.auth.TermsAndEmailObserver
import app.auth.UsernameObserver
import app.binding3.ResultBinder
import binding.LineRegisterBinding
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
import nh.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import types.OpenType
import ui.BaseActivity
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.ui.TitleUpdateAction

class LineRegisterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    val viewModel by viewModel<LineLoginViewModel>()
    lateinit var binding: LineRegisterBinding

    val openTypeSubject: a_2<OpenType> = SubjectFactory.createSubject()
    val objectSubject: a_2<AuthLineUserModel> = SubjectFactory.createSubject()

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.line_register)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read and pushed into the subjects before the layout exists. This also happens
        // before the view model subscribes to those subjects further down.
        intent?.let {
            // From TIRAMISU a version-specific helper reads "OPEN_TYPE". Older releases use the
            // untyped getSerializableExtra with a safe cast, so a missing or wrongly typed extra
            // yields null and emits nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (m_2.i(it) as OpenType?)?.let { openType ->
                    openTypeSubject.f(openType)
                }
            } else {
                (it.getSerializableExtra("OPEN_TYPE") as? OpenType)?.let { openType ->
                    openTypeSubject.f(openType)
                }
            }

            // The "OBJECT" extra uses the same split, and only a non-null AuthLineUserModel
            // reaches objectSubject.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (n_2.g(it) as AuthLineUserModel?)?.let { lineUser ->
                    objectSubject.f(lineUser)
                }
            } else {
                (it.getSerializableExtra("OBJECT") as? AuthLineUserModel)?.let { lineUser ->
                    objectSubject.f(lineUser)
                }
            }
        }

        // Look up every required child view; the first missing one is reported below
        val view = layoutInflater.inflate(R.layout.activity_line_register, null, false)
        // missingId always holds the ID being looked up, so the exception reports the first
        // missing view in this order. For example, it names mobileEditText when the content
        // layout, email and affiliate fields were found.
        var missingId = R.id.contentLayout
        val contentLayout = o6.m_2.m(view, R.id.contentLayout) as NestedScrollView?
        if (contentLayout != null) {
            missingId = R.id.emailEditText
            val emailEditText = o6.m_2.m(view, R.id.emailEditText) as CustomSpinnerEditText?
            if (emailEditText != null) {
                missingId = R.id.idAffiliateEditText
                val idAffiliateEditText = o6.m_2.m(view, R.id.idAffiliateEditText) as CustomSpinnerEditText?
                if (idAffiliateEditText != null) {
                    missingId = R.id.mobileEditText
                    val mobileEditText = o6.m_2.m(view, R.id.mobileEditText) as CustomSpinnerEditText?
                    if (mobileEditText != null) {
                        missingId = R.id.passwordEditText
                        val passwordEditText = o6.m_2.m(view, R.id.passwordEditText) as CustomSpinnerEditText?
                        if (passwordEditText != null) {
                            missingId = R.id.registerButton
                            val registerButton = o6.m_2.m(view, R.id.registerButton) as MaterialButton?
                            if (registerButton != null) {
                                missingId = R.id.termsAndConditionsTextView
                                val termsAndConditionsTextView =
                                    o6.m_2.m(view, R.id.termsAndConditionsTextView) as MaterialTextView?
                                if (termsAndConditionsTextView != null) {
                                    missingId = R.id.usernameEditText
                                    val usernameEditText =
                                        o6.m_2.m(view, R.id.usernameEditText) as CustomSpinnerEditText?
                                    if (usernameEditText != null) {
                                        // The layout root must be a LinearLayout. The binding
                                        // takes the eight found views in constructor order.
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
                                        val bag = input.disposeBag()
                                        viewModel.disposeBag.f(bag)
                                        // Back presses, permission results and settings results
                                        // come from BaseActivity and are fed into the view model
                                        // alongside the form inputs.
                                        viewModel.subscribeInput(backPressedSubject, LoginFormObserver(viewModel, 0))
                                        viewModel.subscribeInput(permissionResultSubject, TermsAndEmailObserver(viewModel, 0))
                                        viewModel.subscribeInput(settingsResultSubject, UsernameObserver(viewModel, 0))
                                        // Each stream is paired with an observer class and an
                                        // integer. MobileObserver alone appears with 0, 1 and 2,
                                        // for register clicks, the LINE user and password changes,
                                        // so keep each pair together when moving lines.
                                        viewModel.subscribeInput(openTypeSubject, LoginFormObserver(viewModel, 1))
                                        viewModel.subscribeInput(objectSubject, MobileObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.usernameChanges(), RegisterActionObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.emailChanges(), TermsAndEmailObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.affiliateIdChanges(), UsernameObserver(viewModel, 1))
                                        viewModel.subscribeInput(input.mobileChanges(), LoginFormObserver(viewModel, 2))
                                        viewModel.subscribeInput(input.passwordChanges(), MobileObserver(viewModel, 2))
                                        viewModel.subscribeInput(input.registerClicks(), MobileObserver(viewModel, 0))
                                        viewModel.subscribeInput(input.termsClicks(), RegisterActionObserver(viewModel, 0))

                                        observe(viewModel.intState, TitleUpdateAction(7, this))
                                        observe(viewModel.currencyState, ObserverDispatcher(6, binding))
                                        observe(viewModel.navigationEvent, LineRegisterFieldConsumer(binding, this, 0))
                                        observe(viewModel.isMobileRequired, LineRegisterUiConsumer(binding, 0, this))
                                        observe(viewModel.phonePlaceholderState, UiDispatcher(binding, 0, this))
                                        observe(viewModel.usernameErrorsState, ResultBinder(binding, 1, this))
                                        observe(viewModel.mobileErrorsState, DispatchingCallback(binding, 0, this))
                                        observe(viewModel.emailErrorsState, LineRegisterFieldConsumer(binding, this, 1))
                                        observe(viewModel.passwordErrorsState, ActivityActionConsumer(this, 1))
                                        observe(viewModel.otherErrorsState, ObserverDispatcher2(8, binding))

                                        observe(viewModel.lineAuthCoverState, ActivityActionConsumer(this, 0))
                                        observe(viewModel.successEvent, ObserverDispatcher2(7, this))

                                        // One back-press event is emitted after all wiring is
                                        // done. The LoginFormObserver(viewModel, 0) subscription
                                        // above therefore receives it once at startup.
                                        backPressedSubject.f(Unit)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the numeric ID
        // into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Builds a three-view screen by hand from the inflated layout and wires it to
 * SecuritySettingsViewModel in both directions. Two string extras from the launching intent and
 * the enable and skip clicks go in through subscribeInput. Three view-model outputs are observed
 * back onto the binding and the activity. The extras are pushed only after every input is
 * subscribed, so the handlers are already in place when the values arrive. If a required view is
 * absent, onCreate throws instead of showing a partial screen.
 */
package com.evneren.vbnine.module.authenticate.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import app.auth.SecuritySettingsViewModel
import app.binding.TitleButtonBinding
import app.callback.CallbackDispatcher
import com.evneren.vbnine.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.ui.common.SubjectFactory
import app.core.BiometricAuthHelper
import app.dispatch.FingerprintBindings
import androidx.viewbinding.ViewBindings
import subjects.StateSubject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.ui.TitleUpdateAction

class FingerprintActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun shouldShowHomeAsUp(): Boolean = false

    override fun getToolbarTitle(): String = ""

    val viewModel by viewModel<SecuritySettingsViewModel>()
    lateinit var binding: TitleButtonBinding

    val fingerprintService: BiometricAuthHelper by inject()

    val stringSubject: StateSubject<String> = SubjectFactory.createStateSubject()
    val string2Subject: StateSubject<String> = SubjectFactory.createStateSubject()
    /**
     * Made with createEventSubject, unlike the two StateSubjects above, and fed to the view model
     * through TitleUpdateAction(16, ...).
     */
    val finishSubject: StateSubject<Unit> = SubjectFactory.createEventSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Look up every required child view; the first missing one is reported below
        val view = layoutInflater.inflate(R.layout.activity_fingerprint, null, false)
        // Holds the ID being looked up. Each found view moves it on to the next, so when the
        // nesting falls through it names the first view that was null.
        var missingId = R.id.enableButton
        val enableButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.enableButton) as MaterialButton?
        if (enableButton != null) {
            missingId = R.id.skipTextView
            val skipTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.skipTextView) as MaterialTextView?
            if (skipTextView != null) {
                missingId = R.id.usernameTextView
                val usernameTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.usernameTextView) as MaterialTextView?
                if (usernameTextView != null) {
                    // The root is cast to LinearLayout, so a layout with another root type fails
                    // here with a ClassCastException.
                    binding = TitleButtonBinding(view as LinearLayout, enableButton, skipTextView, usernameTextView)
                    initLayout(binding)
                    bindViewModel(viewModel)

                    val input = FingerprintBindings(this, binding)
                    val bag = input.disposeBag()
                    // The bindings' dispose bag is handed to the view model before any input is
                    // subscribed.
                    viewModel.disposeBag.onNext(bag)
                    viewModel.subscribeInput(stringSubject) { viewModel.username.onNext(it) }
                    viewModel.subscribeInput(string2Subject, CallbackDispatcher(14, viewModel))
                    viewModel.subscribeInput(input.enableClicks(), ObserverDispatcher2(14, viewModel))
                    viewModel.subscribeInput(finishSubject, TitleUpdateAction(16, viewModel))
                    viewModel.subscribeInput(input.skipClicks(), ObserverDispatcher(15, viewModel))

                    observe(viewModel.oldPasswordErrorsSignal, TitleUpdateAction(6, binding))
                    observe(viewModel.resetEvent, CallbackDispatcher(9, this))
                    observe(viewModel.submitEvent, ObserverDispatcher2(6, this))

                    // An absent extra emits nothing and leaves that subject without a value; a
                    // null intent skips both.
                    intent?.let {
                        it.getStringExtra("STRING")?.let { string ->
                            stringSubject.onNext(string)
                        }

                        it.getStringExtra("STRING2")?.let { string ->
                            string2Subject.onNext(string)
                        }
                    }
                    // Reached only when all three views were found; it skips the throw below.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

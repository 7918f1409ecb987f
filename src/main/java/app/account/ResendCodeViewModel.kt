/*
 * Holds the state of a code-verification form: country code, phone number, the entered code with
 * its validation state, a resend countdown timer, an error text and a resend event. The
 * typealiases give this class two more names. verificationCodeError and checkError expose otpState
 * and the base handleError under the names the error handler uses.
 */
package app.account

import android.app.Application
import android.os.CountDownTimer
import app.core.EventBus
import app.core.SessionManager
import app.repository.AccountRepo
import com.jakewharton.rxrelay3.BehaviorRelay
import app.reactive.EventChannel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory.createEvent
import app.ui.common.SubjectFactory.createRelay
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.ErrorInfo

class ResendCodeViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepo,
    val eventSubscribeManager: EventBus
) : BaseViewModel(application) {

    val countryCode: BehaviorRelay<String> = createRelay()
    val phoneNumber: BehaviorRelay<String> = createRelay()
    val otpInput: BehaviorRelay<String> = createRelay()
    val otpState: BehaviorRelay<ValidationError> = createRelay()
    /**
     * The relay holds the CountDownTimer object itself rather than a remaining time.
     */
    val resendTimer: BehaviorRelay<CountDownTimer> = createRelay()
    val errorMessage2: BehaviorRelay<String> = createRelay()
    val resendEvent: EventChannel<Unit> = createEvent()

    // The OTP field state under the name ErrorVerificationHandler uses
    val verificationCodeError: BehaviorRelay<ValidationError> get() = otpState
    /**
     * Passes a possibly null ErrorInfo straight to the base handleError and returns its result
     * unchanged.
     */
    fun checkError(info: ErrorInfo?): Boolean = handleError(info)
}

/** The same view model under the names the verify-mobile dialog and its handlers use. */
typealias VerificationCodeViewModel = ResendCodeViewModel
typealias VerifyMobileViewModel = ResendCodeViewModel

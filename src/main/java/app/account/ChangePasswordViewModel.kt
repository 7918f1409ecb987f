/*
 * Holds the state of a change-password form: three text inputs, each with a ValidationError relay
 * that PasswordErrorHandler fills from the server's field errors. The getters at the end return
 * the same relay objects under second names, so a write through either name reaches the same
 * subscribers.
 */
package app.account

import android.app.Application
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.AccountRepo
import com.jakewharton.rxrelay3.BehaviorRelay
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory.createRelay
import app.ui.common.ValidationError

class ChangePasswordViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepo,
    val signatureManager: SecureHasher,
    val eventSubscribeManager: EventBus
) : BaseViewModel(application) {

    // Input Relays
    val oldPassword: BehaviorRelay<String> = createRelay()
    val newPassword: BehaviorRelay<String> = createRelay()
    val newPasswordConfirmation: BehaviorRelay<String> = createRelay()

    // Validation Relays
    val oldPasswordState: BehaviorRelay<ValidationError> = createRelay()
    val newPasswordState: BehaviorRelay<ValidationError> = createRelay()
    val newPasswordConfirmationState: BehaviorRelay<ValidationError> = createRelay()

    // The same relays under the names the change-password dispatcher uses
    val currentPassword get() = oldPassword
    val confirmNewPassword get() = newPasswordConfirmation
    val currentPasswordState get() = oldPasswordState
    val confirmNewPasswordState get() = newPasswordConfirmationState
}

package app.callbacks2

import android.app.Application
import app.core.SessionManager
import app.game.model.ChangeGamePasswordModel
import app.model.ResultStatus
import app.repository.Analytics
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory.behaviorRelay
import app.ui.common.SubjectFactory.eventChannel
import app.ui.common.ValidationError
import com.evneren.vbnine.server.body.ChangeGamePasswordParam
import io.reactivex.rxjava3.functions.Consumer

/**
 * The change-game-password popup: the game account it is opened for, the typed new password and
 * its validation, and the request that sets the password on the game's product.
 */
class ChangePasswordViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val repo: Analytics,
) : BaseViewModel(application) {

    /** The game account; PasswordValidationCallback field 0 stores it as launchEvent. */
    val gameData = behaviorRelay<ChangeGamePasswordModel>()
    val launchEvent get() = gameData

    val password = behaviorRelay<String>()
    val passwordError = behaviorRelay<ValidationError>()

    /** Each edit of the password field: stored, then checked (empty is "required"). */
    val textFieldPasswordRelay = Consumer<CharSequence> {
        password.accept(it.toString())
        PasswordValidationCallback(this, 1).accept(it.isNotEmpty())
    }

    /** A tap on submit. */
    val changePasswordEvent = Consumer<Unit> { changePassword() }

    /** A tap on the close button; the popup closes itself on it. */
    val closeEvent = eventChannel<Unit>()

    val clearTextField = eventChannel<Unit>()
    val clearPasswordFocus = eventChannel<Unit>()

    /** The new password, once the product has accepted it. */
    val passwordChanged = eventChannel<String>()

    /**
     * Sends the new password for the account's product. An empty or invalid password is not sent:
     * the field shows "required" or the invalid message instead.
     */
    fun changePassword() {
        val newPassword = password.value.orEmpty()
        PasswordValidationCallback(this, 1).accept(newPassword.isNotEmpty())
        if (passwordError.value?.status == ResultStatus.ERROR) return

        viewState.accept(ViewState.DISPLAY_LOADING)
        val param = ChangeGamePasswordParam(
            lang = sessionManager.selectedCurrency?.selectedLanguage,
            cur = sessionManager.selectedCurrency?.currency,
            newPassword = newPassword,
            provider = gameData.value?.product,
        )
        requestApi(
            request = repo.changeGamePassword(param),
            onSuccess = {
                if (checkResponse(it, showMessage = true)) {
                    clearTextField.accept(Unit)
                    clearPasswordFocus.accept(Unit)
                    passwordChanged.accept(it.data?.newPassword ?: newPassword)
                }
            },
            onError = { handleError(it) },
        )
    }
}

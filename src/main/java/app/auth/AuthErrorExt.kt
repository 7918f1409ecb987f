package app.auth

import app.ui.BaseViewModel
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import io.reactivex.rxjava3.core.Observer

/**
 * The sign-in error handlers post a server error list through the view model they hold: the
 * first message goes to [target] as a failed validation, and an empty list posts nothing.
 */
fun BaseViewModel.postListError(target: Observer<ValidationError>, message: ArrayList<String>?) =
    BaseViewModel.postListError(target, message)

/**
 * A validation result built from a joined server error text; visible false makes it a failed
 * validation carrying [errors] as its message.
 */
fun UiUtils.createValidationError(visible: Boolean, errors: String?): ValidationError =
    app.ui.common.createValidationError(visible, errors)

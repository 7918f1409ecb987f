/*
 * Exposes the verify-password dialog's close clicks, password text changes and confirm clicks as
 * streams for a view model to consume.
 */
package app.dialog

import app.binding.DialogFragmentVerifyPasswordBinding
import app.ui.common.SubjectFactory

class PopupInputs(private val binding: DialogFragmentVerifyPasswordBinding) {

    /**
     * These custom getters build a new stream on each access rather than caching one.
     */
    val closeClicks
        get() = SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)

    val passwordChanges
        get() = binding.passwordEditText.getTextChanges()

    val confirmClicks
        get() = SubjectFactory.clicks(binding.confirmButton)

}

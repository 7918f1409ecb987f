/*
 * Supplies the message dialog's dispose bag and close-icon clicks, and each closeClicks read calls
 * SubjectFactory.clicks anew.
 */
package app.dialog

import app.binding.WebContentBinding2
import app.ui.common.SubjectFactory

class MessageDetailsInput(private val messageFragment: MessageDetailsFragment,private val binding: WebContentBinding2) {

    val disposeBag get() = messageFragment.disposeBag

    val closeClicks
        get() = SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)
}

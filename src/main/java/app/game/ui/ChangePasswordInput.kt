package app.game.ui

import app.binding.ChangePasswordBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import fh.r_2
import tc.c_2

/**
 * Exposes password edits and the submit and close taps of the change-password popup, using the
 * owning fragment's dispose bag.
 */
class ChangePasswordInput(
  private val fragment: ChangePasswordFragment,
  private val binding: ChangePasswordBinding,
) {
  fun getDisposeBag(): DisposeBag {
    return fragment.getDisposeBag()
  }

  fun getTextChanges(): c_2 {
    return binding.passwordEditText.textChanges()
  }

  fun getChangePasswordButtonClicks(): r_2 {
    return SubjectFactory.clicks(binding.changePasswordButton)
  }

  fun getCloseClicks(): r_2 {
    return SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)
  }

}

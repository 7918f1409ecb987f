/*
 * Exposes the change-password popup's password text, button taps and close-icon taps as Rx streams
 * from ButtonFormBinding, imported here as ChangePasswordBinding. The dispose bag is taken from
 * ChangePasswordFragment, and the second group of methods forwards to the first.
 */
package app.game.ui

import app.binding.ButtonFormBinding as ChangePasswordBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.widget.textChanges

class ChangePasswordInput(
  private val fragment: ChangePasswordFragment,
  private val binding: ChangePasswordBinding,
) {
  fun getDisposeBag(): DisposeBag {
    return fragment.getDisposeBag()
  }

  fun getTextChanges(): InitialValueObservable<CharSequence> {
    return binding.passwordEditText.textChanges()
  }

  fun getChangePasswordButtonClicks(): Observable<Unit> {
    return SubjectFactory.clicks(binding.changePasswordButton)
  }

  fun getCloseClicks(): Observable<Unit> {
    return SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)
  }

  // The names the change-password popup uses for the members above.
  fun disposeBag(): DisposeBag = getDisposeBag()
  /**
   * Unlike getTextChanges, this skips the text present at subscribe time, so only later edits
   * emit.
   */
  fun passwordListener(): Observable<CharSequence> = getTextChanges().skipInitialValue()
  fun changePasswordClicks(): Observable<Unit> = getChangePasswordButtonClicks()
  fun closeClicks(): Observable<Unit> = getCloseClicks()
}

/*
 * Turns the change-password screen's views into streams: button clicks and text changes from three
 * spinner fields, alongside the activity's dispose bag.
 */
package app.binding2

import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.util.DisposeBag
import app.binding.SpinnerButtonBinding
import app.ui.common.clicks
import io.reactivex.rxjava3.core.Observable

class ChangePasswordBindings(
    val activity: ChangePasswordActivity,
    val binding: SpinnerButtonBinding
) {
    
    fun disposeBag(): DisposeBag = activity.disposeBag
    
    fun changeClick(): Observable<Unit> = binding.button.clicks()
    
    /**
     * Field order matters: spinnerOne is the current password, spinnerTwo the new one and
     * spinnerThree the confirmation.
     */
    fun currentPassword() = binding.spinnerOne.textChanges()
    
    fun newPassword() = binding.spinnerTwo.textChanges()
    
    fun confirmNewPassword() = binding.spinnerThree.textChanges()
}

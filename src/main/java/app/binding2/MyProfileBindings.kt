/*
 * Maps the profile form's inputs to named click streams: the second and fifth inputs for date of
 * birth and gender, the third and sixth inputs' extra buttons for email and mobile verification,
 * and submit for update.
 */
package app.binding2

import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.util.DisposeBag
import app.binding.CheckoutFormBinding2
import app.ui.common.clicks

class MyProfileBindings(
    val activity: MyProfileActivity,
    val binding: CheckoutFormBinding2
) {
    
    fun disposeBag(): DisposeBag = activity.disposeBag
    
    fun dobClick() = binding.secondInput.throttleClick
    
    fun genderClick() = binding.fifthInput.throttleClick
    
    fun updateClick() = binding.submitButton.clicks()
    
    fun emailVerifyClick() = binding.thirdInput.extraButtonThrottle
    
    fun mobileVerifyClick() = binding.sixthInput.extraButtonThrottle
}

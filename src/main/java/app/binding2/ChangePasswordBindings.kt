package app.binding2

import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.util.DisposeBag
import app.binding.SpinnerButtonBinding
import click.ClickObservable
import extensions.clickObservable
import input.InputObservable

class ChangePasswordBindings(
    val activity: ChangePasswordActivity,
    val binding: SpinnerButtonBinding
) {
    
    val disposeBag: DisposeBag
        get() = activity.disposeBag
    
    val changeButtonObservable: ClickObservable
        get() = binding.changeButton.clickObservable()
    
    val currentPasswordObservable: InputObservable
        get() = binding.spinnerOne.inputObservable()
    
    val newPasswordObservable: InputObservable
        get() = binding.spinnerTwo.inputObservable()
    
    val confirmPasswordObservable: InputObservable
        get() = binding.spinnerThree.inputObservable()
}

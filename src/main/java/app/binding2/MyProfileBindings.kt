package app.binding2

import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.util.DisposeBag
import app.binding.CheckoutFormBinding2
import click.ClickObservable
import extensions.clickObservable
import stream.EventStream

class MyProfileBindings(
    val activity: MyProfileActivity,
    val binding: CheckoutFormBinding2
) {
    
    val disposeBag: DisposeBag
        get() = activity.disposeBag
    
    val firstButtonClicks: EventStream<Unit>
        get() = binding.secondInput.throttleClick
    
    val secondButtonClicks: EventStream<Unit>
        get() = binding.fifthInput.throttleClick
    
    val updateButtonObservable: ClickObservable
        get() = binding.updateButton.clickObservable()
    
    val firstExtraButtonClicks: EventStream<Unit>
        get() = binding.thirdInput.extraButtonThrottle
    
    val secondExtraButtonClicks: EventStream<Unit>
        get() = binding.sixthInput.extraButtonThrottle
}

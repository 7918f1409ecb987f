/*
 * Gives the settings screen click streams for its update, cache, biometric, privacy-mode, privacy
 * image and push-notification controls. Each stream is read from the binding through clicks()
 * whenever it is asked for, and the activity's dispose bag is passed along with them. The
 * functions at the end return the same properties under other names.
 */
package app.handler

import app.binding.SettingsSwitchBinding
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import observable.ClickObservable

/**
 * The class responsible for managing click events of setting screen.
 */
class SettingEvents(val activity: SettingActivity, val binding: SettingsSwitchBinding) {

    val appUpdateClicks: ClickObservable
        get() = binding.appUpdateLayout.clicks()
    
    val clearCacheClicks: ClickObservable
        get() = binding.clearCacheLayout.clicks()

    val biometricClicks: ClickObservable
        get() = binding.biometricLayout.clicks()

    val privacyModeClicks: ClickObservable
        get() = binding.privacyModeLayout.clicks()
    
    /**
     * The privacy-mode row and its image view each have their own stream, so a subscriber that
     * needs both taps must subscribe to both.
     */
    val privacyModeImageClicks: ClickObservable
        get() = binding.privacyModeImageView.clicks()
    
    val pushNotificationClicks: ClickObservable
        get() = binding.pushNotificationLayout.clicks()
    
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    // The names the settings screen calls these by.
    fun appUpdateClick(): ClickObservable = appUpdateClicks
    fun biometricClick(): ClickObservable = biometricClicks
    fun clearCacheClick(): ClickObservable = clearCacheClicks
    /**
     * This function shares its name with the property; Kotlin tells them apart by the call
     * parentheses.
     */
    fun disposeBag(): DisposeBag = disposeBag
    fun privacyModeClick(): ClickObservable = privacyModeClicks
    fun privacyModeImageClick(): ClickObservable = privacyModeImageClicks
    fun pushNotificationClick(): ClickObservable = pushNotificationClicks
}

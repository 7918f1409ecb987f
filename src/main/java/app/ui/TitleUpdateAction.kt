package app.ui

import android.content.Intent
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity

import io.reactivex.rxjava3.functions.Consumer

/**
 * Subscriber callback that runs the handler selected by [kind] against [target], like
 * [ObserverDispatcher]. A kind paired with the wrong target or value type throws
 * ClassCastException.
 */
class TitleUpdateAction(
    val kind: Int,
    val target: Any,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            // A view model's error or success message, shown on the dialog screen.
            2 -> (target as BaseFragment).showMessage(t as String?)
            // A view model's toast text id, shown on the screen.
            3 -> (target as BaseFragment2).run { (t as Int?)?.let { showMessage(getString(it)) } }
            // The custom splash with a currency already chosen goes on to the main screen, alone in its task.
            5 -> (target as CustomSplashScreenActivity).run {
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
            // The fingerprint offer shows the username the login passed on.
            6 -> (target as app.binding.TitleButtonBinding).subtitleText.text = t as String?
            // The reset-password form's customer service link, outside Thailand: the live chat.
            14 -> (target as app.login.ResetPasswordFragment).run {
                startActivity(Intent(requireContext(), com.evneren.vbnine.module.main.ui.activity.LiveChatActivity::class.java))
            }
            // The reset-password form shows the prefix of the OTP the server sent before the code field.
            15 -> (target as app.binding.DetailFormBinding).pickerSpinner.setOtpPrefixLabel(t as String?)
            // A fingerprint was given on the offer screen: the login's username and its password,
            // encrypted, are kept for fingerprint login, then the screen closes.
            16 -> (target as app.auth.SecuritySettingsViewModel).run {
                securityPreference.saveString("SAVED_FINGERPRINT_USERNAME", username.value)
                securityPreference.saveString("SAVED_FINGERPRINT_PASSWORD", newPassword.value?.let(keyStoreSecurityManager::encrypt))
                submitEvent.accept(Unit)
            }
        }
    }
}

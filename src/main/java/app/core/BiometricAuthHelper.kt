package app.core

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evneren.vbnine.R
import java.util.concurrent.Executor

class BiometricAuthHelper(private val context: Context) {

    fun canAuthenticate(): Int {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }

    fun isAvailable(): Int = canAuthenticate()

    /** Shows the fingerprint prompt on [activity]; the same as the companion's [authenticate]. */
    @JvmName("authenticateOn")
    fun authenticate(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback) =
        Companion.authenticate(activity, callback)

    companion object{
        @JvmStatic
        fun authenticate(
            activity: FragmentActivity,
            callback: BiometricPrompt.AuthenticationCallback) {

            // Get the main-thread Executor for the activity
            val executor: Executor = ContextCompat.getMainExecutor(activity)

            // Get an instance of BiometricPrompt from the activity
            val biometricPrompt = BiometricPrompt(activity, executor, callback)

            // Define the prompt's settings and behavior
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.fingerprint_authentication))
                .setSubtitle(activity.getString(R.string.fingerprint_authentication_subtitle))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build()

            // Start the authentication
            biometricPrompt.authenticate(promptInfo)
        }
    }
}

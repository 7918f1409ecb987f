/*
 * Runs one of four register-screen actions chosen by kind: refresh country-dependent state from
 * the session, store the username, store the referral code, or post the mobile-required error.
 * Kinds 1 and 2 cast their input to CharSequence, and every kind other than 0, 1 and 2 casts it to
 * Boolean.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import com.evneren.vbnine.R
import app.ui.common.UiUtils

class RegisterActionConsumer(
    private val owner: RegisterViewModel,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) = when (kind) {
        0 -> {
            val sessionManager = owner.sessionManager
            val masterData = sessionManager.masterData
            // Reward text for the selected currency's country. Missing master data or no matching
            // entry gives an empty string.
            owner.countryName.accept(
                (masterData?.registerReward ?: ArrayList())
                    .firstOrNull { r -> r.countryId == sessionManager.selectedCurrency?.id }
                    ?.registerReward
                    .orEmpty(),
            )
            sessionManager.selectedCurrency?.let { c ->
                owner.selectedCurrency.accept(c)
            }
            // True only if some verifyOtp entry matches the country and has its flag set. An
            // absent list gives false.
            val acceptedOtp =
                (sessionManager.masterData?.verifyOtp ?: ArrayList()).any { verifyOtp ->
                    verifyOtp?.countryId == sessionManager.selectedCurrency?.id && verifyOtp?.verifyOtp == true
                }
            owner.termsAccepted.accept(acceptedOtp)

            // Sample number pattern chosen by currency id. A null or unlisted id takes the last
            // pattern.
            val emailInput = when (sessionManager.selectedCurrency?.id) {
                "id" -> "0812 999 9999"
                "vn" -> "99999 9999"
                "ph" -> "99 9999 9999"
                "sg" -> "9999 9999"
                "th" -> "09 9999 9999"
                else -> "019 999 9999"
            }
            owner.emailInput.accept(emailInput)
        }
        1 -> {
            owner.username.accept((t as CharSequence).toString())
        }
        2 -> {
            // The code shown back in the field is not taken in again (the field would echo it for ever).
            val code = (t as CharSequence).toString()
            if (code != owner.referralCode.value) owner.referralCode.accept(code) else Unit
        }
        else -> {
            owner.mobileError.accept(
                UiUtils.createValidationError(error = R.string.mobile_is_required, visible = t as Boolean),
            )
        }
    }
}

package app.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import app.model.BiometricModel
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 12: a sign-up page's new account. The fingerprint offer gets the account's credentials,
 * and the sign-up screen closes. Any other kind is not known and throws.
 */
class FragmentObserver(val kind: Int, val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            12 -> {
                val fragment = target as Fragment
                val model = value as BiometricModel
                fragment.startActivity(
                    Intent(fragment.requireContext(), FingerprintActivity::class.java)
                        .putExtra("STRING", model.username)
                        .putExtra("STRING2", model.password)
                )
                fragment.requireActivity().finish()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

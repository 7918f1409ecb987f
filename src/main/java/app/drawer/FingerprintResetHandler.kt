/*
 * Handles two Unit-triggered actions on a MainViewModel, picked by the constructor's branch index:
 * branch 0 either signals a saved fingerprint or clears the stored credentials, and any other
 * branch emits false on the error event.
 */
package app.drawer

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles fingerprint-related actions from MainViewModel.
 */
class FingerprintResetHandler(
    private val owner: MainViewModel,
    private val branch: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val unit = t as Unit
                // Only an explicit false takes the event path; true or null blanks both saved
                // entries and resets the state to false.
                if (owner.forceUpdateState.value == false) {
                    owner.fingerprintSavedEvent.accept(Unit)
                } else {
                    owner.securityPreference.putString("SAVED_FINGERPRINT_USERNAME", "")
                    owner.securityPreference.putString("SAVED_FINGERPRINT_PASSWORD", "")
                    owner.forceUpdateState.accept(false)
                }
            }
            else -> {
                val unit = t as Unit
                owner.errorEvent.accept(false)
            }
        }
    }
}

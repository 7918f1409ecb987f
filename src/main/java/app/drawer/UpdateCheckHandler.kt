/*
 * Reacts to actions on a MainViewModel, picked by the constructor's branch index. Branch 0 takes
 * an ActionIntent and, by its action's ordinal, sets the force-update state, applies a
 * push-subscription result carried in the intent, or shows an up-to-date message; other ordinals
 * do nothing. The other branch, fired by a Unit, sets biometricEnabled to true, which branch 0
 * requires before it shows subscription messages.
 */
package app.drawer

import android.os.Build
import app.core.ActionIntent
import app.ui.OneSignalModel
import app.ui.ViewState
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles update-check and app-version actions from MainViewModel.
 */
class UpdateCheckHandler(
    private val owner: MainViewModel,
    private val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val action = t as ActionIntent
                // Action types are matched by their position in the action enum
                when (action.action.ordinal) {
                    8 -> {
                        owner.forceUpdateState.accept(true)
                    }
                    16 -> {
                        action.intent?.let { intent ->
                            val model = if (Build.VERSION.SDK_INT >= 33) {
                                // API 33 and above use the typed overload, and older versions use
                                // the deprecated one with a safe cast, so a missing or wrong-typed
                                // extra gives null and leaves the state unchanged.
                                intent.getSerializableExtra("OBJECT", OneSignalModel::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                intent.getSerializableExtra("OBJECT") as? OneSignalModel
                            }
                            model?.let {
                                owner.appVersionState.accept(it)
                            }
                        }
                        // The check reads the current state, which can still be one set by an
                        // earlier intent when this one carried no model.
                        if (owner.appVersionState.value?.isUpdateStatus == true) {
                            owner.appVersionState.value?.subscriptionStatus?.let {
                                owner.loadingState.accept(it)
                            }
                        }

                        if (owner.biometricEnabled.value == true) {
                            // A non-empty message string takes precedence; the resource id is used
                            // only when the string is null or empty.
                            if (owner.appVersionState.value?.subscriptionMessageString.isNullOrEmpty()) {
                                owner.appVersionState.value?.subscriptionMessageId?.let {
                                    owner.toastId.accept(it)
                                }
                            } else {
                                owner.appVersionState.value?.subscriptionMessageString?.let {
                                    owner.successMessage.accept(it)
                                }
                            }
                        }
                        // SUCCESS is emitted even when the intent or its model is missing.
                        owner.viewState.accept(ViewState.SUCCESS)
                    }
                    18 -> {
                        owner.toastId.accept(R.string.app_is_up_to_date)
                    }
                }
            }
            else -> {
                val unit = t as Unit
                owner.biometricEnabled.accept(true)
                if (owner.networkManager.isConnected()) {
                    // A false or null subscription status both lead to the error event with true.
                    owner.sessionManager.isPushSubscribed()?.takeIf { it }?.let {
                        owner.maintenanceEvent.accept(Unit)
                    } ?: run {
                        owner.errorEvent.accept(true)
                    }
                } else {
                    owner.errorMessageId.accept(R.string.common_no_internet_connection)
                }
            }
        }
    }
}

/*
 * Kind 0 handles a mobile verification tap: with no verify link in the cached profile it emits
 * verifyMobileEvent, otherwise it emits the link on verifyMobileLinkEvent. Any other kind handles
 * an activity result. On BUTTON_OK it stores a SpinnerOutputModel from the intent's "OBJECT" extra
 * in activityResult, then selects the matching genderOptions entry when that result is for the
 * gender drop-down. Other actions are ignored.
 */
package app.account

import android.os.Build
import app.ui.SpinnerOutputModel
import app.core.ActionIntent
import app.core.ButtonKind
import io.reactivex.rxjava3.functions.Consumer

class VerifyLinkConsumer(
    private val kind: Int,
    private val viewModel: ProfileViewModel2,
) : Consumer<Any?> {

    override fun accept(arg1: Any?) {
        when (kind) {
            0 -> {
                val verifyMobileLink =
                    viewModel.sessionManager.myProfileData
                        ?.verifyMobileLink

                if (verifyMobileLink.isNullOrEmpty()) {
                    viewModel.verifyMobileEvent.accept(Unit)
                } else {
                    // The elvis return exits without emitting if the link reads null here after
                    // passing the check above.
                    viewModel.verifyMobileLinkEvent.accept(
                        viewModel.sessionManager.myProfileData
                            ?.verifyMobileLink
                            ?: return
                    )
                }
            }

            else -> {
                // arg1 must be an ActionIntent, or the cast throws ClassCastException.
                val actionIntent = arg1 as ActionIntent

                when (actionIntent.action) {
                    ButtonKind.BUTTON_OK -> {
                        actionIntent.intent?.let { intent ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                // API 33 and later use the typed getSerializableExtra overload;
                                // older releases cast the untyped value and skip anything that is
                                // not a SpinnerOutputModel.
                                intent.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)
                                    ?.let { viewModel.activityResult.accept(it) }
                            } else {
                                (intent.getSerializableExtra("OBJECT") as? SpinnerOutputModel)
                                    ?.let { viewModel.activityResult.accept(it) }
                            }
                        }

                        // activityResult is read even when the intent gave no usable extra, so an
                        // earlier stored result can be applied again.
                        when (viewModel.activityResult.value?.dropDownType) {
                            DROP_DOWN_TYPE_GENDER -> {
                                // positionSelected indexes genderOptions, so 1 selects the second
                                // entry and an out-of-range position throws.
                                viewModel.activityResult.value?.let { output ->
                                    viewModel.genderOptions.value?.get(output.positionSelected)
                                        ?.let { viewModel.selectedGender.accept(it) }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}

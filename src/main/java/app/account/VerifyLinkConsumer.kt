package app.account

import android.os.Build
import app.ui.SpinnerOutputModel
import app.core.ActionIntent
import app.core.ButtonKind
import zg.b_2

class VerifyLinkConsumer(
    private val kind: Int,
    private val viewModel: ProfileViewModel2,
) : b_2 {

    override fun a(arg1: Any?) {
        when (kind) {
            0 -> {
                val verifyMobileLink =
                    viewModel.sessionManager.myProfileData
                        ?.verifyMobileLink

                // An empty or missing link raises verifyMobileEvent instead of
                // verifyMobileLinkEvent.
                if (verifyMobileLink.isNullOrEmpty()) {
                    viewModel.verifyMobileEvent.f(Unit)
                } else {
                    // The link is read again; if it is null now, the method returns without an
                    // event.
                    viewModel.verifyMobileLinkEvent.f(
                        viewModel.sessionManager.myProfileData
                            ?.verifyMobileLink
                            ?: return
                    )
                }
            }

            else -> {
                val actionIntent = arg1 as ActionIntent

                when (actionIntent.action) {
                    ButtonKind.BUTTON_OK -> {
                        actionIntent.intent?.let { intent ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                intent.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)
                                    ?.let { viewModel.activityResult.f(it) }
                            } else {
                                (intent.getSerializableExtra("OBJECT") as? SpinnerOutputModel)
                                    ?.let { viewModel.activityResult.f(it) }
                            }
                        }

                        // activityResult is read even when the intent is null or holds no
                        // SpinnerOutputModel.
                        when (viewModel.activityResult.k()?.dropDownType) {
                            DROP_DOWN_TYPE_GENDER -> {
                                // positionSelected indexes genderOptions directly, so it must be
                                // within the list's range.
                                viewModel.activityResult.k()?.let { output ->
                                    viewModel.genderOptions.k()?.get(output.positionSelected)
                                        ?.let { viewModel.selectedGender.f(it) }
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

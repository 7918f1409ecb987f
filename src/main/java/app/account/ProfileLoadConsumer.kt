/*
 * Kind 0 fills ProfileViewModel2 from the session's cached profile: the profile itself, email and
 * mobile verification display, date of birth, flags for an empty username, date of birth and
 * gender, a combined incomplete flag, and the fixed gender choices. Any other kind sends the
 * current date of birth and selected gender, with the session's language and currency, as a
 * profile request. The result goes to ProfileRefreshHandler and errors go to
 * ProfileErrorDobHandler. selectedGender is picked from the genderOptions published here.
 */
package app.account

import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.MyProfileParams
import app.ui.GenderData
import app.ui.ViewState
import app.ui.common.UiUtils
import io.reactivex.rxjava3.functions.Consumer

class ProfileLoadConsumer(
    private val kind: Int,
    private val viewModel: ProfileViewModel2,
) : Consumer<Any?> {

    override fun accept(arg: Any?) {
        when (kind) {
            0 -> {
                val sessionManager = viewModel.sessionManager

                // Without a cached profile, the profile cover and both verification states keep
                // their earlier values, while all three empty flags below become true.
                sessionManager.myProfileData?.let { profileData ->
                    viewModel.profileCover.accept(profileData)

                    viewModel.emailValidation.accept(
                        UiUtils.formatEmail(
                            isVerified = profileData.isEmailVerified == true,
                            verifyMessage = profileData.verifyMessage?.email
                        )
                    )
                    // Mobile counts as verified when isMobileVerified is true or verifyMobile is
                    // false, so isMobileVerified null with verifyMobile false still passes true.
                    viewModel.mobileValidation.accept(
                        UiUtils.formatEmail(
                            isVerified = (profileData.isMobileVerified == true || profileData.verifyMobile == false),
                            verifyMessage = profileData.verifyMessage?.mobile
                        )
                    )
                }

                // dob is read back from profileCover, so with no cached profile it can come from
                // an earlier profile value.
                viewModel.profileCover.value
                    ?.user
                    ?.dob
                    ?.let { viewModel.dob.accept(it) }

                viewModel.usernameEmpty.accept(
                    sessionManager.myProfileData?.user?.username.isNullOrEmpty()
                )

                viewModel.dobEmpty.accept(
                    sessionManager.myProfileData?.user?.dob.isNullOrEmpty()
                )

                viewModel.genderEmpty.accept(
                    sessionManager.myProfileData?.user?.gender.isNullOrEmpty()
                )

                // The profile is complete only when all three fields are non-empty: username and
                // dob set but gender "" gives profileIncomplete true.
                val hasCompleteProfile =
                    !sessionManager.myProfileData?.user?.username.isNullOrEmpty() &&
                            !sessionManager.myProfileData?.user?.dob.isNullOrEmpty() &&
                            !sessionManager.myProfileData?.user?.gender.isNullOrEmpty()

                viewModel.profileIncomplete.accept(!hasCompleteProfile)

                // The ids "m" and "f" are what the update request later sends as gender through
                // selectedGender.
                val genderOptions = ArrayList<GenderData>().apply {
                    add(GenderData("m", R.string.male))
                    add(GenderData("f", R.string.female))
                }
                viewModel.genderOptions.accept(genderOptions)
            }

            else -> {
                val sessionManager = viewModel.sessionManager
                val languageType = sessionManager.selectedCurrency?.selectedLanguage
                val currency = sessionManager.selectedCurrency?.currency

                viewModel.viewState.accept(ViewState.DISPLAY_LOADING)

                // A null dob or no selected gender is passed to MyProfileParams as null.
                viewModel.subscribeApi(
                    viewModel.repo.requestProfile(
                        MyProfileParams(
                            language = languageType,
                            currency = currency,
                            dob = viewModel.dob.value,
                            gender = viewModel.selectedGender.value?.id
                        )
                    ),
                    ProfileRefreshHandler(viewModel),
                    ProfileErrorDobHandler(viewModel)
                )
            }
        }
    }
}

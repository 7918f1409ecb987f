/*
 * Holds the state of a profile form as subjects from SubjectFactory. The state covers the stored
 * profile data, the date of birth and gender choice, per-field validation errors, flags for
 * editing, saving and submitting, and events for messages, completion and pickers. The class runs
 * no logic itself; handlers and form consumers write to these subjects and read from them, as
 * ProfileErrorDobHandler does when it sets dobError. The getters at the end give some subjects a
 * second name, so writing through either name reaches the same subject.
 */
package app.account

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.DropDownType
import app.ui.GenderData
import app.ui.SpinnerModel
import app.ui.SpinnerOutputModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.MyProfileDataCover

class ProfileViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepo,
    val eventSubscribeManager: EventBus,
) : BaseViewModel(application) {

    val profileData = SubjectFactory.create<MyProfileDataCover>()
    val dobValue = SubjectFactory.createWith<String>("")
    val dobError = SubjectFactory.create<ValidationError>()
    val lastNameError = SubjectFactory.create<ValidationError>()
    val firstNameError = SubjectFactory.create<ValidationError>()
    val genderList = SubjectFactory.create<ArrayList<GenderData>>()
    val selectedGender = SubjectFactory.createWith<GenderData>(GenderData("", null))
    /**
     * The editing, dob visibility, saving and submit flags are all given false when they are
     * created.
     */
    val isEditable = SubjectFactory.createWith<Boolean>(false)
    val isDobVisible = SubjectFactory.createWith<Boolean>(false)
    val isSaving = SubjectFactory.createWith<Boolean>(false)
    val isSubmitEnabled = SubjectFactory.createWith<Boolean>(false)
    val selectedSpinner = SubjectFactory.create<SpinnerOutputModel>()
    /**
     * These come from createEvent rather than create. Messages, completion, refresh, picked dates
     * and spinner requests go through them.
     */
    val messageEvent = SubjectFactory.createEvent<String>()
    val doneEvent = SubjectFactory.createEvent<Unit>()
    val refreshEvent = SubjectFactory.createEvent<Unit>()
    val dobEvent = SubjectFactory.createEvent<String>()
    val spinnerEvent = SubjectFactory.createEvent<SpinnerModel>()

    // Stored-profile state the form consumers derive
    val emailValidation = SubjectFactory.create<ValidationError>()
    val mobileValidation = SubjectFactory.create<ValidationError>()
    val usernameEmpty = SubjectFactory.create<Boolean>()
    val dobEmpty = SubjectFactory.create<Boolean>()
    val genderEmpty = SubjectFactory.create<Boolean>()
    val profileIncomplete = SubjectFactory.create<Boolean>()
    val emailMissingEvent = SubjectFactory.createEvent<Unit>()
    val verifyMobileEvent = SubjectFactory.createEvent<Unit>()
    val verifyMobileLinkEvent = SubjectFactory.createEvent<String>()

    // The same subjects under the names the form consumers use
    val profileCover get() = profileData
    /** The date of birth as picked in the date picker. */
    val inputText get() = dobValue
    /**
     * Both dob and inputText return dobValue, so a date written through one name is read through
     * the other.
     */
    val dob get() = dobValue
    val genderOptions get() = genderList
    /**
     * genderSpinner is spinnerEvent and activityResult is selectedSpinner. They are aliases, not
     * separate subjects.
     */
    val genderSpinner get() = spinnerEvent
    val activityResult get() = selectedSpinner
}

/** The picker type of the gender list. */
val DROP_DOWN_TYPE_GENDER = DropDownType.GENDER

package app.drawer

import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import entity.UserInfo

class UserInfoViewModel(
    application: Application,
    private val sessionManager: SessionManager,
) : BaseViewModel(application) {

    val referenceCode = SubjectFactory.createBehaviorRelay("16961496")
    val userInfo = SubjectFactory.createBehaviorRelay<UserInfo>()

    fun loadUserInfo() {
        // nickName is taken from referenceCode, not from the session. userName is null when no
        // user cover is stored.
        userInfo.onNext(
            UserInfo(
                nickName = referenceCode.value.orEmpty(),
                userName = sessionManager.userCover?.username,
            )
        )
    }

}

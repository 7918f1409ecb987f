/*
 * Builds the current user's details for the live chat screen, using the reference code relay as
 * the nick name and the session's username as the user name. setupInput takes the screen's dispose
 * bag and, on each onCreate emission, loads those details and publishes a ChatWindowConfiguration
 * built from them.
 */
package app.drawer

import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import com.livechatinc.inappchat.ChatWindowConfiguration
import io.reactivex.rxjava3.core.Observable
import entity.UserInfo

class UserInfoViewModel(
    application: Application,
    private val sessionManager: SessionManager,
) : BaseViewModel(application) {

    val referenceCode = SubjectFactory.createBehaviorRelay("16961496")
    val userInfo = SubjectFactory.createBehaviorRelay<UserInfo>()

    fun loadUserInfo() {
        userInfo.onNext(
            UserInfo(
                nickName = referenceCode.value.orEmpty(),
                userName = sessionManager.userCover?.username,
            )
        )
    }

    /** The live chat window's licence and visitor, built from [userInfo] once the screen is created. */
    val chatWindowConfiguration = SubjectFactory.createBehaviorRelay<ChatWindowConfiguration>()

    interface Input {
        fun disposeBag(): DisposeBag

        fun onCreate(): Observable<Unit>

        fun onPermissionResult(): Observable<Unit>

        fun onSettingResult(): Observable<Unit>
    }

    fun setupInput(input: Input) {
        disposeBag.accept(input.disposeBag())
        subscribeWithConsumer(input.onCreate()) {
            loadUserInfo()
            // loadUserInfo runs first because userInfo starts without a value, and without it this
            // let would skip. The configuration receives, in order, the nick name, "0", the user
            // name, the account e-mail or null, and null.
            userInfo.value?.let {
                chatWindowConfiguration.accept(ChatWindowConfiguration(it.nickName, "0", it.userName, sessionManager.homeCover?.user?.email, null))
            }
        }
    }
}

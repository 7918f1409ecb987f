package viewmodel

import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.Bank
import com.evneren.vbnine.server.response.ErrorInfo
import com.evneren.vbnine.server.response.JsonGetBankList

/** A view model holding the banks the member may pick, fetched for the session's currency. */
abstract class UserBankViewModel(
    application: Application,
    val sessionManager: SessionManager,
) : BaseViewModel(application) {
    val userBankList = SubjectFactory.create<ArrayList<Bank>>()
}

/** Fetched banks replace [UserBankViewModel.userBankList] once the reply passes the root checks. */
class UserBankSuccessCallback(private val viewModel: UserBankViewModel) : (JsonGetBankList) -> Unit {
    override fun invoke(response: JsonGetBankList) {
        if (viewModel.handleRootResponse(response)) {
            response.data?.banks?.let { viewModel.userBankList.onNext(it) }
        }
    }
}

/** A failed bank fetch goes to the view model's shared error handling. */
class UserBankErrorCallback(private val viewModel: UserBankViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}

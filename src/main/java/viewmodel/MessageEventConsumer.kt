package viewmodel

import app.api.AppConfigApi
import app.drawer.MessageCenterViewModel
import app.drawer.MessageReadHandler
import app.drawer.UserInfoConsumer
import app.ui.ViewState
import com.evneren.vbnine.server.body.UpdateMessageStatusParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer

/**
 * type 0 is a tap on a category chip: that category is selected and its messages loaded. Any other
 * type is a tap on a message: an unread one is marked read on the server first (MessageReadHandler
 * then reports it), a read one is reported at once.
 */
class MessageEventConsumer(private val viewModel: MessageCenterViewModel, private val type: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> UserInfoConsumer(viewModel, 1).accept(value as Int)
            else -> {
                val position = value as Int
                val message = viewModel.messages.value?.getOrNull(position) ?: return
                if (message.read == 1) {
                    viewModel.readPosition.accept(position)
                    return
                }
                val status = "read"
                val params = UpdateMessageStatusParams().apply {
                    lang = viewModel.sessionManager.selectedCurrency?.selectedLanguage
                    cur = viewModel.sessionManager.selectedCurrency?.currency
                    this.status = status
                    // The same id list and signature as a single deletion, with status "read".
                    adminNotificationIdList = Gson().toJson(listOfNotNull(message.id?.toInt()))
                    signature = viewModel.signatureManager.hashWithSalt("$status${viewModel.selectedCategoryId.value}")
                }
                viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)
                viewModel.requestApi(
                    RetrofitClient.retrofitProvider(AppConfigApi::class.java).updateMessageStatus(params),
                    MessageReadHandler(viewModel, position),
                    { viewModel.handleError(it) },
                )
            }
        }
    }
}

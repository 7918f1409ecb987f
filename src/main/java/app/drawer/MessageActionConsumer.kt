/*
 * Handles the message center's delete actions. A Unit becomes position -1 on
 * deleteMessagePosition. A -1 deletes every message in one request, and any other Int marks the
 * message at that index in newMessages as removed. Each request shows the loading state first and
 * updates the view model's lists on success. Other value types are ignored.
 */
package app.drawer

import app.api.AppConfigApi
import io.reactivex.rxjava3.functions.Consumer
import app.ui.ViewState
import com.evneren.vbnine.server.body.DeleteAllMemberMessageParam
import com.evneren.vbnine.server.body.UpdateMessageStatusParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.google.gson.Gson

class MessageActionConsumer(
    private val viewModel: MessageCenterViewModel,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        with(viewModel) {
            // Branch order matters here. -1 is also an Int, so its branch must stay above the Int
            // branch, or delete-all would be sent as a single deletion at index -1.
            when (value) {
                // Delete-all request is forwarded as position -1
                is Unit -> deleteMessagePosition.onNext(-1)

                -1 -> {
                    // Handle delete all
                    val param =
                        DeleteAllMemberMessageParam().apply {
                            this.lang = selectedLanguage.value
                            this.cur = currency.value
                            // The delete-all signature hashes only the selected category id, or an
                            // empty string when none is selected.
                            this.signature =
                                signatureManager.hashWithSalt(
                                    selectedCategoryId.value.orEmpty(),
                                )
                        }
                    viewState.onNext(ViewState.DISPLAY_LOADING)

                    requestApi(
                        request = RetrofitClient.retrofitProvider(AppConfigApi::class.java)
                            .deleteAllMemberMessage(param),
                        onSuccess = { response ->
                            if (checkResponse(
                                    response,
                                    showError = true,
                                )
                            ) {
                                hasMessages.onNext(false)
                                // The list is cleared in place, so the same emptied instance goes
                                // to newMessages. A fresh empty list is used only when messages
                                // had no value.
                                messages.value?.clear()
                                // The list on screen shows the emptied list.
                                newMessages.onNext(messages.value ?: arrayListOf())
                                updateEmptyState(messages.value)
                            }
                        },
                        onError = { handleError(it) },
                    )
                }

                is Int -> {
                    // Handle individual message deletion
                    val adminNotificationIdList =
                        Gson().toJson(
                            ArrayList<Int>().apply {
                                // value must be a valid index into the current newMessages list.
                                // With no list or no id the JSON is [], and an id of 42 gives
                                // [42].
                                newMessages.value?.get(value)?.id?.let { add(it.toInt()) }
                            },
                        )

                    val status = "removed"
                    // The single-message signature hashes the status prefixed to the category id;
                    // for example, category 7 gives removed7.
                    val categoryID = "$status${selectedCategoryId.value}"
                    val signature = signatureManager.hashWithSalt(categoryID)

                    val params =
                        UpdateMessageStatusParams().apply {
                            // Language and currency come from sessionManager here. Delete-all
                            // instead reads the view model's selectedLanguage and currency
                            // subjects.
                            this.lang = sessionManager.selectedCurrency?.selectedLanguage
                            this.cur = sessionManager.selectedCurrency?.currency
                            this.status = status
                            this.adminNotificationIdList = adminNotificationIdList
                            this.signature = signature
                        }

                    viewState.onNext(ViewState.DISPLAY_LOADING)
                    requestApi(
                        request = RetrofitClient.retrofitProvider(AppConfigApi::class.java)
                            .updateMessageStatus(params),
                        onSuccess = MessageDeleteHandler(this, value),
                        onError = MessageCenterErrorHandler(this),
                    )
                }
            }
        }
    }
}

/**
 * The message center's two uses of this consumer, by [type]: 0 is the screen's creation, which
 * loads the messages ([UserInfoConsumer] 0); any other type is the delete icon, whose Unit asks to
 * delete every message.
 */
fun MessageActionConsumer(viewModel: MessageCenterViewModel, type: Int): Consumer<Any?> =
    if (type == 0) UserInfoConsumer(viewModel, 0) else MessageActionConsumer(viewModel)

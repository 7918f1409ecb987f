package app.dialog

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.binding.WebContentBinding2
import app.drawer.MessageDetailViewModel
import com.evneren.vbnine.server.response.MessageData

// What the message details dialog does with its inputs (MessageDetailsFragment).

/** The message to show (the dialog's "OBJECT" argument). */
internal fun MessageDetailViewModel.message(data: MessageData) = message.onNext(data)

/** Shows the message's title and body; missing parts show empty. */
internal fun MessageDetailViewModel.init() {
    val data = message.value ?: return
    messageTitle.onNext(data.title.orEmpty())
    messageContent.onNext(data.content.orEmpty())
}

internal fun MessageDetailViewModel.close() = closeEvent.onNext(Unit)

/** Keeps the message body hidden until it has fully loaded, so no half-drawn page shows. */
class MessageWebChromeClient(private val binding: WebContentBinding2) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.webView.visibility = if (newProgress < 100) View.INVISIBLE else View.VISIBLE
    }
}

package app.dialog

import app.binding.ListLayoutBinding
import app.binding.WebContentBinding2

// The names the dialogs use for views of bindings that call them otherwise.

/** The blog article list. */
internal val ListLayoutBinding.recyclerView get() = recyclerView2

/** The message body, shown as HTML. */
internal val WebContentBinding2.contentWebView get() = webView

/** The header row with the close icon. */
internal val WebContentBinding2.popupHeaderLayout get() = toolbarLayout

/** The message title. */
internal val WebContentBinding2.titleTextView get() = bodyText

/** The push popup's text body. */
internal val app.binding.DetailScreenBinding.textContentView get() = titleView

/** The push popup's embedded video. */
internal val app.binding.DetailScreenBinding.videoWebContent get() = webView

/** The push popup's close icon. */
internal val app.binding.DetailScreenBinding.closeButtonImageView get() = iconView

/** The push browser's title. */
internal val app.binding.WebRefreshBinding.titleTextView get() = titleText

/** The push browser's share icon. */
internal val app.binding.WebRefreshBinding.shareButtonImageView get() = iconView

/** The push browser's close icon. */
internal val app.binding.WebRefreshBinding.closeButtonImageView get() = backIcon

/** Push notifications shown but not yet closed; closing a push sheet counts one down. */
internal var app.core.OneSignalManager.unreadCount: Int?
    get() = attempts
    set(value) {
        attempts = value
    }

/** Shows the change logs of the new version. */
internal fun adapter.ChangelogAdapter.submitList(logs: ArrayList<com.evneren.vbnine.server.response.LogData>) = setItems(logs)

/** The update dialog's header row with the close icon. */
internal val app.binding.LottieBinding.popupHeaderLayout get() = internetErrorView

/** The update dialog's status line. */
internal val app.binding.LottieBinding.titleTextView get() = locationEdit

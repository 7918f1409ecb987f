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

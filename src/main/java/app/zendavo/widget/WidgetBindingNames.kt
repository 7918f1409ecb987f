package app.zendavo.widget

import app.binding.SearchListBinding

// Names the form widgets use for views of bindings that call them otherwise.

/** The option chips under an amount field. */
internal val SearchListBinding.listView get() = recyclerView2

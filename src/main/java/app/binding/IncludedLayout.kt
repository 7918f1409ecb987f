package app.binding

import android.view.View

/** The part of a header-and-list screen that shows and hides as one: its title (the header) and its content (the list). */
class IncludedLayout(val titleView: View, val contentView: View)

val IncludedRecyclerBinding.includedLayout get() = IncludedLayout(includedBinding.root, recyclerView)

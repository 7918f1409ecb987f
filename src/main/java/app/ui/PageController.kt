package app.ui

/** The pager adapter of the home screen's banners and quick actions: a [FragmentTabAdapter]. */
typealias PageController = FragmentTabAdapter

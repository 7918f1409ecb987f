package app.ui

/** A screen that shows a view model's message code to the user (ObserverDispatcher2). */
interface MessageCodeCallback {
    fun error(code: String)
}

package app.callbacks2

/** The home screen's name for the dispatcher that routes a value to a binding by case id. */
typealias BindingDispatcher = CallbackDispatcher

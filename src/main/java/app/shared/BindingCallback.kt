package app.shared

/** The phone sign-up page names the [app.dispatch.ActivityActionConsumer] dispatcher BindingCallback. */
typealias BindingCallback = app.dispatch.ActivityActionConsumer

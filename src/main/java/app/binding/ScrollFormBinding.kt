package app.binding

/** The LINE sign-up form's binding, named ScrollFormBinding by some of its consumers. */
typealias ScrollFormBinding = LineRegisterBinding

package app.binding

/** The email sign-up form's binding, named EmailSignUpBinding by some of its consumers. */
typealias EmailSignUpBinding = LoginFormBinding

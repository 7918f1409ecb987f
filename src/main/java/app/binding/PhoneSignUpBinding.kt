package app.binding

/** The phone sign-up page's binding (PhoneSignUpFragment), named PhoneSignUpBinding by ActivityActionConsumer. */
typealias PhoneSignUpBinding = CaptchaFormBinding

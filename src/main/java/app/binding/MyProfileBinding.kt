package app.binding

/** The my-profile screen's binding (MyProfileActivity), named MyProfileBinding by ActivityActionConsumer. */
typealias MyProfileBinding = CheckoutFormBinding2

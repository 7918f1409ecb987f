package app.binding

/** The profile screen's binding (ProfileActivity), named ProfileBinding by ActivityActionConsumer. */
typealias ProfileBinding = DashboardGridBinding

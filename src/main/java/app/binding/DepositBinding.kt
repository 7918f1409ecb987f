package app.binding

/** The deposit screen's binding (DepositActivity), named DepositBinding by ActivityActionConsumer. */
typealias DepositBinding = ActivityDepositBinding

package app.wallet.binding

import app.ui.common.ValidationError

/** The error's message resource, under the name the withdraw hint reads. */
val ValidationError.messageResId: Int? get() = messageRes

package app.callbacks2

import app.binding.CheckoutFormBinding2
import app.binding.IconListBinding2
import app.ui.CommonDialogFragment
import app.ui.common.AnalyticsListener

// Names the dispatchers in this package use for members held under other names.

/** The listener told about the common dialog's buttons. */
var CommonDialogFragment.dialogListener: AnalyticsListener?
    get() = callback
    set(value) { callback = value }

/** Message center toolbar: the delete icon, shown only while there are messages. */
val IconListBinding2.imageView6 get() = deleteImageView

/** The last field of the form and the text under it, which offers to send the code again. */
val CheckoutFormBinding2.email get() = seventhInput
val CheckoutFormBinding2.resendCodeButton get() = footerText

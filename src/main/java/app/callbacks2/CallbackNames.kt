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

/**
 * Observes a mapped stream whose element type the mapper leaves open (a Function<Any?, Any?>); the
 * mapper never emits null, since RxJava does not allow it.
 */
@Suppress("UNCHECKED_CAST")
fun app.ui.BaseViewModel.observe(
    observable: io.reactivex.rxjava3.core.Observable<Any?>,
    consumer: io.reactivex.rxjava3.functions.Consumer<in Any>,
) = observe(observable as io.reactivex.rxjava3.core.Observable<Any>, consumer)

/** The user's quick actions, as the home screen's adapter holds them. */
val app.home2.PaymentViewModel.quickActions get() = bannerState

/** The screen's context: the activity itself. */
fun app.ui.BaseActivity.activityContext(): android.content.Context = this

/** Loads the promotions of the selected content type. */
fun app.drawer.PromotionViewModel.fetchPromotions() = loadPromotions()

/** Loads the articles of the selected category. */
fun app.drawer.BlogArticlesViewModel.fetchMessages() = loadArticles()

/** The password field's validation state of the verify-password dialog. */
val app.drawer.SecurityViewModel.rewardData get() = userInfo

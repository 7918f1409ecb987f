/*
 * Loads the user's referral data for display. fetchReferral marks the view as loading and requests
 * the referral with the session's language and currency. On an accepted response it publishes the
 * link, the invited count and a QR bitmap built from the link. Failures go to handleError.
 */
package app.account

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import app.api.ProfileApi
import app.core.AppInfo
import app.core.ResourceProvider
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.retrofit.RetrofitClient
import kotlin.Unit

class ReferralViewModel(
    application: Application,
    val repo: AccountRepo,
    val sessionManager: SessionManager,
    val deviceManager: AppInfo,
    val resourceManager: ResourceProvider,
) : BaseViewModel(application) {

    val referralLink = SubjectFactory.valueSubject<String?>()
    val invitedCount = SubjectFactory.valueSubject<String?>()
    val qrCode = SubjectFactory.valueSubject<Bitmap?>()

    val shareLinkEvent = SubjectFactory.eventSubject<String>()
    val copyLinkEvent = SubjectFactory.eventSubject<String>()
    val shareTextEvent = SubjectFactory.eventSubject<String>()
    val refreshEvent = SubjectFactory.eventSubject<Unit>()

    fun fetchReferral() {
        viewState.accept(ViewState.LOADING)

        val selected = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency

        RetrofitClient.retrofitProvider(ProfileApi::class.java)
            .getReferral(selected, currency)
            .requestApi({ response ->
                if (handleRootResponse(response)) {
                    response.data?.referrerLink?.let { referralLink.accept(it) }
                    // The count goes through toInt() before it is published again as text.
                    response.data?.referrerInvited?.let { invitedCount.accept(it.toInt().toString()) }

                    try {
                        // Converts 150 dp to pixels for the current display. At a density of 2.0
                        // this gives a 300 px QR size.
                        val px = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            150F,
                            resourceManager.context.resources.displayMetrics,
                        ).toInt()

                        // Encodes referralLink.value, so a response without a link yields a QR of
                        // whatever link the subject already held.
                        val bitmap = QRGEncoder(referralLink.value, null, QRGContents.Type.TEXT, px)
                            .apply { setColorWhite(Color.WHITE); setColorBlack(Color.BLACK) }
                            .getBitmap(deviceManager.dpToPx(2F))

                        qrCode.accept(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, { handleError(it) })
    }
}

package app.account

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.Log
import c5.UserRepository
import com.evneren.vbnine.R
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.server.response.ActivePromotion
import com.evneren.vbnine.server.response.HistoryType
import com.evneren.vbnine.server.response.Items
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineCredential
import app.ui.common.LinkHelper
import app.ui.common.StringValidator
import app.ui.common.ValidationHelper
import app.ui.common.ViewUtils
import app.ui.DisplayState
import app.ui.SpinnerPickerModel
import app.binding.ActivityHistoryBinding
import app.binding.ActivityWithdrawBinding
import app.binding.DialogLinkBinding
import app.binding.FragmentFileUploadBinding
import app.binding.FragmentPromotionDetailBinding
import app.model2.PromotionModel
import app.adapter4.HistoryAdapter
import app.adapter4.PromotionAdapter
import app.bankdialog.FileUploadFragment
import app.bankdialog.HistoryListFragment
import app.bankdialog.LinkDialog
import app.bankdialog.LinkResultCallback
import app.bankdialog.OptionBottomSheet
import app.bankdialog.PromotionDetailFragment
import app.bankdialog.PromotionListFragment
import app.zendavo.widget.SingleLineInputWithOptions
import app.transfer.HistoryViewModel
import app.transfer.TransferViewModel
import app.transfer.WithdrawViewModel
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Single dispatcher for several callback interfaces. caseId picks the branch, and target must be
 * the type that branch casts to, or a ClassCastException is thrown.
 */
class CallbackDispatcher(
    val caseId: Int,
    val target: Any,
) : zg.b_2,
    n7.q_2.a_2,
    r0.d_2,
    lb.a_2.a_3,
    z8.a_2,
    xc.c_2.a_2 {

    override fun apply(o: Any?): Any? {
        return when (caseId) {
            21 -> {
                val backend = target as e7.b_2
                val request = o as e7.b_2.a_2
                val url = request.a
                val tag = k7.a_2.c("CctTransportBackend")
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = request.a.openConnection() as HttpURLConnection
                // 30000 ms is a 30 s connect timeout. The read timeout comes from backend.g.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed here; 301, 302 and 307 come back to the caller with
                // the Location URL, so the caller decides whether to retry there.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                // This header must match the GZIPOutputStream used for the body below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only opening the connection and encoding the body are mapped to 500 / 400 responses
                try {
                    // Closing the gzip stream writes its trailer, so the body is complete before
                    // responseCode is read below. Skipping the close would send a truncated body.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.b(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // these catches must stay above the IOException catch, or they would be
                    // reported as 400 instead of 500.
                    k7.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return e7.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    k7.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return e7.b_2.b_3(500, null, 0L)
                } catch (e: eb.b_2) {
                    k7.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return e7.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    k7.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return e7.b_2.b_3(400, null, 0L)
                }
                // This read is outside the try, so an IOException raised here goes to the caller
                // rather than becoming a status code.
                val responseCode = connection.responseCode
                val statusTag = k7.a_2.c("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                k7.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                k7.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Only 301, 302 and 307 count as redirects. Any other non-200 code is returned
                // with a null URL and 0L.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return e7.b_2.b_3(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // The parsed body's a field becomes the third result value. Error and
                            // redirect results always pass 0L.
                            val nextRequestMillis = f7.v_2.a(BufferedReader(InputStreamReader(it))).a
                            return e7.b_2.b_3(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                // A missing Location header makes the URL construction fail instead of returning a
                // result.
                val location = connection.getHeaderField("Location")
                e7.b_2.b_3(responseCode, URL(location), 0L)
            }

            else -> {
                val store = target as n7.q_2
                val database = o as SQLiteDatabase
                // The dropped-event rows are cleared first, then the upload time is stamped, both
                // on the passed database. This case always returns null.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.a())
                    .execute()
                null
            }
        }
    }

    /**
     * Verifies the token at "oauth2/v2.1/verify". A failed response is returned as an error. On
     * success the tokens are cached before the credential is returned.
     */
    override fun b(d: zc.d_2): vc.c_2 {
        val client = target as xc.c_2
        val api = client.b
        val uri: Uri = fd.c_2.c(api.a, *arrayOf("oauth2/v2.1", "verify"))
        val response = api.b.a(
            uri,
            emptyMap<String, String>(),
            fd.c_2.b(
                "access_token",
                d.a
            ), ad.e_2.f
        )
        val result: vc.c_2
        if (!response.d()) {
            result = vc.c_2.a(response.a, response.c)
        } else {
            val verifyResult = response.c() as zc.b_2
            // Taken once so the stored issuedClientTime and the LineAccessToken share the same
            // issue time.
            val currentTimeMillis = System.currentTimeMillis()
            try {
                val cache = client.d
                val value: String = d.a
                val date = verifyResult.b
                val value2: String = d.d
                // Mode 0 is MODE_PRIVATE. apply() commits asynchronously, so only exceptions
                // raised while building the edit reach the catch.
                cache.a.getSharedPreferences(cache.b, 0).edit()
                    .putString("accessToken", cache.b(value))
                    .putString("expiresIn", cache.a(date))
                    .putString("issuedClientTime", cache.a(currentTimeMillis))
                    .putString("refreshToken", cache.b(value2))
                    .apply()
            } catch (e: Exception) {
                // A save failure returns INTERNAL_ERROR, so a credential is only returned after
                // its tokens were cached.
                return vc.c_2.a(vc.d_2.INTERNAL_ERROR, LineApiError("save access token fail:" + e.message))
            }
            result = vc.c_2.b(LineCredential(LineAccessToken(d.a, verifyResult.b, currentTimeMillis), verifyResult.c))
        }
        return result
    }

    override fun a(o: Any?) {
        when (caseId) {
            0 -> {
                val vm = target as AccountViewModel
                o as Unit
                val email = vm.sessionManager.homeCover?.user?.email
                // A null or empty email raises emailRequiredEvent and makes no API call.
                if (email.isNullOrEmpty()) {
                    vm.emailRequiredEvent.f(Unit)
                } else {
                    val sessionManager = vm.sessionManager
                    // Either value may be null when no currency is selected. The null is passed on
                    // to sendEmailVerification.
                    val language = sessionManager.getSelectedCurrency()?.selectedLanguage
                    val currency = sessionManager.getSelectedCurrency()?.currency
                    // Loading is shown before the call, and the handlers are responsible for
                    // clearing it.
                    vm.loadingState.f(DisplayState.DISPLAY_LOADING)
                    vm.callApi(
                        UserRepository.sendEmailVerification(language, currency),
                        EmailVerificationSuccessHandler(vm),
                        EmailVerificationErrorHandler(vm)
                    )
                }
            }
            
            1 -> {
                val p = target as FormViewModel
                o as Unit
                p.submit()
            }

            2 -> {
                val t = target as EmailViewModel
                val b = o as Boolean
                // With b true, a non-null invalid subject gives the invalid-email error. A null or
                // valid subject gives create(true, ...). With b false the field is reported as
                // required.
                if (b) {
                    val emailSubject = t.emailSubject.k()
                    if (!(emailSubject == null || StringValidator.isValidEmail(emailSubject))) {
                        t.errorRelay.f(ValidationHelper.create(false, textRes = R.string.email_invalid_error_message))
                    } else {
                        t.errorRelay.f(ValidationHelper.create(b, textRes = R.string.email_is_required))
                    }
                } else {
                    t.errorRelay.f(ValidationHelper.create(b, textRes = R.string.email_is_required))
                }
            }

            3 -> {
                val vm = target as VerificationCodeViewModel
                o as Unit
                vm.resendEvent.f(Unit)
            }

            4 -> {
                val activity = target as DepositActivity
                val amount = o as String?
                if (!amount.isNullOrEmpty()) {
                    val formFieldMap = activity.formFieldMap.k()
                    val amountHolder =
                        formFieldMap?.get("amount") as SingleLineInputWithOptions
                    amountHolder.setEditText(amount)
                }
            }

            5 -> {
                val view = target as ActivityHistoryBinding
                val type = o as HistoryType
                // The enum constant's name is shown as the drawer text.
                view.innerDrawer.setEditTextText(type.name)
            }

            6 -> {
                val activity = target as HistoryActivity
                val spinnerPickerRequestLauncher = o as SpinnerPickerModel
                val intent = Intent(activity.getContext(), SpinnerPickerActivity::class.java)
                // "OBJECT" is the extra key the launched screen reads back.
                intent.putExtra("OBJECT", spinnerPickerRequestLauncher)
                activity.startActivity(intent)
            }

            7 -> {
                val activity = target as TransferActivity
                val commission = o as PromotionModel
                val bottomFrag = PromotionDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("OBJECT", commission)
                bottomFrag.arguments = bundle
                ViewUtils.showDialog(bottomFrag, activity.supportFragmentManager)
            }

            8 -> {
                val activity = target as WalletActivity
                o as Unit
                val intent = Intent(activity.getContext(), HistoryActivity::class.java)
                activity.startActivity(intent)
            }

            9 -> {
                val view = target as ActivityWithdrawBinding
                val isEmpty = o as Boolean?
                view.emptyLayout.visibility = ViewUtils.toVisibility(isEmpty)
            }
            
            10 -> {
                val fragment = target as FileUploadFragment
                o as Unit
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // A type must be set for ACTION_OPEN_DOCUMENT, and the EXTRA_MIME_TYPES below
                // narrows it.
                intent.type = "*/*"

                // Add mime types to filter only images and PDFs
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))

                // Request code 1001 must match the fragment's result handling.
                fragment.startActivityForResult(intent, 1001)
            }
            
            11 -> {
                val view = target as FragmentFileUploadBinding
                val id = o as String?
                view.secondInput.setEditTextText(id)
            }
            
            12 -> {
                val sheet: com.google.android.material.bottomsheet.c_2 = target as OptionBottomSheet
                o as Unit
                sheet.a()
            }

            13 -> {
                val dialog = target as LinkDialog
                val url = o as String
                val context = dialog.requireContext()
                val onFinish = LinkResultCallback(dialog)
                LinkHelper.open(context, url, onFinish, false)
            }

            14 -> {
                val view = target as DialogLinkBinding
                val id = o as String?
                view.linkInput.setEditTextText(id)
            }
            
            15 -> {
                val fragment = target as HistoryListFragment
                val list = o as ArrayList<Items>
                (fragment.historyAdapterItems.k() as HistoryAdapter?)?.setItems(list)
            }
            
            16 -> {
                val view = target as FragmentPromotionDetailBinding
                val text = o as String?
                view.messageText.text = text
            }

            17 -> {
                val dialog = target as PromotionListFragment
                val list = o as ArrayList<ActivePromotion>
                (dialog.itemsRelay.k() as PromotionAdapter?)?.setItems(list)
            }

            18 -> {
                val vm = target as TransferViewModel
                o as Unit
                vm.loadPreTransfer()
            }

            19 -> {
                val vm = target as HistoryViewModel
                o as Unit
                // The subscribe flag is set before loading so the load starts with it set.
                vm.eventSubscribeManager.f(true)
                vm.loadHistory()
            }

            else -> {
                val view = target as WithdrawViewModel
                val info = o as Unit
                view.resendEvent.f(info)
            }
        }
    }

    /**
     * Counting down releases any thread waiting on the latch. This always returns null.
     */
    override fun g(changeset: z8.i_2): Any? {
        val latch = target as CountDownLatch
        sa.j0_2.a
        latch.countDown()
        return null
    }

    /**
     * Registers with the "clx" origin first and falls back to "crash". A null handle means
     * registration was refused.
     */
    override fun f(version: lb.b_2) {
        val analytics = target as oa.a_2
        val i = o6.x_2.i
        i.f("AnalyticsConnector now available.")
        val connector = version.get() as ja.a_2
        val eventLogger = qa.e_2(connector)
        val listener = oa.b_2()
        var handle = connector.d("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            handle = connector.d("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            i.f("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = qa.d_2()
            val blockingLogger = qa.c_2(
                eventLogger, TimeUnit.MILLISECONDS
            )
            // Buffered breadcrumbs are replayed and the receivers are swapped under one lock on
            // analytics, so other code holding that lock sees either the old receivers or the new
            // ones with the replay already done.
            synchronized(analytics) {
                for (breadcrumb in analytics.c as ArrayList<ra.a_2>) {
                    breadcrumbReceiver.d(breadcrumb)
                }
                listener.b = breadcrumbReceiver
                listener.a = blockingLogger
                analytics.b = breadcrumbReceiver
                analytics.a = blockingLogger
            }
            // Returning here skips the already-registered warning below.
            return
        }
        i.x(
            "Could not register Firebase Analytics listener; a listener is already registered.",
            null
        )
    }

}

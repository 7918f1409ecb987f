/*
 * Shows a push notification's title, text, image and embedded video in a bottom sheet.
 * Factory.newInstance serializes the notification data into the arguments, and onCreate
 * deserializes it and pushes it into notificationData. onViewCreated reads the current value once
 * and fills each view, hiding the text, image and video sections whose content is null or empty.
 * The video id is placed in an iframe that the WebView loads only when the network is connected,
 * and links tapped inside it go through UrlLoadingClient.
 */
package app.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.DetailScreenBinding
import app.core.ConnectivityChecker
import app.ui.BaseBottomSheetFragment
import app.ui.common.SubjectFactory
import app.ui.common.setOnClick
import app.ui.common.toSpanned
import app.ui.common.toVisibility
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import com.google.android.material.bottomsheet.BottomSheetDialog
import subjects.StateSubject
import org.koin.android.ext.android.inject

/**
 * Bottom sheet showing a push notification's title, text, image and video.
 * Tapping the close icon dismisses it and notifies the close listener.
 */
class PushPopupFragment : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; onViewCreated and the close handler read it, so neither may run before
     * the view is inflated.
     */
    lateinit var binding : DetailScreenBinding

    private val networkChecker: ConnectivityChecker by inject()

    /**
     * Carries the notification data from onCreate to onViewCreated; the code treats its value as
     * nullable for the case where nothing was accepted.
     */
    private val notificationData: StateSubject<JsonOneSignalAdditionalData> = SubjectFactory.createBehaviorRelay()

    /**
     * Rebuilt in onViewCreated from the video id and then loaded as the WebView's HTML.
     */
    private var videoHtml: String? = null

    var onCloseListener: (() -> Unit)? = null

    // region LifeCycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // BottomSheetShowListener2 sets the peek height to the full display height, expands the
        // sheet and turns off hiding, all on show.
        dialog.setOnShowListener(BottomSheetShowListener2())

        return dialog

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDialog()

        // Read the fragment arguments
        arguments?.let { arVal ->

            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 on, the typed overload is used. A missing or wrong-type value exits
                // the let block, so nothing is accepted.
                arVal.getSerializable("OBJECT", JsonOneSignalAdditionalData::class.java) ?: return@let
            } else {
                // Older versions use the untyped call; the safe cast yields null for any other
                // type, which also skips accepting.
                arVal.getSerializable("OBJECT") as? JsonOneSignalAdditionalData ?: return@let
            }

            notificationData.accept(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.window?.setBackgroundDrawable((ColorDrawable(Color.WHITE)))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding = DetailScreenBinding.inflate(layoutInflater, null, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once; if no data was accepted, every data?. below yields null, so each optional
        // section is hidden.
        val data = notificationData.value

        binding.run {

            data?.title.let {
                descriptionView.text = it
            }

            data?.textContent.let {

                // Visibility comes from non-emptiness: an empty string and null both give the
                // false case.
                footerLayout.visibility = (!it.isNullOrEmpty()).toVisibility()

                // A null text sets null on the view; otherwise the text passes through toSpanned
                // first.
                textContentView.text =
                    it?.toSpanned()
            }

            data?.imageContent.let {

                contentLayout.visibility = (!it.isNullOrEmpty()).toVisibility()

                thumbnail.setImageURI(it)
            }

            data?.videoContent.let {
                actionsLayout.visibility = (!it.isNullOrEmpty()).toVisibility()

                // Encoding quote characters keeps the id from ending the src attribute early. For
                // example, a"b becomes a&quot;b.
                val videoId = it?.let(TextUtils::htmlEncode)
                videoHtml = "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/$videoId\" frameborder=\"0\" allowfullscreen></iframe>"

                // Offline, the WebView is not set up and nothing is loaded, although the video
                // section's visibility still follows the id.
                if (networkChecker.isNetworkConnected()) {
                    videoWebContent.apply {

                        // enable javascript
                        settings.javaScriptEnabled = true

                        // makes sure you can get an image, if not set
                        // you might see the alternative text
                        settings.loadsImagesAutomatically = true
                        settings.builtInZoomControls = true
                        settings.displayZoomControls = false

                        // enable DOM storage
                        settings.domStorageEnabled = true

                        // enable the database storage API
                        settings.databaseEnabled = true

                        // scrollbars overlay the content
                        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                        // Links tapped inside the embed are routed through UrlLoadingClient.
                        webViewClient = UrlLoadingClient()

                        // load the embedded video markup
                        loadDataWithBaseURL(null, videoHtml.orEmpty(), "text/html", "utf-8", null)
                    }
                }
            }

            closeButtonImageView.setOnClick {
                // A null count stays null; otherwise each close lowers it by one before dismissing
                // and notifying the listener.
                userSession.unreadCount = userSession.unreadCount?.minus(1)
                dismissSheet()
                onCloseListener?.invoke()
            }

        }

    }

    companion object {

        /**
         * Used both as the flags for queryIntentActivities and as the count that the list of
         * matches must exceed.
         */
        const val DEFAULT_FLAG3: Int = 0

        object Factory {

            /**
             * Writes the OBJECT key that onCreate reads back with getSerializable.
             */
            @JvmStatic
            fun newInstance(data: JsonOneSignalAdditionalData): PushPopupFragment {
                return PushPopupFragment().apply {
                    this.arguments = Bundle().apply {
                        putSerializable("OBJECT", data)
                    }

                }
            }
        }
    }

    // endregion

    //region Inner Classes

    private inner class UrlLoadingClient() : WebViewClient() {

        /**
         * http and https links return false so the WebView loads them. Other schemes open in a
         * matching app and return true, or return false when none matches or the start throws
         * ActivityNotFoundException.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    val pm: PackageManager = requireActivity().packageManager
                    val infos: List<ResolveInfo> = pm.queryIntentActivities(
                        intent,
                        DEFAULT_FLAG3
                    )
                    // Starts only when at least one activity resolves the intent; with none, the
                    // WebView keeps the URL.
                    if (infos.size > DEFAULT_FLAG3) {
                        startActivity(intent)
                    } else {
                        return false
                    }
                } catch (ignored: ActivityNotFoundException) {
                    return false
                }

                return true
            } else return false

        }
    }
    // endregion
    /** The session that counts the push notifications still open. */
    private val userSession get() = userSessions

    /** Gives the sheet its bottom-sheet style, before the dialog is made. */
    private fun setupDialog() = setupBottomSheet()
}

/*
 * Shows one message in a dialog, with its title in a text view and its HTML body in a WebView. The
 * MessageData arrives as a Serializable argument in onCreate, waits in messageSubject, and is
 * passed to the view model once onViewCreated subscribes to it. initSubject is fired last so
 * init() runs with all outputs observed. Clicks on the close icon go to close(), whose closeEvent
 * dismisses the dialog, and onDestroy tears the WebView down.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WebContentBinding2
import app.drawer.MessageDetailViewModel
import app.ui.BaseFragment
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.MessageData
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailsFragment : BaseFragment() {

    private lateinit var binding: WebContentBinding2

    private val viewModel: MessageDetailViewModel by viewModel()

    private val messageSubject = SubjectFactory.behaviorOf<MessageData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 and later use the typed lookup and older releases a safe cast. If either
            // yields null, the inline let lets the return leave onCreate, and nothing is emitted.
            messageSubject.onNext(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("OBJECT", MessageData::class.java)
                } else {
                    it.getSerializable("OBJECT") as? MessageData
                } ?: return
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialogWindow()
        binding = WebContentBinding2.bind(layoutInflater.inflate(R.layout.dialog_fragment_message_details, null, false))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy() comes last because the WebView must not be used after it.
        binding.contentWebView.apply {
            clearView()
            freeMemory()
            removeAllViews()
            destroy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            contentWebView.apply {
                settings.apply {
                    loadsImagesAutomatically = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    useWideViewPort = false
                    setSupportZoom(false)
                    loadWithOverviewMode = true
                }
                webChromeClient = MessageWebChromeClient(binding)
            }

        }

        bindViewModel(viewModel)

        viewModel.apply {

            //input
            val input = MessageDetailsInput(this@MessageDetailsFragment, binding)
            disposeBagSubject.onNext(input.disposeBag)
            subscribeInput(messageSubject) { message(it) }
            subscribeInput(initSubject) { init() }
            subscribeInput(input.closeClicks) { close() }

            //output
            observe(messageTitle) {
                binding.titleTextView.text = it
            }

            observe(messageContent) {
                // Passing base64 to loadData keeps '%' and '#' in the HTML from being read as URL
                // escapes, and the UTF-8 bytes keep non-ASCII text: "é" is bytes C3 A9, encoded as
                // "w6k" with no padding.
                val encoded = Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
                binding.contentWebView.loadData(encoded, "text/html; charset=utf-8", "base64")
            }

            observe(closeEvent) {
                // Qualified so the call targets the fragment rather than the apply receiver.
                this@MessageDetailsFragment.dismiss()
            }

        }

        initSubject.onNext(Unit)
    }
}

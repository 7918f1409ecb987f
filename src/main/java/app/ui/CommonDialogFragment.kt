/*
 * A fixed-width alert dialog that reads a title, message and two button labels from its arguments
 * in onCreate and binds them to the layout in onViewCreated. Each button and the close icon report
 * to one shared AnalyticsListener and then dismiss the dialog. The properties listener,
 * dialogListener and callBackWithFirstButtonPressed all read and write that same callback field,
 * so the one set last wins.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.ActionBarBinding
import app.ui.common.AnalyticsListener
import app.ui.common.setDialogWidthPercent
import app.ui.common.setOnSingleClickListener
import app.ui.common.toVisibility
import com.evneren.vbnine.R

class CommonDialogFragment : BaseDialogFragment() {
    private lateinit var binding: ActionBarBinding
    var title: String? = null
    var message: String? = null
    var positiveLabel: String? = null
    /**
     * Each label also controls visibility in onViewCreated: a null or empty label means its button
     * is not shown.
     */
    var negativeLabel: String? = null

    // Use AnalyticsListener for callback mechanism
    var callback: AnalyticsListener? = null

    /** The callback, under the name the alert callers set it by. */
    var listener: AnalyticsListener?
        get() = callback
        set(value) { callback = value }

    /** An action for the first (positive) button only, set as the callback. */
    var callBackWithFirstButtonPressed: (() -> Unit)?
        get() = callback?.let { listener -> { listener.onPositive() } }
        set(value) {
            // The setter replaces the whole callback with a listener that overrides only
            // onPositive, dropping any listener set before. Setting null clears the callback.
            callback = value?.let { action -> object : AnalyticsListener { override fun onPositive() = action() } }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the arguments leave that field null, which later hides the matching
        // view.
        arguments?.apply {
            title = getString("STRING")
            message = getString("STRING2")
            positiveLabel = getString("STRING3")
            negativeLabel = getString("STRING4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_fragment_common, container, false)
        binding = ActionBarBinding.bind(rootView)

        // With cancel turned off, back and outside touches do not close the dialog, so only the
        // two buttons and the close icon do.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is applied again on every resume, at 90 percent.
        setDialogWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            titleTextView.text = title
            titleTextView.visibility = title.isNullOrEmpty().not().toVisibility()
            subTitleTextView.text = message
            positiveButton.text = positiveLabel
            negativeButton.text = negativeLabel
            positiveButton.visibility = positiveLabel.isNullOrEmpty().not().toVisibility()
            negativeButton.visibility = negativeLabel.isNullOrEmpty().not().toVisibility()
        }
        binding.positiveButton.setOnSingleClickListener {
            // The callback runs before dismiss, so it still sees the dialog while it is attached.
            callback?.onPositive()
            dismiss()
        }
        binding.negativeButton.setOnSingleClickListener {
            callback?.onNegative()
            dismiss()
        }
        binding.popupHeaderLayout.closeImageView.setOnSingleClickListener {
            // The close icon counts as a negative answer, the same as the negative button.
            callback?.onNegative()
            dismiss()
        }
    }

    /** The callback, under the name the quick-action dispatch sets it by. */
    var dialogListener: AnalyticsListener?
        get() = callback
        set(value) { callback = value }
}

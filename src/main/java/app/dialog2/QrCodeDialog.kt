/*
 * Shows a text string as a QR code image in a dialog-style fragment with a close button. onCreate
 * reads the string under the "STRING" argument key into qrCodeSubject, and onViewCreated later
 * reads it back to encode the bitmap. The argument therefore has to be set before the fragment is
 * created.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import app.binding.PhotoIncludeBinding
import app.ui.BaseFragment
import app.ui.common.behaviorSubject
import subjects.StateSubject
import app.ui.common.setSafeOnClickListener

class QrCodeDialog : BaseFragment() {

    private lateinit var binding: PhotoIncludeBinding

    private val qrCodeSubject: StateSubject<String> = behaviorSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            val data = getString("STRING") ?: return@run
            qrCodeSubject.accept(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        binding = PhotoIncludeBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includedBinding.closeImageView.setSafeOnClickListener(null as String?) {
            dismiss()
        }

        try {
            // Target size of the QR image in dp, which is converted to pixels for the encoder; for
            // example, at a density of 2.0, 150 dp becomes 300 px.
            val deviceWidthDp = 150f

            val dec = QRGEncoder(
                qrCodeSubject.value, null, QRGContents.Type.TEXT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    deviceWidthDp,
                    requireContext().resources.displayMetrics
                ).toInt()
            )

            dec.setColorBlack(Color.BLACK)
            dec.setColorWhite(Color.WHITE)

            val bitmap = dec.getBitmap(preferences.dpToPx(2f))

            binding.photoView.setImageBitmap(bitmap)

        } catch (e: Exception) {
            // An encoding failure is only logged, and photoView is left without an image.
            e.printStackTrace()
        }

    }

}

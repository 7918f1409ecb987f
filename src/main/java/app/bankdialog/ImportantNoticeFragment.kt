/*
 * Displays a fixed important-notice layout as a dialog. The only wired behaviour is dismissing it
 * from the header's close image.
 */
package app.bankdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogFragmentImportantNoticeBinding
import app.ui.BaseFragment
import app.ui.common.onClick
import com.evneren.vbnine.R

class ImportantNoticeFragment : BaseFragment() {

    var binding: DialogFragmentImportantNoticeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        // The dialog window is set up before the layout is inflated.
        setupDialogWindow()

        val view: View = layoutInflater.inflate(R.layout.dialog_fragment_important_notice, null, false)

        val binding = DialogFragmentImportantNoticeBinding.bind(view)

        this.binding = binding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if onCreateView did not assign binding first.
        val binding = binding ?: throw UninitializedPropertyAccessException("binding")
        // The null argument is passed through to onClick unchanged.
        binding.popupHeaderLayout.closeImageView.onClick(null) {
            dismiss()
        }
    }
}

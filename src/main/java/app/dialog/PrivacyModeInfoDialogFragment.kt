/*
 * Shows a privacy mode notice in the dialog window that the base fragment sets up; the OK button
 * and the header's close icon both just dismiss it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogFragmentPrivacyModeInfoBinding
import app.ui.BaseFragment
import app.ui.common.setClickListener

/**
 * Small informational dialog about privacy mode.
 */
class PrivacyModeInfoDialogFragment : BaseFragment() {

    private lateinit var binding: DialogFragmentPrivacyModeInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        // The binding inflates from the fragment's own layoutInflater with no parent; the inflater
        // and container passed in are not used.
        binding = DialogFragmentPrivacyModeInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is lateinit, so this needs onCreateView to have run first, which the
        // fragment lifecycle ensures.
        binding.okButton.setClickListener(null) { dismiss() }

        binding.popupHeaderLayout.closeImageView.setClickListener(null) { dismiss() }
    }
}

package app.login

import com.evneren.vbnine.R
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import app.ui.common.linkifyColor
import app.binding.DetailFormBinding

/**
 * Each property is a getter, so clicks(), textChanges() and linkifyColor are called again on every
 * read. Nothing is cached here.
 */
class ScreenClickObservables(
    private val fragment: ResetPasswordFragment,
    private val binding: DetailFormBinding
) {

    val closeClicks: fh.r_2 get() = binding.headerLayout.closeImageView.clicks()
    /**
     * This observes inputSpinner text changes, not a click.
     */
    val backButtonClicks: tc.c_2 get() = binding.inputSpinner.textChanges()
    val emailCardClicks: fh.r_2 get() = binding.emailCardView.clicks()
    val emailChanges: tc.c_2 get() = binding.emailEditText.textChanges()
    val mobileCardClicks: fh.r_2 get() = binding.mobileCardView.clicks()
    val mobileChanges: tc.c_2 get() = binding.mobileEditText.textChanges()
    val otpChanges: tc.c_2 get() = binding.pickerSpinner.textChanges()
    val confirmClicks: fh.r_2 get() = binding.confirmButton.clicks()
    val resetChanges: tc.c_2 get() = binding.codeSpinner.textChanges()
    val resetClicks: fh.r_2 get() = binding.resetButton.clicks()
    val cancelButtonClicks: fh.r_2 get() = binding.cancelButton.clicks()

    val emailThrottle: ug.d_2<Unit> get() = binding.emailEditText.getExtraButtonThrottle()
    val mobileThrottle: ug.d_2<Unit> get() = binding.mobileEditText.getExtraButtonThrottle()

    /**
     * Both links take color_accent from the fragment's resource provider.
     */
    val loginTextColor: nh.b_2 get() = binding.loginTextView.linkifyColor(fragment.resourceProvider.getColor(R.color.color_accent))
    val customerServiceColor: nh.b_2 get() = binding.customerServiceTextView.linkifyColor(fragment.resourceProvider.getColor(R.color.color_accent))

    /**
     * Returns the fragment's own bag rather than a separate one.
     */
    val disposeBag: DisposeBag get() = fragment.disposeBag
}

/*
 * Wraps the date-range dialog's clicks as streams for the view model's events call. Date-field
 * taps come throttled from the inputs, and the close, confirm and clear taps come from
 * SubjectFactory.
 */
package app.bankdialog

import app.binding.DialogFragmentDateRangePickerBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag

class DateRangeInputEvents(
    val dialog: DateRangePickerDialog,
    val binding: DialogFragmentDateRangePickerBinding
) {

    /**
     * Delegates to the dialog's bag rather than owning one.
     */
    val disposeBag: DisposeBag
        get() = dialog.disposeBag

    fun fromDateClicks() = binding.firstInput.throttleClick

    fun toDateClicks() = binding.secondInput.throttleClick

    fun closeClicks() = SubjectFactory.clicks(binding.includedBinding.closeImage)

    fun confirmClicks() = SubjectFactory.clicks(binding.secondButton)

    fun clearClicks() = SubjectFactory.clicks(binding.firstButton)

}

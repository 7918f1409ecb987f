/*
 * Shows a dialog for choosing a from/to date range and reports the chosen pair through
 * onDateRangeSelected. onCreate seeds dateRangeSubject from a serialized DateModel argument.
 * onViewCreated binds TransferFormViewModel, passes it the inputs from DateRangeInputEvents and
 * then subscribes the outputs. When the view model signals a date-field change, the value goes to
 * fromDateSubject or toDateSubject, and a calendar opens whose pick is written back to dateFrom or
 * dateTo, which in turn update the field hints. Submitting builds a DateModel from the current
 * dateFrom and dateTo values and then dismisses.
 */
package app.bankdialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogFragmentDateRangePickerBinding
import app.model2.DateModel
import app.transfer.TransferFormViewModel
import app.ui.BaseDialogFragment
import app.ui.common.SubjectFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class DateRangePickerDialog : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentDateRangePickerBinding

    private val viewModel: TransferFormViewModel by viewModel<TransferFormViewModel>()

    val dateRangeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<DateModel> = SubjectFactory.createSubject()
    val fromDateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = SubjectFactory.createSubject()
    val toDateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = SubjectFactory.createSubject()

    var onDateRangeSelected: ((DateModel) -> Unit)? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, the key is missing or the value has another type,
        // dateRangeSubject stays without a value.
        arguments?.let {
            // The typed getSerializable overload exists from API 33, so older versions use the
            // untyped call with a safe cast.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", DateModel::class.java)
                    ?: return@let
            } else {
                it.getSerializable("OBJECT") as? DateModel
                    ?: return@let
            }

            dateRangeSubject.onNext(model)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialogWindow()
        binding = DialogFragmentDateRangePickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            bindViewModel(viewModel)

            events(
                DateRangeInputEvents(this@DateRangePickerDialog, binding)
            )

            output(binding)
        }
    }

    private fun TransferFormViewModel.output(binding: DialogFragmentDateRangePickerBinding) {
        observe(dateFrom) {
            binding.firstInput.setHint(it)
        }

        observe(dateTo) {
            binding.secondInput.setHint(it)
        }

        observe(fromDateValidation) {
        }

        observe(toDateValidation) {
        }

        observe(fromDateChanged) {
            fromDateSubject.onNext(it)
            pickDate(it, dateFrom)
        }

        observe(toDateChanged) {
            toDateSubject.onNext(it)
            pickDate(it, dateTo)
        }

        observe(submitClicked) {
            // dateFrom and dateTo are read at submit time. The callback runs before dismiss, and
            // the dialog still closes when no callback is set.
            onDateRangeSelected?.invoke(DateModel(dateFrom.value, dateTo.value))
            dismiss()
        }

        observe(itemSelected) {
        }
    }

    /** Opens a calendar on [date] (yyyy-MM-dd, or today when empty); the picked day goes to [target] as yyyy-MM-dd. */
    private fun pickDate(date: String, target: io.reactivex.rxjava3.core.Observer<String>) =
        app.ui.common.showDatePicker(requireContext(), date, object : app.ui.common.DateSelectListener {
            override fun onDateSelected(timestamp: Long) =
                target.onNext(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(timestamp * 1000)))
        }, false)
}

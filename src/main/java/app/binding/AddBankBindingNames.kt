/*
 * Gives the add-bank form binding two more names and a factory function that forwards every view
 * to the FormLayoutBinding constructor. Both typealiases resolve to FormLayoutBinding itself, so
 * values pass between the three names without conversion, and no new class exists at runtime.
 * formLayoutBinding adds no checks. It passes its twenty-four arguments through positionally, and
 * many share the type CustomSpinnerEditText, so calling it with named arguments keeps a reordering
 * from going unnoticed.
 */
package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/** The add-bank form binding (dialog_fragment_add_bank) under the names its consumers import. */
typealias ExtraBinding = FormLayoutBinding
/**
 * A second alias of the same type. Two functions that differ only by taking ExtraBinding or
 * AddBankBinding would clash, since both resolve to FormLayoutBinding.
 */
typealias AddBankBinding = FormLayoutBinding

/**
 * Builds the add-bank form binding from its views, named as in dialog_fragment_add_bank; the
 * arguments go to the constructor in its (alphabetical) field order.
 */
fun formLayoutBinding(
    root: LinearLayout,
    accountNameEditText: CustomSpinnerEditText,
    accountNoEditText: CustomSpinnerEditText,
    bankEditText: CustomSpinnerEditText,
    bankLayout: LinearLayout,
    clearButton: MaterialButton,
    confirmButton: MaterialButton,
    cryptoAccountNameEditText: CustomSpinnerEditText,
    cryptoAddressEditText: CustomSpinnerEditText,
    cryptoCurrencyEditText: CustomSpinnerEditText,
    cryptoLayout: LinearLayout,
    cryptoMemoEditText: CustomSpinnerEditText,
    cryptoQrCardView: MaterialCardView,
    cryptoQrErrorMaterialTextView: MaterialTextView,
    cryptoQrTextView: MaterialTextView,
    paymentTypeEditText: CustomSpinnerEditText,
    paynowAccountNameEditText: CustomSpinnerEditText,
    paynowBankEditText: CustomSpinnerEditText,
    paynowLayout: LinearLayout,
    phoneNumberEditText: CustomSpinnerEditText,
    popupHeader: ConstraintImageBinding,
    previewRemoveImageView: ImageView,
    receiptPreviewImageView: ImageView,
    receiptPreviewLayout: RelativeLayout,
): FormLayoutBinding = FormLayoutBinding(
    root, accountNameEditText, accountNoEditText, bankEditText, bankLayout, clearButton, confirmButton,
    cryptoAccountNameEditText, cryptoAddressEditText, cryptoCurrencyEditText, cryptoLayout, cryptoMemoEditText,
    cryptoQrCardView, cryptoQrErrorMaterialTextView, cryptoQrTextView, paymentTypeEditText,
    paynowAccountNameEditText, paynowBankEditText, paynowLayout, phoneNumberEditText, popupHeader,
    previewRemoveImageView, receiptPreviewImageView, receiptPreviewLayout
)

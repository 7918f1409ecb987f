/*
 * Gathers the views of a multi-section payment-details form under a LinearLayout root: spinner
 * inputs, three inner layouts, two buttons, a title card, two texts, an included header binding
 * and the image views of a receipt preview. There is no inflate or bind here, so callers pass the
 * root plus 23 views to the constructor themselves. The constructor stores each view under its
 * generic name and then again under one or two form-specific names, so one widget can answer to
 * three fields. Anything set through one name, such as text, visibility or listeners, is seen
 * through every other name of that view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText clickInput1;

  @NonNull
  public final CustomSpinnerEditText copyInput1;

  @NonNull
  public final CustomSpinnerEditText copyInput2;

  /**
   * firstLayout and secondLayout have no second name; unselectedLayout is the only inner layout
   * that is aliased.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final MaterialButton firstPaymentButton;

  @NonNull
  public final MaterialButton historyButton;

  @NonNull
  public final CustomSpinnerEditText nonClickInput1;

  @NonNull
  public final CustomSpinnerEditText nonClickInput2;

  @NonNull
  public final CustomSpinnerEditText nonClickInput3;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final CustomSpinnerEditText spinnerView;

  @NonNull
  public final MaterialCardView titleButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView titleText2;

  @NonNull
  public final CustomSpinnerEditText unclickInput1;

  @NonNull
  public final CustomSpinnerEditText unclickInput2;

  @NonNull
  public final CustomSpinnerEditText unclickInput3;

  @NonNull
  public final LinearLayout unselectedLayout;

  @NonNull
  public final CustomSpinnerEditText unselectedSpinner;

  /**
   * This is the only field that holds a nested binding instead of a view; popupHeaderLayout is the
   * same object.
   */
  @NonNull
  public final ConstraintImageBinding viewLineToggle;

  @NonNull
  public final ImageView viewLineToggle2;

  @NonNull
  public final ImageView viewLineToggle3;

  @NonNull
  public final RelativeLayout viewLineToggle4;

  // The add-bank form's views under the names its consumers use (dialog_fragment_add_bank);
  // each one is the same view as the field it is set from in the constructor.
  @NonNull
  public final CustomSpinnerEditText firstInput;

  @NonNull
  public final CustomSpinnerEditText accountNameEditText;

  @NonNull
  public final CustomSpinnerEditText secondInput;

  @NonNull
  public final CustomSpinnerEditText accountNoEditText;

  @NonNull
  public final CustomSpinnerEditText thirdInput;

  @NonNull
  public final CustomSpinnerEditText bankEditText;

  @NonNull
  public final CustomSpinnerEditText fourthInput;

  @NonNull
  public final CustomSpinnerEditText cryptoAccountNameEditText;

  @NonNull
  public final CustomSpinnerEditText fifthInput;

  @NonNull
  public final CustomSpinnerEditText cryptoAddressEditText;

  @NonNull
  public final CustomSpinnerEditText sixthInput;

  @NonNull
  public final CustomSpinnerEditText cryptoCurrencyEditText;

  @NonNull
  public final CustomSpinnerEditText seventhInput;

  @NonNull
  public final CustomSpinnerEditText cryptoMemoEditText;

  @NonNull
  public final CustomSpinnerEditText eighthInput;

  @NonNull
  public final CustomSpinnerEditText paymentTypeEditText;

  @NonNull
  public final CustomSpinnerEditText ninthInput;

  @NonNull
  public final CustomSpinnerEditText paynowAccountNameEditText;

  @NonNull
  public final CustomSpinnerEditText tenthInput;

  @NonNull
  public final CustomSpinnerEditText paynowBankEditText;

  @NonNull
  public final CustomSpinnerEditText eleventhInput;

  @NonNull
  public final CustomSpinnerEditText phoneNumberEditText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout paynowLayout;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView cryptoQrCardView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView cryptoQrTextView;

  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  @NonNull
  public final ImageView previewRemoveImageView;

  @NonNull
  public final ImageView receiptPreviewImageView;

  @NonNull
  public final RelativeLayout receiptPreviewLayout;

  /**
   * The constructor does no lookups or checks and simply trusts the views it is given, so a wrong
   * view in one parameter changes every alias of that parameter.
   */
  public FormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerEditText clickInput1, @NonNull CustomSpinnerEditText copyInput1,
      @NonNull CustomSpinnerEditText copyInput2, @NonNull LinearLayout firstLayout,
      @NonNull MaterialButton firstPaymentButton, @NonNull MaterialButton historyButton,
      @NonNull CustomSpinnerEditText nonClickInput1, @NonNull CustomSpinnerEditText nonClickInput2,
      @NonNull CustomSpinnerEditText nonClickInput3, @NonNull LinearLayout secondLayout,
      @NonNull CustomSpinnerEditText spinnerView, @NonNull MaterialCardView titleButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView titleText2,
      @NonNull CustomSpinnerEditText unclickInput1, @NonNull CustomSpinnerEditText unclickInput2,
      @NonNull CustomSpinnerEditText unclickInput3, @NonNull LinearLayout unselectedLayout,
      @NonNull CustomSpinnerEditText unselectedSpinner,
      @NonNull ConstraintImageBinding viewLineToggle, @NonNull ImageView viewLineToggle2,
      @NonNull ImageView viewLineToggle3, @NonNull RelativeLayout viewLineToggle4) {
    this.rootView = rootView;
    this.clickInput1 = clickInput1;
    this.copyInput1 = copyInput1;
    this.copyInput2 = copyInput2;
    this.firstLayout = firstLayout;
    this.firstPaymentButton = firstPaymentButton;
    this.historyButton = historyButton;
    this.nonClickInput1 = nonClickInput1;
    this.nonClickInput2 = nonClickInput2;
    this.nonClickInput3 = nonClickInput3;
    this.secondLayout = secondLayout;
    this.spinnerView = spinnerView;
    this.titleButton = titleButton;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.unclickInput1 = unclickInput1;
    this.unclickInput2 = unclickInput2;
    this.unclickInput3 = unclickInput3;
    this.unselectedLayout = unselectedLayout;
    this.unselectedSpinner = unselectedSpinner;
    this.viewLineToggle = viewLineToggle;
    this.viewLineToggle2 = viewLineToggle2;
    this.viewLineToggle3 = viewLineToggle3;
    this.viewLineToggle4 = viewLineToggle4;
    // Ordinal names number the spinner inputs in parameter order, pairing each with a descriptive
    // name: first is clickInput1 (accountNameEditText), fourth is nonClickInput1
    // (cryptoAccountNameEditText), seventh is spinnerView (cryptoMemoEditText) and eleventh is
    // unselectedSpinner (phoneNumberEditText).
    this.firstInput = clickInput1;
    this.accountNameEditText = clickInput1;
    this.secondInput = copyInput1;
    this.accountNoEditText = copyInput1;
    this.thirdInput = copyInput2;
    this.bankEditText = copyInput2;
    this.fourthInput = nonClickInput1;
    this.cryptoAccountNameEditText = nonClickInput1;
    this.fifthInput = nonClickInput2;
    this.cryptoAddressEditText = nonClickInput2;
    this.sixthInput = nonClickInput3;
    this.cryptoCurrencyEditText = nonClickInput3;
    this.seventhInput = spinnerView;
    this.cryptoMemoEditText = spinnerView;
    this.eighthInput = unclickInput1;
    this.paymentTypeEditText = unclickInput1;
    this.ninthInput = unclickInput2;
    this.paynowAccountNameEditText = unclickInput2;
    this.tenthInput = unclickInput3;
    this.paynowBankEditText = unclickInput3;
    this.eleventhInput = unselectedSpinner;
    this.phoneNumberEditText = unselectedSpinner;
    // thirdLayout and paynowLayout both point at unselectedLayout, so showing or hiding either one
    // toggles that single section.
    this.thirdLayout = unselectedLayout;
    this.paynowLayout = unselectedLayout;
    // clearButton is firstPaymentButton and confirmButton is historyButton; click listeners set
    // through either pair of names replace one another.
    this.clearButton = firstPaymentButton;
    this.confirmButton = historyButton;
    // The title card doubles as the crypto QR card, while titleText has no second name.
    this.cryptoQrCardView = titleButton;
    // messageText and cryptoQrTextView share titleText2, so setting a message overwrites any QR
    // text shown there, and the reverse.
    this.messageText = titleText2;
    this.cryptoQrTextView = titleText2;
    this.popupHeaderLayout = viewLineToggle;
    // The receipt-preview names map one to one onto the three numbered viewLineToggle views.
    this.previewRemoveImageView = viewLineToggle2;
    this.receiptPreviewImageView = viewLineToggle3;
    this.receiptPreviewLayout = viewLineToggle4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

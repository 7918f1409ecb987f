/*
 * Copies each text value the callback reports into the edit field of the bound card's first
 * spinner, unchanged.
 */
package app.game.ui;

import app.binding.SpinnerCardBinding;

import app.ui.common.TextCallback;

public final class EditTextListener implements TextCallback {
    public final SpinnerCardBinding binding;

    public EditTextListener(SpinnerCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onValueChanged(String amountText) {
        binding.firstSpinner.setEditTextText(amountText);
    }
}

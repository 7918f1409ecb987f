/*
 * Acts only once an edit has finished in a numeric input row. It clears the widget's validation
 * error and reapplies a decimal filter. It then copies the input's type, name and required flag,
 * plus the field's current text, into the widget's shared submission model. Finally it notifies
 * the widget's change listener with that model.
 */
package app.zendavo.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.evneren.vbnine.server.response.Inputs;

import app.binding.InputRowBinding;

import app.model2.DepositSubmissionModel;

import app.ui.common.ValidateLabel;

import app.ui.listeners.DecimalInputFilter;

public final class InputFieldWatcher implements TextWatcher {
      public final NumberWidget fragment;
      public final InputRowBinding binding;
      public final Inputs inputs;

      public InputFieldWatcher(NumberWidget fragment, InputRowBinding binding, Inputs inputs) {
          this.fragment = fragment;
          this.binding = binding;
          this.inputs = inputs;
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Ignore before text changed action
      }

      @Override
      public void onTextChanged(CharSequence chars, int startIndex, int beforeIndex, int countIndex) {
        // Ignore onTextChanged action
      }

      @Override
      public void afterTextChanged(Editable editable) {
          fragment.setValidateError(new ValidateLabel());
          // A new one-element filter array is installed after every edit, replacing whatever
          // filters the field had before.
          binding.inputField.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(5)});
          // The same model object is overwritten in place on every edit and then passed on, so the
          // listener always receives that one shared instance.
          DepositSubmissionModel inputState = fragment.inputState;
          Inputs input = inputs;
          inputState.type = input.getType();
          inputState.key = input.getName();
          inputState.value = String.valueOf(editable);
          inputState.isRequired = input.isRequired();
          fragment.editTextChangeListener.onChanged(inputState);
      }
  }

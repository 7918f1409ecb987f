/*
 * Keeps a labelled input view's submission state in step with its text. After each edit it clears
 * the view's validation error and writes the input's type, name, required flag and current text
 * into the view's shared state. It then hands that state to the view's text change listener.
 * Unlike the numeric row watcher, it installs no input filter.
 */
package app.zendavo.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.evneren.vbnine.server.response.Inputs;

import app.model2.DepositSubmissionModel;

import app.ui.common.ValidateLabel;

public final class SimpleInputWatcher implements TextWatcher {
      public final InputWithLabelView adapter;
      public final Inputs inputs;

      public SimpleInputWatcher(InputWithLabelView adapter, Inputs inputs) {
          this.adapter = adapter;
          this.inputs = inputs;
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int before, int required) {
          // Ignore on before text changed action
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int required) {
          // Ignore on text changed action
      }

      @Override
      public void afterTextChanged(Editable editable) {
          adapter.setValidateError(new ValidateLabel());
          // The view's single state object is mutated in place, not replaced, on every edit.
          DepositSubmissionModel state = adapter.state;
          Inputs input = inputs;
          state.type = input.getType();
          state.key = input.getName();
          state.value = String.valueOf(editable);
          state.isRequired = input.isRequired();
          adapter.textChangeListener.onChanged(state);
      }
  }

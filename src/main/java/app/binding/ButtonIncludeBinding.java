/*
 * Holds a button, a nested PopupHeaderBinding and their LinearLayout root as final fields fixed at
 * construction, and getRoot returns that root. Nothing here inflates or looks up views, so callers
 * must pass views they have already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  public ButtonIncludeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull PopupHeaderBinding includedBinding) {
    this.rootView = rootView;
    this.button = button;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

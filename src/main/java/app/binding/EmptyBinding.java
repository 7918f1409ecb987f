package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

/**
 * Binding that exposes only its LinearLayout root. No child view is reachable through it.
 */
public final class EmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

/**
 * Binding with no child fields. It only returns the LinearLayout it was built with.
 */
public final class SimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SimpleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

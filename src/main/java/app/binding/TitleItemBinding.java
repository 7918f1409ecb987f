package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

/**
 * Binding whose LinearLayout root has a single MaterialTextView field, saleConditionsText. No
 * other child is kept.
 */
public final class TitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView saleConditionsText;

  public TitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView saleConditionsText) {
    this.rootView = rootView;
    this.saleConditionsText = saleConditionsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

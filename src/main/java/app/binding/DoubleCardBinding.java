package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

/**
 * The root itself is a MaterialCardView, and cardView2 is a second card under it. getRoot returns
 * the outer one.
 */
public final class DoubleCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialTextView titleText2;

  public DoubleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView2, @NonNull MaterialTextView titleText2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.titleText2 = titleText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

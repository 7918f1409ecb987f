/*
 * Keeps a card, an image, a progress bar and two text views together with their LinearLayout root,
 * all handed in through the constructor and never reassigned. With no inflate or bind here,
 * callers must have found each view themselves. textOne and textTwo come third and sixth in the
 * argument list, so mind their positions.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  public ProgressCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView imageView, @NonNull MaterialTextView textOne,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textTwo) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.textOne = textOne;
    this.progressBar = progressBar;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

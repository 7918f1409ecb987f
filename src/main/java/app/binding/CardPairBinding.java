package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Two cards, each with its own text, plus a photo, a title and an extra layout under a linear
 * root.
 */
public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Parameters interleave cards and texts. textOne, textTwo and titleText share a type, as do
   * rootView and layoutExtra, so keep this positional order.
   */
  public CardPairBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardOne,
      @NonNull MaterialTextView textOne, @NonNull SimpleDraweeView photoView,
      @NonNull MaterialCardView cardTwo, @NonNull MaterialTextView textTwo,
      @NonNull MaterialTextView titleText, @NonNull LinearLayout layoutExtra) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.textOne = textOne;
    this.photoView = photoView;
    this.cardTwo = cardTwo;
    this.textTwo = textTwo;
    this.titleText = titleText;
    this.layoutExtra = layoutExtra;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

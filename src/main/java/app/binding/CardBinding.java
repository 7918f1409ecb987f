package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final SimpleDraweeView gameImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Parameters come as titleText, gameImage, cardView, subtitleText, captionText, not in field
   * order. Three of them are MaterialTextView, so swapping titleText, subtitleText or captionText
   * compiles unnoticed.
   */
  public CardBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull SimpleDraweeView gameImage, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView captionText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.captionText = captionText;
    this.gameImage = gameImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

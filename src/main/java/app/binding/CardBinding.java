/*
 * Binds the card layout, in which a LinearLayout root holds a card view, a game image and three
 * text views. inflate creates the tree, and bind checks for the five children in the order title,
 * image, card, subtitle, caption, throwing with the first missing id. The constructor exposes the
 * image a second time as imageView and the caption a second time as weeklyTurnoverTextView.
 * Adapter or screen code that uses either name is working on the same two widgets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final MaterialTextView weeklyTurnoverTextView;

  public CardBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull SimpleDraweeView gameImage, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView captionText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.captionText = captionText;
    this.gameImage = gameImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // imageView is the same SimpleDraweeView as gameImage, and weeklyTurnoverTextView is the same
    // text view as captionText, so setting a turnover string replaces the caption.
    this.imageView = gameImage;
    this.weeklyTurnoverTextView = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false keeps the returned view the card root; the parent only contributes
    // layout params until addView runs below.
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.gameImage;
      SimpleDraweeView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to LinearLayout, and a root of any other type
      // throws ClassCastException here.
      return new CardBinding((LinearLayout) rootView, titleText, gameImage, cardView, subtitleText, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

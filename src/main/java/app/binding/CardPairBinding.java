/*
 * Inflates the card_pair layout, or wraps an existing view tree, and exposes seven required
 * children as final fields next to the LinearLayout root. inflate always goes through bind, so
 * both entry points share one presence check. bind looks the children up in a fixed order and
 * stops at the first absent one. It then turns that ID into its resource name for the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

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
   * Parameter order differs from field order, and three text views and two cards share types, so
   * swapped positional arguments still compile and bind the wrong views; bind passes them in
   * exactly this order.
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

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params and
   * attaching is done by hand. When attachToParent is true, parent must not be null or addView
   * throws.
   */
  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPairBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the ID that failed. For example, if cardOne and textOne are found but photoView is
    // not, id is R.id.photoView and the message ends with a name like "…:id/photoView".
    missingId: {
      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.textOne;
      MaterialTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.photoView;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.textTwo;
      MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layoutExtra;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout; any other root raises
      // ClassCastException here rather than a missing-view error.
      return new CardPairBinding((LinearLayout) rootView, cardOne, textOne, photoView, cardTwo, textTwo, titleText, layoutExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

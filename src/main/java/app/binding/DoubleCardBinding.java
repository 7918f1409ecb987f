/*
 * Binds the double_card layout, whose root is itself a MaterialCardView that holds a second card
 * view and a text view. inflate creates the tree and bind finds both children, throwing with the
 * id of whichever is absent first. Unlike most bindings here, the fields carry no second names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneren.vbnine.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public static DoubleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes the inflater return the card root, which bind needs; when requested,
    // attaching is done by addView after inflation.
    View root = inflater.inflate(R.layout.double_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleCardBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // cardView2 is looked up before titleText2, so when both are absent only cardView2 is named in
    // the exception.
    missingId: {
      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.titleText2;
      MaterialTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the layout's top-level element must be that type.
      return new DoubleCardBinding((MaterialCardView) rootView, cardView2, titleText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

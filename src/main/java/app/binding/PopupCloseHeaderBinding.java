/*
 * Binds an existing view tree with a close image into a typed object; only bind is offered, so the
 * caller must already hold the inflated or included layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;

/**
 * Binding for a popup header that holds only a close image.
 */
public final class PopupCloseHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeImage;

  public PopupCloseHeaderBinding(@NonNull View rootView, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.closeImage;
    ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
    if (closeImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is kept as a plain View with no cast, so bind accepts any root type; only a missing
    // close image makes it throw.
    return new PopupCloseHeaderBinding(rootView, closeImage);
  }
}

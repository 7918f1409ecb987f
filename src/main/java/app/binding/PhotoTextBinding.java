/*
 * Inflates photo_text, or wraps an existing tree rooted in a ConstraintLayout, and exposes an
 * image view, a photo view and a text view. There is only the three-argument inflate, and it
 * always calls bind. bind looks up the three children in image, photo, text order and throws on
 * the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class PhotoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final SimpleDraweeView photoView;

  /**
   * Constructor arguments run image, photo, text, while fields are declared image, text, photo;
   * bind supplies them in constructor order.
   */
  public PhotoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SimpleDraweeView photoView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoView = photoView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoTextBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // For example, a tree with imageView and textView but no photoView breaks out at the photo
    // check. That leaves id at R.id.photoView, and textView is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photoView;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PhotoTextBinding((ConstraintLayout) rootView, imageView, photoView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

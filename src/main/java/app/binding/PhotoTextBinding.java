package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A constraint root holding an image view, a photo view and a text view.
 */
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
   * In the arguments, photoView comes before textView, unlike the field order.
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
}

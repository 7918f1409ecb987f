package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

/**
 * Binding pairing a SimpleDraweeView with a MaterialTextView under a LinearLayout root.
 * Constructor parameters follow field order, image before text.
 */
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final MaterialTextView textView;

  public ImageTextBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imageView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

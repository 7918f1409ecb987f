/*
 * Pairs a text view and an image view with their LinearLayout root, all passed in and fixed by the
 * constructor; getRoot returns that root, and no lookup or inflation is done here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class LabelImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final ImageView imageView;

  public LabelImageBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

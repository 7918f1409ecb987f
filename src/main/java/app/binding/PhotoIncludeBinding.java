package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds a header binding plus one photo view. The header's own views are reached through
 * includedBinding.
 */
public final class PhotoIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  @NonNull
  public final SimpleDraweeView photoView;

  public PhotoIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull PopupHeaderBinding includedBinding, @NonNull SimpleDraweeView photoView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

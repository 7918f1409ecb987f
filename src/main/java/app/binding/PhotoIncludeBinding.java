/*
 * Inflates photo_include, or wraps an existing tree, and exposes a photo view and a nested
 * PopupHeaderBinding under a LinearLayout root. Every path goes through bind. bind resolves the
 * included view, wraps it with PopupHeaderBinding.bind, then finds the photo view, throwing with
 * the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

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

  @NonNull
  public static PhotoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_include, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoIncludeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includedBinding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested binding is built before the photo view is checked, so a missing photo view
      // still throws after this nested bind has run.
      PopupHeaderBinding binding_includedBinding = PopupHeaderBinding.bind(includedBinding);

      id = R.id.photoView;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's outer view is not a
      // LinearLayout.
      return new PhotoIncludeBinding((LinearLayout) rootView, binding_includedBinding, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated included_layout tree and exposes its close image as typed fields. Callers
 * either inflate the layout, which then hands the root to bind, or pass bind a root that already
 * exists; bind finds the one required child before building the instance, so every instance holds
 * non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

/**
 * Binding for the header row included in forms and pages: a row with a close image. Callers
 * read the close image as closeImageView; closeImage is the same view.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView closeImage;

  public IncludedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    // Both fields come from this one argument, and bind looks up only R.id.closeImageView, so no
    // separate view or ID stands behind closeImage.
    this.closeImage = closeImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which bind needs in order to cast it to LinearLayout; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.included_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.closeImageView;
    ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails here, with its resource name in the message, instead of at its first
    // use later.
    if (closeImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new IncludedLayoutBinding((LinearLayout) rootView, closeImageView);
  }
}

/*
 * Binds R.layout.single_layout, which needs no child views: inflate creates the layout and
 * optionally adds it to a parent, and bind wraps the root.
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

public final class SingleLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public SingleLayoutBinding(
            @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the new root as the returned view, so the root, not the parent, is
    // bound.
    View root = inflater.inflate(R.layout.single_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLayoutBinding bind(@NonNull View rootView) {
    // The layout has no required children; only its root is kept.
    return new SingleLayoutBinding((LinearLayout) rootView);
  }
}

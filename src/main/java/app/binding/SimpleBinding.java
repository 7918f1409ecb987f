/*
 * Wraps the simple layout's LinearLayout root and binds no child views. inflate creates the root,
 * attaching it by hand when asked, and bind only checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.R;

public final class SimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SimpleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and the cast below
    // still requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SimpleBinding((LinearLayout) rootView);
  }
}

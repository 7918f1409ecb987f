/*
 * Binds the empty layout, a LinearLayout root around a single EditText that bind finds by the
 * searchEditText id. If that child is absent, bind throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  public EmptyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    // The field is named editText while the layout id and the constructor parameter use
    // searchEditText; all three refer to the same view.
    this.editText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach=false so that it returns this root; the parent only shapes
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new EmptyBinding((LinearLayout) rootView, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

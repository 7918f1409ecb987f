/*
 * Binds a LinearLayout root holding one text view with the saleConditionsText id. bind throws with
 * that id's name when it is absent, and there is no inflate, so the caller passes an inflated
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView saleConditionsText;

  public TitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView saleConditionsText) {
    this.rootView = rootView;
    this.saleConditionsText = saleConditionsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.saleConditionsText;
      MaterialTextView saleConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (saleConditionsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast rather than returning a
      // binding.
      return new TitleItemBinding((LinearLayout) rootView, saleConditionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates included_recycler, or wraps an existing tree, and exposes a RecyclerView and a nested
 * PopupHeaderBinding under a LinearLayout root. Both inflate overloads funnel into bind. bind
 * finds the included view, hands it to PopupHeaderBinding.bind, then finds the list, throwing on
 * the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class IncludedRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public IncludedRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull PopupHeaderBinding includedBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_recycler, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedRecyclerBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // The included view is fetched as a plain View because only the nested binding built from it
    // is stored.
    missingId: {
      id = R.id.includedBinding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // This runs before the RecyclerView check, so the nested binding is built even when the list
      // then turns out to be missing and the method throws.
      PopupHeaderBinding binding_includedBinding = PopupHeaderBinding.bind(includedBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new IncludedRecyclerBinding((LinearLayout) rootView, binding_includedBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

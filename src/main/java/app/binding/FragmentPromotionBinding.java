/*
 * Wraps the promotions page layout: a LinearLayout root with a CustomSpinnerEditText picker and a
 * RecyclerView. bind finds the two children in order and throws with the name of the first one
 * missing. inflate creates the tree from the layout resource, attaches it on request, and then
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;

/**
 * Binding for the promotions page: the promotion type picker above the list of promotions.
 */
public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText promotionEditText;

  /**
   * Only the RecyclerView is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPromotionBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText promotionEditText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.promotionEditText = promotionEditText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params. The addView below attaches the
    // root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.promotionEditText;
      CustomSpinnerEditText promotionEditText = ViewBindings.findChildViewById(rootView, id);
      if (promotionEditText == null) {
        break missingId;
      }

      // Example: if the picker is found but the list is missing, the break here sets id to
      // R.id.recyclerView, so the message names the list, not the picker.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPromotionBinding((LinearLayout) rootView, promotionEditText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

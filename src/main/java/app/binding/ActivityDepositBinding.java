/*
 * Binds the deposit layout into typed fields: inflate builds the tree and optionally adds it to a
 * parent, then bind finds the six children by id. Once all six are found, bind returns them
 * together with the root. The first child not found stops bind with a NullPointerException naming
 * that id, so every id listed here must exist in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the deposit screen: payment type and bank option lists, the form fields container, the important notice icon and the submit button.
 */
public final class ActivityDepositBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout, which getRoot returns directly so callers need no
   * cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView importanceNoticeImageView;

  @NonNull
  public final RecyclerView typeOptionRecyclerView;

  @NonNull
  public final RecyclerView depositOptionRecyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final MaterialButton submitButton;

  public ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView importanceNoticeImageView, @NonNull RecyclerView typeOptionRecyclerView, @NonNull RecyclerView depositOptionRecyclerView, @NonNull LinearLayout footerLayout, @NonNull View statusView, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.importanceNoticeImageView = importanceNoticeImageView;
    this.typeOptionRecyclerView = typeOptionRecyclerView;
    this.depositOptionRecyclerView = depositOptionRecyclerView;
    this.footerLayout = footerLayout;
    this.statusView = statusView;
    this.submitButton = submitButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, so root stays the inflated layout rather than the parent; the optional
    // add below happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to that
    // lookup.
    missingId: {
      id = R.id.importanceNoticeImageView;
      ImageView importanceNoticeImageView = ViewBindings.findChildViewById(rootView, id);
      if (importanceNoticeImageView == null) {
        break missingId;
      }

      id = R.id.typeOptionRecyclerView;
      RecyclerView typeOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.depositOptionRecyclerView;
      RecyclerView depositOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (depositOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // A view with this id that is not a LinearLayout fails here with a ClassCastException rather
      // than the missing-view message.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout for
      // this cast.
      return new ActivityDepositBinding((LinearLayout) rootView, importanceNoticeImageView, typeOptionRecyclerView, depositOptionRecyclerView, footerLayout, statusView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

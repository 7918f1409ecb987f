/*
 * Binds the main_toolbar layout into typed references for its root row, three LinearLayout
 * containers and a text view. inflate creates the tree, adds it to a parent when asked, then calls
 * bind. bind looks up the four children in a fixed order and stops at the first one absent,
 * throwing with that ID's resource name. An instance exists only after all four lookups succeed,
 * so every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the main toolbar: the drawer button, the wallet button, the message centre button and the verify link.
 */
public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain LinearLayout row found by R.id.drawerLayout, not an androidx DrawerLayout.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout messageCenterLayout;

  @NonNull
  public final MaterialTextView verifyTextView;

  /**
   * Three parameters share the LinearLayout type, so swapping the drawerLayout, walletLayout and
   * messageCenterLayout arguments still compiles but binds the wrong rows; bind passes them in
   * field order.
   */
  public MainToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout, @NonNull LinearLayout walletLayout, @NonNull LinearLayout messageCenterLayout, @NonNull MaterialTextView verifyTextView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.walletLayout = walletLayout;
    this.messageCenterLayout = messageCenterLayout;
    this.verifyTextView = verifyTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the toolbar root that bind casts; attachment,
    // which needs a non-null parent, follows.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      // Each lookup assigns to a typed local, so a view with this ID that is not a LinearLayout
      // throws ClassCastException here instead of being reported as missing.
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.messageCenterLayout;
      LinearLayout messageCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterLayout == null) {
        break missingId;
      }

      id = R.id.verifyTextView;
      MaterialTextView verifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyTextView == null) {
        // If only the verify text is missing, id is R.id.verifyTextView at the break, so the
        // message names it even though all three rows were found.
        break missingId;
      }

      return new MainToolbarBinding((LinearLayout) rootView, drawerLayout, walletLayout, messageCenterLayout, verifyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

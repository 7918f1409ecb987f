/*
 * Binds the item_sign_up layout's root and its icon and label children into one object. inflate
 * creates the views detached, attaches them when asked, then passes the root to bind. bind looks
 * up both children in order and either builds the binding or throws naming the first one it could
 * not find.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one tab of the sign-up screen: an icon and a label.
 */
public final class ItemSignUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialTextView labelTextView;

  public ItemSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull MaterialTextView labelTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; attachment, if
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.item_sign_up, parent, false);
    // This class has no one-argument inflate, so callers pass a parent or null; attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the ID just searched, and the code after the
    // block reports it; for example, if the icon is found but the label is not, id is
    // R.id.labelTextView and the message names that ID.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      MaterialTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSignUpBinding((LinearLayout) rootView, iconImageView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

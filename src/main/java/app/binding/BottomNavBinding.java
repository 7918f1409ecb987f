/*
 * Holds the inflated R.layout.bottom_nav tree and its five required children as final fields. Four
 * of them are LinearLayout containers and one, eventImage, is an ImageView. inflate builds the
 * tree, attaches it only on request, and passes the root to bind. bind looks up homeLayout,
 * promoLayout, eventImage, vipLayout and chatLayout in that order, then either calls the
 * constructor or throws at the first missing id. Each layout field holds the container view
 * itself.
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
 * Binding for the bottom navigation: the home, promotion, event, VIP and chat tabs.
 */
public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout promoLayout;

  /**
   * The one child typed as an ImageView rather than a LinearLayout. Code that treats the five
   * entries alike must allow for this type.
   */
  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * Stores the views without checks. bind is what guarantees that all five are present.
   */
  public BottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeLayout, @NonNull LinearLayout promoLayout, @NonNull ImageView eventImage, @NonNull LinearLayout vipLayout, @NonNull LinearLayout chatLayout) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.promoLayout = promoLayout;
    this.eventImage = eventImage;
    this.vipLayout = vipLayout;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View, while the rootView field keeps the LinearLayout type.
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root. A parent, if given, only
    // supplies LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress. If vipLayout is missing, the exception names
    // R.id.vipLayout, and chatLayout is not searched.
    missingId: {
      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      LinearLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new BottomNavBinding((LinearLayout) rootView, homeLayout, promoLayout, eventImage, vipLayout, chatLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

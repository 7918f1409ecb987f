/*
 * Binds the swipe_item layout, a LinearLayout root with an inner LinearLayout, a nested
 * SingleLayoutBinding, two MaterialTextViews, a SwipeLayout and an ImageView. inflate() creates
 * the tree and bind() resolves six ids in order, turning the itemLayout child into a
 * SingleLayoutBinding before looking up the remaining views. The first id absent is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Holds the SingleLayoutBinding made from the itemLayout child, not that child itself.
     */
    @NonNull
    public final SingleLayoutBinding itemLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageView iconImage;

    public SwipeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull SingleLayoutBinding itemLayout, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull SwipeLayout swipeLayout,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.swipeLayout = swipeLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand; the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so the returned view is the LinearLayout root that bind() casts.
    View root = inflater.inflate(R.layout.swipe_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // Found as a plain View and passed straight to SingleLayoutBinding.bind, so whatever that
      // call does happens before titleText is checked.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      SingleLayoutBinding binding_itemLayout = SingleLayoutBinding.bind(itemLayout);

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // swipeLayout is checked after both text views; it need not be their ancestor, since each id
      // is searched from the root.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The nested binding replaces the raw itemLayout view in third position; the cast needs a
      // LinearLayout root.
      return new SwipeItemBinding((LinearLayout) rootView, contentLayout, binding_itemLayout, titleText, subtitleText, swipeLayout, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

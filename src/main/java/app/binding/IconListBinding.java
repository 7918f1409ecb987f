/*
 * Inflates icon_list and binds its icon under a LinearLayout root. bind looks up iconView and then
 * itemList, throws if either is absent, and passes both to the constructor. The constructor stores
 * the icon under two names, iconView and deleteImageView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** List layout with an icon. */
public final class IconListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    /**
     * Same ImageView as iconView; the constructor assigns both from one argument.
     */
    @NonNull
    public final ImageView deleteImageView;

    public IconListBinding(
        @NonNull LinearLayout root,
        @NonNull ImageView iconView,
        @NonNull RecyclerView itemList
    ) {
        this.root = root;
        this.iconView = iconView;
        this.deleteImageView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static IconListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root matching layout parameters; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconListBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new IconListBinding((LinearLayout) rootView, iconView, itemList);
    }
    // Reached only via a break; for example, with the icon present but the list absent, id is
    // R.id.itemList and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

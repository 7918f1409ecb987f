/*
 * Inflates list_row and binds an included header, a RecyclerView, an icon and a label under a
 * LinearLayout root. bind looks up the children in the order header, list, icon, label, and wraps
 * the header with IncludedLayoutBinding.bind before the rest are found. The constructor stores its
 * five arguments and also copies the header into popupHeaderLayout and the icon into
 * refreshImageView, so each of those pairs names one object.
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

import com.google.android.material.textview.MaterialTextView;

/** Included header with a list, an icon and a label. */
public final class ListRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final IncludedLayoutBinding includedHeader;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Same IncludedLayoutBinding as includedHeader.
     */
    @NonNull
    public final IncludedLayoutBinding popupHeaderLayout;

    /**
     * Same ImageView as iconView, so changes through refreshImageView appear on iconView too.
     */
    @NonNull
    public final ImageView refreshImageView;

    public ListRowBinding(
        @NonNull LinearLayout root,
        @NonNull IncludedLayoutBinding includedHeader,
        @NonNull RecyclerView itemList,
        @NonNull ImageView iconView,
        @NonNull MaterialTextView labelText
    ) {
        this.root = root;
        this.includedHeader = includedHeader;
        this.itemList = itemList;
        this.iconView = iconView;
        this.labelText = labelText;
        this.popupHeaderLayout = includedHeader;
        this.refreshImageView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters of the
    // parent's type; attaching needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The header's binding is built before the list, icon and label are checked, so if a later
      // lookup fails it is dropped and the exception is thrown instead.
      IncludedLayoutBinding binding_includedHeader = IncludedLayoutBinding.bind(includedHeader);

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ListRowBinding((LinearLayout) rootView, binding_includedHeader, itemList, iconView, labelText);
    }
    // Reached only via a break; for example, with the header, list and icon present but no label,
    // id is R.id.labelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

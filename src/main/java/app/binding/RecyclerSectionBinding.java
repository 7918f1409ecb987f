/*
 * Inflates recycler_section and binds an included header, an inner LinearLayout and a
 * FullLengthRecyclerView under a LinearLayout root. bind wraps the header view with
 * IncludedLayoutBinding.bind, then finds the layout and the list, and builds the object once all
 * three exist. The constructor also copies each of the three into a second field, so every pair of
 * names shares one object.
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
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.FullLengthRecyclerView;

/** Recycler section with an included header. */
public final class RecyclerSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final IncludedLayoutBinding includedHeader;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FullLengthRecyclerView itemList;

    /**
     * Same IncludedLayoutBinding as includedHeader.
     */
    @NonNull
    public final IncludedLayoutBinding popupHeaderLayout;

    /**
     * Same object as itemList.
     */
    @NonNull
    public final FullLengthRecyclerView recyclerView;

    /**
     * Same object as contentLayout.
     */
    @NonNull
    public final LinearLayout providerWalletBalanceLinearLayout;

    public RecyclerSectionBinding(
        @NonNull LinearLayout root,
        @NonNull IncludedLayoutBinding includedHeader,
        @NonNull LinearLayout contentLayout,
        @NonNull FullLengthRecyclerView itemList
    ) {
        this.root = root;
        this.includedHeader = includedHeader;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.popupHeaderLayout = includedHeader;
        this.recyclerView = itemList;
        this.providerWalletBalanceLinearLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root matching layout parameters; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSectionBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_includedHeader = IncludedLayoutBinding.bind(includedHeader);

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemList;
      // The lookup is typed to FullLengthRecyclerView, so a view with this id but another class
      // fails here with ClassCastException rather than with the missing-view message.
      FullLengthRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new RecyclerSectionBinding((LinearLayout) rootView, binding_includedHeader, contentLayout, itemList);
    }
    // Reached only via a break; for example, with the header present and contentLayout absent, id
    // is R.id.contentLayout and the list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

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

    /**
     * A nested binding, not a view. The header's own views are reached through it.
     */
    @NonNull
    public final IncludedLayoutBinding includedHeader;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Each argument has its own type, so a misordered call fails to compile. getRoot returns the
     * first.
     */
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

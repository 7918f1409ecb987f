package app.binding;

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

    /**
     * Typed as FullLengthRecyclerView, so a plain RecyclerView cannot be passed here.
     */
    @NonNull
    public final FullLengthRecyclerView itemList;

    @NonNull
    public final IncludedLayoutBinding popupHeaderLayout;

    /**
     * Root and contentLayout are both LinearLayouts. Swapping them compiles but changes the view
     * getRoot returns.
     */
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

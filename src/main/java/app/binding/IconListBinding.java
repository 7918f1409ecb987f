package app.binding;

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
     * Every call must also pass a RecyclerView. Only root and the icon are fields.
     */
    public IconListBinding(
        @NonNull LinearLayout root,
        @NonNull ImageView iconView,
        @NonNull RecyclerView itemList
    ) {
        this.root = root;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

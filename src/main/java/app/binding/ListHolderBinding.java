package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** 列表容器布局 / List container holding a RecyclerView. */
public final class ListHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Every call must also pass a RecyclerView. The only field is root, which getRoot returns.
     */
    public ListHolderBinding(@NonNull LinearLayout root, @NonNull RecyclerView itemList) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

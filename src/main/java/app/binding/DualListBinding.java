package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView secondList;

    /**
     * The root is itself a RecyclerView. secondList has the same type, so passing the two swapped
     * compiles.
     */
    public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView secondList) {
        this.rootView = rootView;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a linear layout. rootView is its one field and the view that getRoot hands to hosts.
 */
public final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public RecyclerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView actionButton
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

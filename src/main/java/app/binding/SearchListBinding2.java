/*
 * Holds a LinearLayout root together with a CustomSpinnerEditText and a RecyclerView; instances
 * come only from the constructor, so the caller must already have found all three views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomSpinnerEditText inputField;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the references as given, without checking that the input and list are descendants of
     * rootView.
     */
    public SearchListBinding2(@NonNull LinearLayout rootView,
            @NonNull CustomSpinnerEditText inputField, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

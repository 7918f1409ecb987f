package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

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

    @NonNull
    public static DualListBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.secondList;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            return new DualListBinding((RecyclerView) rootView, secondList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

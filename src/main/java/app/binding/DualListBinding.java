/*
 * Binds any root View to one RecyclerView found by the id secondList; bind() throws a
 * NullPointerException naming that id when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

public final class DualListBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView secondList;

    /**
     * The root holds the quick action grid, secondList.
     */
    public DualListBinding(@NonNull View rootView, @NonNull RecyclerView secondList) {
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
            // findChildViewById returns null for a root that is not a ViewGroup, so such a root
            // always ends in the missing-view exception.
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            // The root is stored as given.
            return new DualListBinding(rootView, secondList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

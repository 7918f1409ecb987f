/*
 * Inflates list_holder and binds the RecyclerView inside it. The view is looked up by the id
 * itemList but stored in the field recyclerView; the constructor's parameter keeps the id's name.
 * inflate without a parent delegates to the three-argument form with null and false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

/** 列表容器布局 / List container holding a RecyclerView. */
public final class ListHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The itemList argument becomes the recyclerView field; no field is named itemList.
     */
    public ListHolderBinding(@NonNull LinearLayout root, @NonNull RecyclerView itemList) {
        this.root = root;
        this.recyclerView = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters; attaching needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHolderBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            return new ListHolderBinding((LinearLayout) rootView, itemList);
        }
        // Reached only when the list is absent, so id is always R.id.itemList here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

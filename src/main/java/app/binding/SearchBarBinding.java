/*
 * Holds a search row's icon, text input and list under a LinearLayout root. There is no lookup or
 * inflate here, so all four views come from the constructor, and the final fields never change
 * afterward.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    public SearchBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView searchIcon,
            @NonNull RecyclerView recyclerView,
            @NonNull EditText searchInput
    ) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

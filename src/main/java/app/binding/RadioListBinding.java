package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holder for two lists, a radio group and a footer with an action button.
 */
public final class RadioListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView secondListView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * listView and secondListView are both RecyclerView, and rootView and footerLayout are both
     * LinearLayout. A swap within either pair compiles unnoticed.
     */
    public RadioListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView listView,
            @NonNull RecyclerView secondListView,
            @NonNull RadioGroup radioGroup,
            @NonNull LinearLayout footerLayout,
            @NonNull MaterialButton actionButton
    ) {
        this.rootView = rootView;
        this.listView = listView;
        this.secondListView = secondListView;
        this.radioGroup = radioGroup;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Hosts attach this root layout.
        return rootView;
    }

}

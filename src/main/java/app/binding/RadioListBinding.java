/*
 * Binds a screen with two lists, a radio group, a footer row and an action button. inflate creates
 * R.layout.radio_list and hands its root to bind, which requires five children in order and throws
 * with the first missing one's resource name. The constructor adds two more names for views it
 * received: submitButton for the action button and sortLayout for the radio group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;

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
     * Same object as actionButton.
     */
    @NonNull
    public final MaterialButton submitButton;

    /** The sort options: the radio group, a LinearLayout too. */
    @NonNull
    public final LinearLayout sortLayout;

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
        // Because of these aliases, bind looks up no separate submit button or sort layout. The
        // radio group can be stored as a LinearLayout because RadioGroup extends LinearLayout.
        this.submitButton = actionButton;
        this.sortLayout = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.radio_list, parent, false);
        // attachToParent true requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioListBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a break reports the missing child. For example, a
        // layout without radioGroup fails after both lists are found.
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.secondListView;
            RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
            if (secondListView == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new RadioListBinding((LinearLayout) rootView, listView, secondListView, radioGroup, footerLayout, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

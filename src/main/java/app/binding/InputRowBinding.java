/*
 * Binds a row with one input field and its label. bind requires both children, checking the input
 * field first, and throws with the missing one's resource name; otherwise it casts the root to
 * LinearLayout and wraps it with them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

public final class InputRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialTextView labelText;

    public InputRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText inputField,
            @NonNull MaterialTextView labelText
    ) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputRowBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing child. With no
        // inputField, for example, the label is never looked up and inputField is reported.
        missingId: {
            id = R.id.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.labelText;
            MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new InputRowBinding((LinearLayout) rootView, inputField, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

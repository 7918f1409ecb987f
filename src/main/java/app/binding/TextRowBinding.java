/*
 * Binds a row LinearLayout that holds two text views. bind finds extraLabel and label under the
 * root. The constructor stores label in both label and editTextInput, and stores extraLabel in
 * browseTextView, so the four text fields refer to just two distinct views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView label;

    // extraLabel is accepted but not kept
    @NonNull
    public final MaterialTextView editTextInput;

    @NonNull
    public final MaterialTextView browseTextView;

    /**
     * The parameter order is extraLabel then label, matching the call in bind; swapping them would
     * swap which views browseTextView and label point at.
     */
    public TextRowBinding(@NonNull LinearLayout root, @NonNull MaterialTextView extraLabel, @NonNull MaterialTextView label) {
        this.root = root;
        this.label = label;
        // Same object as label, so changes made through either field affect one view.
        this.editTextInput = label;
        this.browseTextView = extraLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // If extraLabel is absent, label is never looked up and the message names extraLabel.
        missingId: {
            id = R.id.extraLabel;
            MaterialTextView extraLabel = ViewBindings.findChildViewById(rootView, id);
            if (extraLabel == null) {
                break missingId;
            }

            id = R.id.label;
            MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new TextRowBinding((LinearLayout) rootView, extraLabel, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

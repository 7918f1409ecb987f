/*
 * Inflates label_row and binds its single text view. inflate builds the tree and passes it to
 * bind. bind requires a labelText child below the root and throws, naming that id, when it is
 * absent; otherwise the constructor stores the root and the label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

/** 标签行布局 / Label row with a single text view. */
public final class LabelRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView labelText;

    public LabelRowBinding(@NonNull LinearLayout root, @NonNull MaterialTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets layout parameters of the
        // parent's type; attaching happens next and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.label_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelRowBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.labelText;
            // The lookup searches the views below rootView, not rootView itself, so a root that
            // carries this id does not satisfy it.
            MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top element of label_row is not a
            // LinearLayout.
            return new LabelRowBinding((LinearLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

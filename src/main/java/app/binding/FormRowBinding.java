/*
 * Binds a form row made of a left layout, an input field, a card, a label and an icon. bind
 * searches under the given root for the five children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it builds the binding with
 * the root cast to LinearLayout. The constructor can also be called directly with views found
 * elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FormRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final ImageView iconView;

    public FormRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout leftLayout,
            @NonNull EditText inputField,
            @NonNull MaterialCardView cardView,
            @NonNull MaterialTextView labelText,
            @NonNull ImageView iconView
    ) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.inputField = inputField;
        this.cardView = cardView;
        this.labelText = labelText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FormRowBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // Each step sets id before its lookup, so a break out of this block leaves id on the
        // missing child. For example, if inputField is absent, leftLayout was already found and
        // the message names inputField.
        missingId: {
            id = R.id.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.labelText;
            MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root of another type; this point is reached
            // only after every child lookup succeeded.
            return new FormRowBinding((LinearLayout) rootView, leftLayout, inputField, cardView, labelText, iconView);
        }
        // getResourceName gives the id's full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references into a LinearLayout whose children include a Fresco SimpleDraweeView and
 * a MaterialTextView. bind() looks up both by id, in that order, and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final MaterialTextView nameText;

    public AvatarNameBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatarImage,
            @NonNull MaterialTextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarNameBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.avatarImage;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, and casts the match to the assigned type, so a view of another class under
            // this id throws ClassCastException here.
            SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when both lookups found a view; the root must itself be a LinearLayout
            // or this cast throws.
            return new AvatarNameBinding((LinearLayout) rootView, avatarImage, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

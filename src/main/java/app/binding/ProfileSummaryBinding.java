/*
 * Binds the profile_summary layout, a LinearLayout root with three MaterialTextViews, two
 * ImageViews and a Fresco SimpleDraweeView. inflate() creates the tree and passes its root to
 * bind(), which checks six ids in the order titleText, iconImage, avatarImage, subtitleText,
 * badgeText, badgeImage. The first one absent stops the checks and is named in a
 * NullPointerException, so a binding returned by bind() always has all six views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileSummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * iconImage and badgeImage are plain ImageViews while avatarImage is a SimpleDraweeView, so
     * only avatarImage can be handed to code expecting the Fresco type.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView badgeText;
    @NonNull
    public final ImageView badgeImage;

    public ProfileSummaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
            @NonNull ImageView iconImage, @NonNull SimpleDraweeView avatarImage,
            @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView badgeText,
            @NonNull ImageView badgeImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shorthand; root layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the LinearLayout root, not parent, reaches bind().
        View root = inflater.inflate(R.layout.profile_summary, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSummaryBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            // A plain ImageView under this id would throw ClassCastException at this assignment,
            // because the generic return type is taken from the SimpleDraweeView variable.
            SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Example: a layout with badgeText removed passes the first four checks, sets id to
            // badgeText, breaks, and the message ends in that id's resource name; badgeImage is
            // never looked up.
            id = R.id.badgeText;
            MaterialTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ProfileSummaryBinding((LinearLayout) rootView, titleText, iconImage, avatarImage, subtitleText, badgeText, badgeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

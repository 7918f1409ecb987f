/*
 * Binds the settings_switch layout, a LinearLayout root with five LinearLayout rows, three
 * SwitchCompat toggles, an ImageView and a MaterialTextView. inflate() creates the tree and bind()
 * resolves ten ids in a fixed order, throwing a NullPointerException that names the first id
 * absent. The constructor stores the ten views and then exposes six of them again under seven more
 * names, so the eighteen view fields hold only eleven distinct objects, counting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final SwitchCompat thirdSwitch;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * appUpdateLayout through privacyModeImageView are aliases filled by the constructor; none is
     * looked up by its own id, so the layout needs no ids with these names.
     */
    @NonNull
    public final LinearLayout appUpdateLayout;

    @NonNull
    public final LinearLayout clearCacheLayout;

    /**
     * biometricLayout and optionLayout both point at thirdLayout, so a click listener set through
     * one replaces the one set through the other, since the row is a single view.
     */
    @NonNull
    public final LinearLayout biometricLayout;

    /** The fingerprint login row under the name the settings dispatcher (CallbackDispatcher2) uses. */
    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final LinearLayout privacyModeLayout;

    @NonNull
    public final LinearLayout pushNotificationLayout;

    /**
     * privacyModeImageView is iconImage, so an icon change made through either name shows on one
     * view.
     */
    @NonNull
    public final ImageView privacyModeImageView;

    public SettingsSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull SwitchCompat firstSwitch,
            @NonNull LinearLayout thirdLayout, @NonNull ImageView iconImage,
            @NonNull LinearLayout fourthLayout, @NonNull SwitchCompat secondSwitch,
            @NonNull LinearLayout fifthLayout, @NonNull SwitchCompat thirdSwitch,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstSwitch = firstSwitch;
        this.thirdLayout = thirdLayout;
        this.iconImage = iconImage;
        this.fourthLayout = fourthLayout;
        this.secondSwitch = secondSwitch;
        this.fifthLayout = fifthLayout;
        this.thirdSwitch = thirdSwitch;
        this.titleText = titleText;
        // The three switches and titleText get no alias; only the five rows and the icon are given
        // second names.
        this.appUpdateLayout = firstLayout;
        this.clearCacheLayout = secondLayout;
        this.biometricLayout = thirdLayout;
        this.optionLayout = thirdLayout;
        this.privacyModeLayout = fourthLayout;
        this.pushNotificationLayout = fifthLayout;
        this.privacyModeImageView = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shorthand; the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the LinearLayout root, not parent, is what bind() receives.
        View root = inflater.inflate(R.layout.settings_switch, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSwitchBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.firstSwitch;
            // The switches must be SwitchCompat or a subclass; a framework Switch under this id
            // makes the assignment throw ClassCastException.
            SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = R.id.thirdLayout;
            // thirdLayout is checked after firstSwitch, so the lookup order interleaves rows and
            // switches rather than grouping them.
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.fourthLayout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.secondSwitch;
            SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            id = R.id.fifthLayout;
            LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.thirdSwitch;
            SwitchCompat thirdSwitch = ViewBindings.findChildViewById(rootView, id);
            if (thirdSwitch == null) {
                break missingId;
            }

            id = R.id.titleText;
            // titleText is the last check; once bind() gets past it, all ten children exist.
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Arguments go in lookup order; the cast requires a LinearLayout root.
            return new SettingsSwitchBinding((LinearLayout) rootView, firstLayout, secondLayout, firstSwitch, thirdLayout, iconImage, fourthLayout, secondSwitch, fifthLayout, thirdSwitch, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

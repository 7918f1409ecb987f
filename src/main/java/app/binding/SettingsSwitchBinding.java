package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout-rooted settings panel. All fields are final and set once in the
 * constructor.
 */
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
     * Five LinearLayouts and three SwitchCompats are interleaved in a fixed order. Swapping two
     * same-typed arguments compiles, but then a switch's field refers to a different switch.
     * Nothing is null-checked.
     */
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

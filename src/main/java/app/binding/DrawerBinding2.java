/*
 * Holds the views of a drawer screen: the drawer root, a menu icon, a navigation view, a
 * spinner-style text field and a nested binding for the header. There is no bind or inflate
 * method, so the caller must find every view and pass it to the constructor. The fields never
 * change afterward.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import binding.HistoryItemBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding2 implements ViewBinding {

    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    /**
     * This is a binding object, not a view; reach the header's views through its own fields.
     */
    @NonNull
    public final HistoryItemBinding navHeader;

    @NonNull
    public final NavigationView navigationView;

    /**
     * This is passed separately from rootView, and the constructor does not require the two to be
     * the same object.
     */
    @NonNull
    public final DrawerLayout rootDrawer;

    @NonNull
    public final CustomSpinnerEditText spinnerText;

    public DrawerBinding2(
            @NonNull DrawerLayout rootView,
            @NonNull ImageView menuIcon,
            @NonNull HistoryItemBinding navHeader,
            @NonNull NavigationView navigationView,
            @NonNull DrawerLayout rootDrawer,
            @NonNull CustomSpinnerEditText spinnerText
    ) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.navHeader = navHeader;
        this.navigationView = navigationView;
        this.rootDrawer = rootDrawer;
        this.spinnerText = spinnerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

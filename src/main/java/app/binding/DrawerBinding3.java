package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import viewbinding.ViewBinding;

/**
 * drawerCard, filterDrawer and notificationDrawer are nested bindings of included layouts. Only
 * drawerLayout is a direct view, a DrawerLayout.
 */
public final class DrawerBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintCardBinding drawerCard;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListPanelBinding filterDrawer;

  @NonNull
  public final ConstraintTextBinding notificationDrawer;

  public DrawerBinding3(@NonNull RelativeLayout rootView,
      @NonNull ConstraintCardBinding drawerCard, @NonNull DrawerLayout drawerLayout,
      @NonNull ListPanelBinding filterDrawer,
      @NonNull ConstraintTextBinding notificationDrawer) {
    this.rootView = rootView;
    this.drawerCard = drawerCard;
    this.drawerLayout = drawerLayout;
    this.filterDrawer = filterDrawer;
    this.notificationDrawer = notificationDrawer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

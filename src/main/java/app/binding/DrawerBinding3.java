/*
 * Binds the drawer3 layout: a RelativeLayout root holding a DrawerLayout and three included
 * layouts, each wrapped in its own binding type. bind checks drawerCard, drawerLayout,
 * filterDrawer and notificationDrawer and wraps the included ones. The constructor then gives
 * those bindings second names and looks up and binds three more includes (toolbar, bottom
 * navigation, drawer menu) itself. Because of that, even direct use of the constructor performs
 * lookups under the root, and those lookups are outside bind's missing-view report.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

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

  @NonNull
  public final ListPanelBinding leftMenuBinding;

  @NonNull
  public final ConstraintTextBinding rightMenuBinding;

  @NonNull
  public final ConstraintCardBinding contentBinding;

  @NonNull
  public final MainToolbarBinding toolbarLayout;

  @NonNull
  public final BottomNavBinding bottomNavLayout;

  @NonNull
  public final DrawerMenuBinding drawerLayoutView;

  public DrawerBinding3(@NonNull RelativeLayout rootView,
      @NonNull ConstraintCardBinding drawerCard, @NonNull DrawerLayout drawerLayout,
      @NonNull ListPanelBinding filterDrawer,
      @NonNull ConstraintTextBinding notificationDrawer) {
    this.rootView = rootView;
    this.drawerCard = drawerCard;
    this.drawerLayout = drawerLayout;
    this.filterDrawer = filterDrawer;
    this.notificationDrawer = notificationDrawer;
    // leftMenuBinding is the same object as filterDrawer, rightMenuBinding is notificationDrawer
    // and contentBinding is drawerCard, so each included layout has two names.
    this.leftMenuBinding = filterDrawer;
    this.rightMenuBinding = notificationDrawer;
    this.contentBinding = drawerCard;
    // Each of these three calls finds an id under the root with findViewById and passes the result
    // straight to that include's own bind, without the missing-id check used in bind below.
    this.toolbarLayout = MainToolbarBinding.bind(rootView.findViewById(R.id.toolbarLayout));
    this.bottomNavLayout = BottomNavBinding.bind(rootView.findViewById(R.id.bottomNavLayout));
    this.drawerLayoutView = DrawerMenuBinding.bind(rootView.findViewById(R.id.drawerLayoutView));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives the drawer root rather than the
    // parent; addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.drawer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBinding3 bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.drawerCard;
      View drawerCard = ViewBindings.findChildViewById(rootView, id);
      if (drawerCard == null) {
        break missingId;
      }
      // The include is located as a plain View and wrapped right away, so the wrapped binding is
      // what the constructor receives.
      ConstraintCardBinding binding_drawerCard = ConstraintCardBinding.bind(drawerCard);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filterDrawer;
      View filterDrawer = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawer == null) {
        break missingId;
      }
      ListPanelBinding binding_filterDrawer = ListPanelBinding.bind(filterDrawer);

      id = R.id.notificationDrawer;
      View notificationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDrawer == null) {
        break missingId;
      }
      ConstraintTextBinding binding_notificationDrawer = ConstraintTextBinding.bind(notificationDrawer);

      // The four checked parts are passed on, and the cast requires the root to be a
      // RelativeLayout.
      return new DrawerBinding3((RelativeLayout) rootView, binding_drawerCard, drawerLayout, binding_filterDrawer, binding_notificationDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

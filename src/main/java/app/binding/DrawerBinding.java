/*
 * Bundles a drawer screen's views into final fields set once by the constructor: a DrawerLayout
 * root, a second DrawerLayout, a navigation view, a list, a switch, a card, images, texts, five
 * linear layouts and a nested TransactionDetailBinding. There is no inflate or bind here, so
 * whoever constructs it must already have located every view. getRoot returns the outer
 * DrawerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class DrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Kept apart from rootView although both are DrawerLayout; the constructor takes them as
   * distinct arguments, first and eleventh.
   */
  @NonNull
  public final DrawerLayout drawerTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final TransactionDetailBinding navBinding;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  /**
   * Sixteen positional arguments come in an order unlike the field declarations. The compiler
   * cannot tell apart the five LinearLayouts, two ImageViews, two text views and two
   * DrawerLayouts, so a misplaced argument compiles and binds the wrong view.
   */
  public DrawerBinding(@NonNull DrawerLayout rootView, @NonNull MaterialCardView card,
      @NonNull SwitchCompat switchView, @NonNull LinearLayout linearOne,
      @NonNull MaterialTextView textOne, @NonNull ImageView imageOne,
      @NonNull LinearLayout layoutTwo, @NonNull TransactionDetailBinding navBinding,
      @NonNull MaterialTextView textTwo, @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawerTwo, @NonNull LinearLayout layoutThree,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageTwo,
      @NonNull LinearLayout layoutFour, @NonNull LinearLayout layoutFive) {
    this.rootView = rootView;
    this.card = card;
    this.switchView = switchView;
    this.linearOne = linearOne;
    this.textOne = textOne;
    this.imageOne = imageOne;
    this.layoutTwo = layoutTwo;
    this.navBinding = navBinding;
    this.textTwo = textTwo;
    this.navigationView = navigationView;
    this.drawerTwo = drawerTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.imageTwo = imageTwo;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

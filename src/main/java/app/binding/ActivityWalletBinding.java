/*
 * Wraps the inflated wallet tree, whose root is a FrameLayout, and exposes its required children
 * as final fields, including two nested bindings for included layouts. Either inflate overload
 * builds the tree from R.layout.activity_wallet, attaches it to a parent only on request, and
 * calls bind. bind walks eighteen required ids in a fixed order. Plain views are stored directly.
 * The views found for drawerLayout and historyDetailLayout go to LiveChatHeaderBinding.bind and
 * TransactionDetailBinding.bind, and the resulting bindings are stored instead of the views. The
 * first missing id ends the walk with a NullPointerException that names it. Otherwise the
 * constructor receives everything at once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the wallet screen: balance, auto transfer switch, the deposit, transfer, withdraw and history entries, latest history list, and the history detail drawer.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so the tree's root must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by its own id, R.id.drawerTwo, and stored as a DrawerLayout. It is a different object
   * from the field named drawerLayout, which holds a nested binding.
   */
  @NonNull
  public final DrawerLayout drawerTwo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final MaterialTextView balanceTextView;

  @NonNull
  public final ImageView balanceVisibilityView;

  @NonNull
  public final ImageView restoreImageView;

  @NonNull
  public final MaterialTextView gameBalanceTextView;

  @NonNull
  public final MaterialCardView autoTransferCardView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * bind only checks that this view exists. No adapter or layout manager is set here, so the
   * caller has to supply them before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Typed as LiveChatHeaderBinding. bind wraps the view with id R.id.drawerLayout in that binding,
   * so this field is a binding and not a view.
   */
  @NonNull
  public final LiveChatHeaderBinding drawerLayout;

  /**
   * Also a nested binding. It is built by TransactionDetailBinding.bind from the view with id
   * R.id.historyDetailLayout, which is the last child bind checks.
   */
  @NonNull
  public final TransactionDetailBinding historyDetailLayout;

  /**
   * Assigns all nineteen arguments without checks. Only bind guarantees that they are non-null and
   * come from one tree.
   */
  public ActivityWalletBinding(@NonNull FrameLayout rootView, @NonNull DrawerLayout drawerTwo, @NonNull LinearLayout contentLayout, @NonNull LinearLayout balanceLayout, @NonNull MaterialTextView balanceTextView, @NonNull ImageView balanceVisibilityView, @NonNull ImageView restoreImageView, @NonNull MaterialTextView gameBalanceTextView, @NonNull MaterialCardView autoTransferCardView, @NonNull SwitchCompat switchView, @NonNull LinearLayout actionLayout, @NonNull LinearLayout depositLayout, @NonNull LinearLayout transferLayout, @NonNull LinearLayout withdrawLayout, @NonNull LinearLayout historyLayout, @NonNull RecyclerView recyclerView, @NonNull NavigationView navigationView, @NonNull LiveChatHeaderBinding drawerLayout, @NonNull TransactionDetailBinding historyDetailLayout) {
    this.rootView = rootView;
    this.drawerTwo = drawerTwo;
    this.contentLayout = contentLayout;
    this.balanceLayout = balanceLayout;
    this.balanceTextView = balanceTextView;
    this.balanceVisibilityView = balanceVisibilityView;
    this.restoreImageView = restoreImageView;
    this.gameBalanceTextView = gameBalanceTextView;
    this.autoTransferCardView = autoTransferCardView;
    this.switchView = switchView;
    this.actionLayout = actionLayout;
    this.depositLayout = depositLayout;
    this.transferLayout = transferLayout;
    this.withdrawLayout = withdrawLayout;
    this.historyLayout = historyLayout;
    this.recyclerView = recyclerView;
    this.navigationView = navigationView;
    this.drawerLayout = drawerLayout;
    this.historyDetailLayout = historyDetailLayout;
  }

  /**
   * Narrows the return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. This makes root the layout's own root, while parent still lets
    // the inflater build its LayoutParams. Attaching happens in the next step only if requested.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates an already inflated tree without creating any views. It fails at the first required
   * child that is missing.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. For example, if balanceTextView is missing, the block exits with id =
    // R.id.balanceTextView, and the fourteen lookups after it never run.
    missingId: {
      id = R.id.drawerTwo;
      DrawerLayout drawerTwo = ViewBindings.findChildViewById(rootView, id);
      if (drawerTwo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      MaterialTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.balanceVisibilityView;
      ImageView balanceVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (balanceVisibilityView == null) {
        break missingId;
      }

      id = R.id.restoreImageView;
      ImageView restoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (restoreImageView == null) {
        break missingId;
      }

      id = R.id.gameBalanceTextView;
      MaterialTextView gameBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameBalanceTextView == null) {
        break missingId;
      }

      id = R.id.autoTransferCardView;
      MaterialCardView autoTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferCardView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.transferLayout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.withdrawLayout;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      // Held as a plain View because the field stores a binding built from it, not the view
      // itself.
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Built before historyDetailLayout is searched. Anything LiveChatHeaderBinding.bind throws
      // therefore surfaces before a missing historyDetailLayout could be reported.
      LiveChatHeaderBinding binding_drawerLayout = LiveChatHeaderBinding.bind(drawerLayout);

      id = R.id.historyDetailLayout;
      View historyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailLayout == null) {
        break missingId;
      }
      // The last step before construction. It runs only after every other lookup has succeeded.
      TransactionDetailBinding binding_historyDetailLayout = TransactionDetailBinding.bind(historyDetailLayout);
      // The FrameLayout cast happens only here, after every child is found. A wrong root type is
      // therefore reported as ClassCastException, and only when no child is missing.
      return new ActivityWalletBinding((FrameLayout) rootView, drawerTwo, contentLayout, balanceLayout, balanceTextView, balanceVisibilityView, restoreImageView, gameBalanceTextView, autoTransferCardView, switchView, actionLayout, depositLayout, transferLayout, withdrawLayout, historyLayout, recyclerView, navigationView, binding_drawerLayout, binding_historyDetailLayout);
    }
    // Reached only through a break. getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

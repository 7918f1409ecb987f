/*
 * Wraps an inflated transfer screen tree and exposes its required children as typed final fields,
 * so callers reach them without repeated lookups. Control runs from either inflate overload into
 * bind. inflate builds the tree from R.layout.activity_transfer, adds it to a parent only on
 * request, and hands the root to bind. bind looks up each child by id in a fixed order, then
 * either passes all of them to the constructor or throws at the first one that is missing. The
 * binding keeps only these references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the transfer screen: auto transfer switch, transfer-all and game balance controls, the amount, promo code, promotion, from and to wallet fields, the promotion details link and the submit button.
 */
public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so a tree with any other root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView autoTransferCardView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final MaterialTextView gameBalanceTextView;

  @NonNull
  public final MaterialCardView restoreCardView;

  /**
   * The five CustomSpinnerEditText fields are declared, looked up and passed to the constructor in
   * the order spinnerFour, spinnerFive, spinnerOne, spinnerThree, spinnerTwo, not in numeric
   * order. They share one type, so swapping two of them still compiles.
   */
  @NonNull
  public final CustomSpinnerEditText spinnerFour;

  @NonNull
  public final CustomSpinnerEditText spinnerFive;

  @NonNull
  public final CustomSpinnerEditText spinnerOne;

  @NonNull
  public final CustomSpinnerEditText spinnerThree;

  @NonNull
  public final LinearLayout optionalLayout;

  @NonNull
  public final MaterialTextView moreInfoTextView;

  @NonNull
  public final CustomSpinnerEditText spinnerTwo;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Stores the views as given and checks none of them. bind is the path that guarantees each one
   * is non-null, so a direct caller must make sure of that itself.
   */
  public ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView autoTransferCardView, @NonNull SwitchCompat switchView, @NonNull MaterialTextView gameBalanceTextView, @NonNull MaterialCardView restoreCardView, @NonNull CustomSpinnerEditText spinnerFour, @NonNull CustomSpinnerEditText spinnerFive, @NonNull CustomSpinnerEditText spinnerOne, @NonNull CustomSpinnerEditText spinnerThree, @NonNull LinearLayout optionalLayout, @NonNull MaterialTextView moreInfoTextView, @NonNull CustomSpinnerEditText spinnerTwo, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.autoTransferCardView = autoTransferCardView;
    this.switchView = switchView;
    this.gameBalanceTextView = gameBalanceTextView;
    this.restoreCardView = restoreCardView;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerOne = spinnerOne;
    this.spinnerThree = spinnerThree;
    this.optionalLayout = optionalLayout;
    this.moreInfoTextView = moreInfoTextView;
    this.spinnerTwo = spinnerTwo;
    this.submitButton = submitButton;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The inflated root therefore
   * gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called when
   * the flag is true.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build the
    // root's LayoutParams, and attaching happens below through addView. As a result, root is the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, so it can be used without inflate. It
   * creates no views.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break leaves the
    // block, id still names that child. For example, if switchView is absent the block exits with
    // id = R.id.switchView, and the ten children after it are never searched.
    missingId: {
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

      id = R.id.gameBalanceTextView;
      MaterialTextView gameBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameBalanceTextView == null) {
        break missingId;
      }

      id = R.id.restoreCardView;
      MaterialCardView restoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (restoreCardView == null) {
        break missingId;
      }

      id = R.id.spinnerFour;
      CustomSpinnerEditText spinnerFour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFour == null) {
        break missingId;
      }

      id = R.id.spinnerFive;
      CustomSpinnerEditText spinnerFive = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFive == null) {
        break missingId;
      }

      id = R.id.spinnerOne;
      CustomSpinnerEditText spinnerOne = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOne == null) {
        break missingId;
      }

      id = R.id.spinnerThree;
      CustomSpinnerEditText spinnerThree = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThree == null) {
        break missingId;
      }

      id = R.id.optionalLayout;
      LinearLayout optionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      MaterialTextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.spinnerTwo;
      CustomSpinnerEditText spinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTwo == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityTransferBinding((LinearLayout) rootView, autoTransferCardView, switchView, gameBalanceTextView, restoreCardView, spinnerFour, spinnerFive, spinnerOne, spinnerThree, optionalLayout, moreInfoTextView, spinnerTwo, submitButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

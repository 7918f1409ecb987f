/*
 * Binds the activity_withdraw layout: a root row, text views, a restore card, two
 * CustomSpinnerEditText inputs, a RecyclerView, a summary card and a button. inflate makes the
 * tree detached, adds it to a parent when asked, and passes the root to bind. bind checks eleven
 * children in field order and throws naming the first one absent, so a built binding holds
 * non-null references throughout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the withdraw screen: amount and currency inputs, texts, the bank list and the submit, restore and game balance controls.
 */
public final class WithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView gameBalanceTextView;

  /**
   * A MaterialCardView, so any restore click handling is attached to the card itself; this binding
   * exposes no other restore control.
   */
  @NonNull
  public final MaterialCardView restoreCardView;

  /**
   * Both inputs are CustomSpinnerEditText and are looked up by their own IDs, currency before
   * amount.
   */
  @NonNull
  public final CustomSpinnerEditText currencySpinner;

  @NonNull
  public final CustomSpinnerEditText amountSpinner;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView totalText;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Five parameters share MaterialTextView, two CustomSpinnerEditText and two MaterialCardView, so
   * swapped arguments of the same type still compile; bind passes them in field order, and the
   * fields, these parameters and that call must stay in step.
   */
  public WithdrawBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView gameBalanceTextView, @NonNull MaterialCardView restoreCardView, @NonNull CustomSpinnerEditText currencySpinner, @NonNull CustomSpinnerEditText amountSpinner, @NonNull MaterialTextView noteText, @NonNull MaterialTextView totalText, @NonNull RecyclerView itemList, @NonNull MaterialCardView summaryCard, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.gameBalanceTextView = gameBalanceTextView;
    this.restoreCardView = restoreCardView;
    this.currencySpinner = currencySpinner;
    this.amountSpinner = amountSpinner;
    this.noteText = noteText;
    this.totalText = totalText;
    this.itemList = itemList;
    this.summaryCard = summaryCard;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the screen root without a cast.
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the screen root rather than parent, which bind then casts.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to the ID just searched; for example, if every view
    // through amountSpinner is found but noteText is not, id is R.id.noteText and the message
    // names it.
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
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

      id = R.id.currencySpinner;
      // Assigning to a typed local means a view with this ID that is not a CustomSpinnerEditText
      // throws ClassCastException here instead of being reported as missing.
      CustomSpinnerEditText currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.amountSpinner;
      CustomSpinnerEditText amountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSpinner == null) {
        break missingId;
      }

      id = R.id.noteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.totalText;
      MaterialTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.itemList;
      // Here a view with this ID must be a RecyclerView, or the assignment throws
      // ClassCastException.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WithdrawBinding((LinearLayout) rootView, titleText, subtitleText, gameBalanceTextView, restoreCardView, currencySpinner, amountSpinner, noteText, totalText, itemList, summaryCard, submitButton);
    }
    // id names the lookup that broke out; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

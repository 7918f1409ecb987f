/*
 * Binds the transaction_detail layout into typed references: a history-type text, then
 * LinearLayout rows for each detail, several paired with a text view. inflate builds the tree
 * detached, attaches it when asked and passes the root to bind. bind looks up every child in the
 * same order as the fields and the constructor, stops at the first missing ID and throws with its
 * resource name. The binding is built only after all 35 lookups succeed, so callers can show, hide
 * or fill any row without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the transaction detail panel shown in the wallet's history drawer: one row layout and text per detail field.
 */
public final class TransactionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only text view not paired with a row; as the first lookup, a layout that lacks it reports
   * R.id.historyTypeTextView no matter what else is absent.
   */
  @NonNull
  public final MaterialTextView historyTypeTextView;

  /**
   * Row and text are bound as two fields, the row to toggle and the text to fill; the same
   * row-then-text pairing holds for wallet, promotion, method, id, transaction date and status.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final MaterialTextView walletTextView;

  /**
   * The one row paired with two text views, fromWalletTextView and toWalletTextView, which are
   * looked up in that order right after it.
   */
  @NonNull
  public final LinearLayout fromToWalletLayout;

  @NonNull
  public final MaterialTextView fromWalletTextView;

  @NonNull
  public final MaterialTextView toWalletTextView;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final MaterialTextView promotionTextView;

  @NonNull
  public final LinearLayout methodLayout;

  @NonNull
  public final MaterialTextView methodTextView;

  /**
   * From here through dayLayout the rows are bound without any text view, so this binding exposes
   * only the row for each of them.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout conversionRateLayout;

  @NonNull
  public final LinearLayout conversionAmountLayout;

  @NonNull
  public final LinearLayout targetAchievedLayout;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout betLayout;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final LinearLayout transactionIdLayout;

  @NonNull
  public final LinearLayout turnoverLayout;

  @NonNull
  public final LinearLayout totalRecordLayout;

  @NonNull
  public final LinearLayout totalBetLayout;

  @NonNull
  public final LinearLayout totalPayoutLayout;

  @NonNull
  public final LinearLayout totalWinLossLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final LinearLayout giftTypeLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final MaterialTextView idTextView;

  /**
   * Its paired text is named dateTextView, not transactionDateTextView, matching the
   * R.id.dateTextView lookup that follows it.
   */
  @NonNull
  public final LinearLayout transactionDateLayout;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final MaterialTextView statusTextView;

  /**
   * Twenty-five parameters share LinearLayout and ten share MaterialTextView, so the compiler
   * cannot catch two swapped arguments; the field list, this parameter list and the call at the
   * end of bind must stay in the same order.
   */
  public TransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView historyTypeTextView, @NonNull LinearLayout amountLayout, @NonNull MaterialTextView amountTextView, @NonNull LinearLayout walletLayout, @NonNull MaterialTextView walletTextView, @NonNull LinearLayout fromToWalletLayout, @NonNull MaterialTextView fromWalletTextView, @NonNull MaterialTextView toWalletTextView, @NonNull LinearLayout promotionLayout, @NonNull MaterialTextView promotionTextView, @NonNull LinearLayout methodLayout, @NonNull MaterialTextView methodTextView, @NonNull LinearLayout nameLayout, @NonNull LinearLayout conversionRateLayout, @NonNull LinearLayout conversionAmountLayout, @NonNull LinearLayout targetAchievedLayout, @NonNull LinearLayout gameLayout, @NonNull LinearLayout betLayout, @NonNull LinearLayout transactionLayout, @NonNull LinearLayout transactionIdLayout, @NonNull LinearLayout turnoverLayout, @NonNull LinearLayout totalRecordLayout, @NonNull LinearLayout totalBetLayout, @NonNull LinearLayout totalPayoutLayout, @NonNull LinearLayout totalWinLossLayout, @NonNull LinearLayout rankLayout, @NonNull LinearLayout currencyLayout, @NonNull LinearLayout giftTypeLayout, @NonNull LinearLayout dayLayout, @NonNull LinearLayout idLayout, @NonNull MaterialTextView idTextView, @NonNull LinearLayout transactionDateLayout, @NonNull MaterialTextView dateTextView, @NonNull LinearLayout statusLayout, @NonNull MaterialTextView statusTextView) {
    this.rootView = rootView;
    this.historyTypeTextView = historyTypeTextView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.walletLayout = walletLayout;
    this.walletTextView = walletTextView;
    this.fromToWalletLayout = fromToWalletLayout;
    this.fromWalletTextView = fromWalletTextView;
    this.toWalletTextView = toWalletTextView;
    this.promotionLayout = promotionLayout;
    this.promotionTextView = promotionTextView;
    this.methodLayout = methodLayout;
    this.methodTextView = methodTextView;
    this.nameLayout = nameLayout;
    this.conversionRateLayout = conversionRateLayout;
    this.conversionAmountLayout = conversionAmountLayout;
    this.targetAchievedLayout = targetAchievedLayout;
    this.gameLayout = gameLayout;
    this.betLayout = betLayout;
    this.transactionLayout = transactionLayout;
    this.transactionIdLayout = transactionIdLayout;
    this.turnoverLayout = turnoverLayout;
    this.totalRecordLayout = totalRecordLayout;
    this.totalBetLayout = totalBetLayout;
    this.totalPayoutLayout = totalPayoutLayout;
    this.totalWinLossLayout = totalWinLossLayout;
    this.rankLayout = rankLayout;
    this.currencyLayout = currencyLayout;
    this.giftTypeLayout = giftTypeLayout;
    this.dayLayout = dayLayout;
    this.idLayout = idLayout;
    this.idTextView = idTextView;
    this.transactionDateLayout = transactionDateLayout;
    this.dateTextView = dateTextView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the panel root without a cast.
    return rootView;
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the panel root, not parent, so bind receives the view it
    // casts.
    View root = inflater.inflate(R.layout.transaction_detail, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to that lookup's ID; for example, if everything
    // through walletLayout is found but walletTextView is absent, id is R.id.walletTextView at the
    // break and the message names it, even if later IDs are missing as well.
    missingId: {
      id = R.id.historyTypeTextView;
      // The result is assigned to a typed local, so a view with this ID of another type throws
      // ClassCastException here instead of being reported as missing.
      MaterialTextView historyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTypeTextView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      MaterialTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletTextView;
      MaterialTextView walletTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTextView == null) {
        break missingId;
      }

      id = R.id.fromToWalletLayout;
      LinearLayout fromToWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromToWalletLayout == null) {
        break missingId;
      }

      id = R.id.fromWalletTextView;
      MaterialTextView fromWalletTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromWalletTextView == null) {
        break missingId;
      }

      id = R.id.toWalletTextView;
      MaterialTextView toWalletTextView = ViewBindings.findChildViewById(rootView, id);
      if (toWalletTextView == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.promotionTextView;
      MaterialTextView promotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextView == null) {
        break missingId;
      }

      id = R.id.methodLayout;
      LinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodLayout == null) {
        break missingId;
      }

      id = R.id.methodTextView;
      MaterialTextView methodTextView = ViewBindings.findChildViewById(rootView, id);
      if (methodTextView == null) {
        break missingId;
      }

      // The rows from nameLayout to dayLayout are checked like all the others, so a layout without
      // one of them fails bind even though no text is read from it.
      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.conversionRateLayout;
      LinearLayout conversionRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateLayout == null) {
        break missingId;
      }

      id = R.id.conversionAmountLayout;
      LinearLayout conversionAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionAmountLayout == null) {
        break missingId;
      }

      id = R.id.targetAchievedLayout;
      LinearLayout targetAchievedLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetAchievedLayout == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      LinearLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.betLayout;
      LinearLayout betLayout = ViewBindings.findChildViewById(rootView, id);
      if (betLayout == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.transactionIdLayout;
      LinearLayout transactionIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdLayout == null) {
        break missingId;
      }

      id = R.id.turnoverLayout;
      LinearLayout turnoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnoverLayout == null) {
        break missingId;
      }

      id = R.id.totalRecordLayout;
      LinearLayout totalRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRecordLayout == null) {
        break missingId;
      }

      id = R.id.totalBetLayout;
      LinearLayout totalBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalBetLayout == null) {
        break missingId;
      }

      id = R.id.totalPayoutLayout;
      LinearLayout totalPayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayoutLayout == null) {
        break missingId;
      }

      id = R.id.totalWinLossLayout;
      LinearLayout totalWinLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalWinLossLayout == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.currencyLayout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.giftTypeLayout;
      LinearLayout giftTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTypeLayout == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.idLayout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.idTextView;
      MaterialTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      // transactionDateLayout and its text are looked up back to back, and the text's ID is
      // R.id.dateTextView.
      id = R.id.transactionDateLayout;
      LinearLayout transactionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The last lookup; only once it passes does control reach the return below.
      id = R.id.statusTextView;
      MaterialTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }
      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TransactionDetailBinding((LinearLayout) rootView, historyTypeTextView, amountLayout, amountTextView, walletLayout, walletTextView, fromToWalletLayout, fromWalletTextView, toWalletTextView, promotionLayout, promotionTextView, methodLayout, methodTextView, nameLayout, conversionRateLayout, conversionAmountLayout, targetAchievedLayout, gameLayout, betLayout, transactionLayout, transactionIdLayout, turnoverLayout, totalRecordLayout, totalBetLayout, totalPayoutLayout, totalWinLossLayout, rankLayout, currencyLayout, giftTypeLayout, dayLayout, idLayout, idTextView, transactionDateLayout, dateTextView, statusLayout, statusTextView);
    }
    // id holds the ID of the lookup that broke out; getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

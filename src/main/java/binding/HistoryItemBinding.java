/*
 * Holds direct references to the views of one history row so that callers can fill them without
 * searching by id again. The static bind method takes a row that is already inflated and looks up
 * each required child by resource id in a fixed order. It hands the results to the constructor,
 * which only stores them. If any lookup returns null, bind stops there and throws a
 * NullPointerException that names the first missing id, so a binding object exists only when all
 * 55 children were found. getRoot returns the same view that was passed to bind, cast to
 * LinearLayout, and every field is final, so a binding describes one view tree for its whole life.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Nothing here
 * inflates a layout, so callers must inflate the row themselves and pass its root to bind.
 */
public final class HistoryItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The outermost view of the row. It is the rootView given to bind after a cast, not a child
     * found by id, which is why bind never looks it up and why getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The fields after rootLayout are in name order. The constructor parameters, the assignments
     * and the lookups in bind all follow that same order, which keeps the long lists easy to
     * compare when one view is added or removed.
     */
    @NonNull
    public final MaterialTextView amountLabel;

    /**
     * Most names come as a layout and text view pair, but the pairing exists only in the names.
     * bind finds each view separately by its own id, so nothing here guarantees that a text view
     * sits inside the layout with the same prefix.
     */
    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final MaterialTextView amountTextView;

    @NonNull
    public final LinearLayout betLayout;

    @NonNull
    public final MaterialTextView betTextView;

    /**
     * The only ImageView field. bind casts the view found under this id to ImageView, so a view of
     * another class under that id fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final LinearLayout conversionAmountLayout;

    @NonNull
    public final MaterialTextView conversionAmountTextView;

    @NonNull
    public final LinearLayout conversionRateLayout;

    @NonNull
    public final MaterialTextView conversionRateTextView;

    @NonNull
    public final LinearLayout currencyLayout;

    @NonNull
    public final MaterialTextView currencyTextView;

    /**
     * dateTextView has no layout field with its own prefix, unlike most text views here. It is
     * still required: bind cannot succeed without it.
     */
    @NonNull
    public final MaterialTextView dateTextView;

    @NonNull
    public final LinearLayout dayLayout;

    @NonNull
    public final MaterialTextView dayTextView;

    /**
     * One layout name spans two text views by prefix, fromWalletTextView and toWalletTextView. The
     * class stores all three independently and does not check how they nest.
     */
    @NonNull
    public final LinearLayout fromToWalletLayout;

    @NonNull
    public final MaterialTextView fromWalletTextView;

    @NonNull
    public final LinearLayout gameLayout;

    @NonNull
    public final MaterialTextView gameTextView;

    @NonNull
    public final LinearLayout giftTypeLayout;

    @NonNull
    public final MaterialTextView giftTypeTextView;

    @NonNull
    public final MaterialTextView historyTypeTextView;

    @NonNull
    public final LinearLayout idLayout;

    @NonNull
    public final MaterialTextView idTextView;

    /**
     * The only MaterialButton field. Like every other child it is required, so a row without it
     * cannot be bound at all.
     */
    @NonNull
    public final MaterialButton liveChatButton;

    @NonNull
    public final LinearLayout methodLayout;

    @NonNull
    public final MaterialTextView methodTextView;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final MaterialTextView nameTextView;

    @NonNull
    public final LinearLayout promotionLayout;

    @NonNull
    public final MaterialTextView promotionTextView;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final MaterialTextView rankTextView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final MaterialTextView statusTextView;

    @NonNull
    public final LinearLayout targetAchievedLayout;

    @NonNull
    public final MaterialTextView targetAchievedTextView;

    @NonNull
    public final MaterialTextView toWalletTextView;

    @NonNull
    public final LinearLayout totalBetLayout;

    @NonNull
    public final MaterialTextView totalBetTextView;

    @NonNull
    public final LinearLayout totalPayoutLayout;

    @NonNull
    public final MaterialTextView totalPayoutTextView;

    @NonNull
    public final LinearLayout totalRecordLayout;

    @NonNull
    public final MaterialTextView totalRecordTextView;

    @NonNull
    public final LinearLayout totalWinLossLayout;

    @NonNull
    public final MaterialTextView totalWinLossTextView;

    /**
     * A layout with no text view of the same prefix among the fields. The class stores whatever
     * bind found under this id and makes no link between it and dateTextView.
     */
    @NonNull
    public final LinearLayout transactionDateLayout;

    @NonNull
    public final LinearLayout transactionIdLayout;

    @NonNull
    public final MaterialTextView transactionIdTextView;

    @NonNull
    public final LinearLayout transactionLayout;

    @NonNull
    public final MaterialTextView transactionTextView;

    @NonNull
    public final LinearLayout turnoverLayout;

    @NonNull
    public final MaterialTextView turnoverTextView;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final MaterialTextView walletTextView;

    public HistoryItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialTextView amountLabel,
            @NonNull LinearLayout amountLayout,
            @NonNull MaterialTextView amountTextView,
            @NonNull LinearLayout betLayout,
            @NonNull MaterialTextView betTextView,
            @NonNull ImageView closeImageView,
            @NonNull LinearLayout conversionAmountLayout,
            @NonNull MaterialTextView conversionAmountTextView,
            @NonNull LinearLayout conversionRateLayout,
            @NonNull MaterialTextView conversionRateTextView,
            @NonNull LinearLayout currencyLayout,
            @NonNull MaterialTextView currencyTextView,
            @NonNull MaterialTextView dateTextView,
            @NonNull LinearLayout dayLayout,
            @NonNull MaterialTextView dayTextView,
            @NonNull LinearLayout fromToWalletLayout,
            @NonNull MaterialTextView fromWalletTextView,
            @NonNull LinearLayout gameLayout,
            @NonNull MaterialTextView gameTextView,
            @NonNull LinearLayout giftTypeLayout,
            @NonNull MaterialTextView giftTypeTextView,
            @NonNull MaterialTextView historyTypeTextView,
            @NonNull LinearLayout idLayout,
            @NonNull MaterialTextView idTextView,
            @NonNull MaterialButton liveChatButton,
            @NonNull LinearLayout methodLayout,
            @NonNull MaterialTextView methodTextView,
            @NonNull LinearLayout nameLayout,
            @NonNull MaterialTextView nameTextView,
            @NonNull LinearLayout promotionLayout,
            @NonNull MaterialTextView promotionTextView,
            @NonNull LinearLayout rankLayout,
            @NonNull MaterialTextView rankTextView,
            @NonNull LinearLayout statusLayout,
            @NonNull MaterialTextView statusTextView,
            @NonNull LinearLayout targetAchievedLayout,
            @NonNull MaterialTextView targetAchievedTextView,
            @NonNull MaterialTextView toWalletTextView,
            @NonNull LinearLayout totalBetLayout,
            @NonNull MaterialTextView totalBetTextView,
            @NonNull LinearLayout totalPayoutLayout,
            @NonNull MaterialTextView totalPayoutTextView,
            @NonNull LinearLayout totalRecordLayout,
            @NonNull MaterialTextView totalRecordTextView,
            @NonNull LinearLayout totalWinLossLayout,
            @NonNull MaterialTextView totalWinLossTextView,
            @NonNull LinearLayout transactionDateLayout,
            @NonNull LinearLayout transactionIdLayout,
            @NonNull MaterialTextView transactionIdTextView,
            @NonNull LinearLayout transactionLayout,
            @NonNull MaterialTextView transactionTextView,
            @NonNull LinearLayout turnoverLayout,
            @NonNull MaterialTextView turnoverTextView,
            @NonNull LinearLayout walletLayout,
            @NonNull MaterialTextView walletTextView) {
        // The assignments mirror the parameter list one to one, 56 in all, matching the 56 final
        // fields. Each final field must be set exactly once here or the class will not compile.
        this.rootLayout = rootLayout;
        this.amountLabel = amountLabel;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.betLayout = betLayout;
        this.betTextView = betTextView;
        this.closeImageView = closeImageView;
        this.conversionAmountLayout = conversionAmountLayout;
        this.conversionAmountTextView = conversionAmountTextView;
        this.conversionRateLayout = conversionRateLayout;
        this.conversionRateTextView = conversionRateTextView;
        this.currencyLayout = currencyLayout;
        this.currencyTextView = currencyTextView;
        this.dateTextView = dateTextView;
        this.dayLayout = dayLayout;
        this.dayTextView = dayTextView;
        this.fromToWalletLayout = fromToWalletLayout;
        this.fromWalletTextView = fromWalletTextView;
        this.gameLayout = gameLayout;
        this.gameTextView = gameTextView;
        this.giftTypeLayout = giftTypeLayout;
        this.giftTypeTextView = giftTypeTextView;
        this.historyTypeTextView = historyTypeTextView;
        this.idLayout = idLayout;
        this.idTextView = idTextView;
        this.liveChatButton = liveChatButton;
        this.methodLayout = methodLayout;
        this.methodTextView = methodTextView;
        this.nameLayout = nameLayout;
        this.nameTextView = nameTextView;
        this.promotionLayout = promotionLayout;
        this.promotionTextView = promotionTextView;
        this.rankLayout = rankLayout;
        this.rankTextView = rankTextView;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
        this.targetAchievedLayout = targetAchievedLayout;
        this.targetAchievedTextView = targetAchievedTextView;
        this.toWalletTextView = toWalletTextView;
        this.totalBetLayout = totalBetLayout;
        this.totalBetTextView = totalBetTextView;
        this.totalPayoutLayout = totalPayoutLayout;
        this.totalPayoutTextView = totalPayoutTextView;
        this.totalRecordLayout = totalRecordLayout;
        this.totalRecordTextView = totalRecordTextView;
        this.totalWinLossLayout = totalWinLossLayout;
        this.totalWinLossTextView = totalWinLossTextView;
        this.transactionDateLayout = transactionDateLayout;
        this.transactionIdLayout = transactionIdLayout;
        this.transactionIdTextView = transactionIdTextView;
        this.transactionLayout = transactionLayout;
        this.transactionTextView = transactionTextView;
        this.turnoverLayout = turnoverLayout;
        this.turnoverTextView = turnoverTextView;
        this.walletLayout = walletLayout;
        this.walletTextView = walletTextView;
    }

    /**
     * Satisfies ViewBinding by returning the stored root. It does no lookup, so repeated calls
     * cost nothing.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Needs a view that is a LinearLayout and that contains every required id below it. The
     * lookups run in the fixed order below and stop at the first absent view. For example, if both
     * betLayout and walletTextView were absent, id would hold R.id.betLayout when the block is
     * left, because betLayout is checked earlier, and the exception would name only that view. A
     * view that is present but of the wrong class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // The labeled block makes the return at its end the only normal exit, and a break is the
        // only early way out. So the code after the block runs only when a lookup returned null.
        // The label and the later String local share the name missingId, which Java allows because
        // labels and variables live in separate namespaces.
        missingId:
        {
            // Assigning id before each search means that at any break it holds the id of the
            // lookup that just failed. It is also why the compiler accepts the declaration without
            // an initializer: every path to the code after the block passes this first assignment.
            // A new lookup added without updating id would still compile, but it would report the
            // previous view's name.
            id = R.id.amountLabel;
            // ViewBindings.findChildViewById searches below rootView and skips rootView itself, so
            // an id set on the root would not be found here.
            MaterialTextView amountLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.amountLayout;
            LinearLayout amountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amountTextView;
            MaterialTextView amountTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.betLayout;
            LinearLayout betLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (betLayout == null) {
                break missingId;
            }

            id = R.id.betTextView;
            MaterialTextView betTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (betTextView == null) {
                break missingId;
            }

            // The cast happens before the null check. That is harmless for an absent view, since
            // casting null yields null, so only a present view of another class can throw at this
            // point.
            id = R.id.closeImageView;
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.conversionAmountLayout;
            LinearLayout conversionAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversionAmountLayout == null) {
                break missingId;
            }

            id = R.id.conversionAmountTextView;
            MaterialTextView conversionAmountTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (conversionAmountTextView == null) {
                break missingId;
            }

            id = R.id.conversionRateLayout;
            LinearLayout conversionRateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversionRateLayout == null) {
                break missingId;
            }

            id = R.id.conversionRateTextView;
            MaterialTextView conversionRateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (conversionRateTextView == null) {
                break missingId;
            }

            id = R.id.currencyLayout;
            LinearLayout currencyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (currencyLayout == null) {
                break missingId;
            }

            id = R.id.currencyTextView;
            MaterialTextView currencyTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (currencyTextView == null) {
                break missingId;
            }

            // Every lookup ends in the same break. This binding has no optional views, so a layout
            // variant that leaves out any of these ids cannot be bound.
            id = R.id.dateTextView;
            MaterialTextView dateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.dayLayout;
            LinearLayout dayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dayLayout == null) {
                break missingId;
            }

            id = R.id.dayTextView;
            MaterialTextView dayTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTextView == null) {
                break missingId;
            }

            id = R.id.fromToWalletLayout;
            LinearLayout fromToWalletLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fromToWalletLayout == null) {
                break missingId;
            }

            id = R.id.fromWalletTextView;
            MaterialTextView fromWalletTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromWalletTextView == null) {
                break missingId;
            }

            id = R.id.gameLayout;
            LinearLayout gameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.gameTextView;
            MaterialTextView gameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (gameTextView == null) {
                break missingId;
            }

            id = R.id.giftTypeLayout;
            LinearLayout giftTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftTypeLayout == null) {
                break missingId;
            }

            id = R.id.giftTypeTextView;
            MaterialTextView giftTypeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (giftTypeTextView == null) {
                break missingId;
            }

            id = R.id.historyTypeTextView;
            MaterialTextView historyTypeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (historyTypeTextView == null) {
                break missingId;
            }

            id = R.id.idLayout;
            LinearLayout idLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (idLayout == null) {
                break missingId;
            }

            id = R.id.idTextView;
            MaterialTextView idTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (idTextView == null) {
                break missingId;
            }

            // The button lookup follows the same pattern as the text views. A missing button is
            // reported through the shared id variable like any other view.
            id = R.id.liveChatButton;
            MaterialButton liveChatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (liveChatButton == null) {
                break missingId;
            }

            id = R.id.methodLayout;
            LinearLayout methodLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (methodLayout == null) {
                break missingId;
            }

            id = R.id.methodTextView;
            MaterialTextView methodTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (methodTextView == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            MaterialTextView nameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.promotionLayout;
            LinearLayout promotionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionLayout == null) {
                break missingId;
            }

            id = R.id.promotionTextView;
            MaterialTextView promotionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionTextView == null) {
                break missingId;
            }

            id = R.id.rankLayout;
            LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            id = R.id.rankTextView;
            MaterialTextView rankTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTextView == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            MaterialTextView statusTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.targetAchievedLayout;
            LinearLayout targetAchievedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (targetAchievedLayout == null) {
                break missingId;
            }

            id = R.id.targetAchievedTextView;
            MaterialTextView targetAchievedTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (targetAchievedTextView == null) {
                break missingId;
            }

            id = R.id.toWalletTextView;
            MaterialTextView toWalletTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (toWalletTextView == null) {
                break missingId;
            }

            id = R.id.totalBetLayout;
            LinearLayout totalBetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalBetLayout == null) {
                break missingId;
            }

            id = R.id.totalBetTextView;
            MaterialTextView totalBetTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalBetTextView == null) {
                break missingId;
            }

            id = R.id.totalPayoutLayout;
            LinearLayout totalPayoutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalPayoutLayout == null) {
                break missingId;
            }

            id = R.id.totalPayoutTextView;
            MaterialTextView totalPayoutTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPayoutTextView == null) {
                break missingId;
            }

            id = R.id.totalRecordLayout;
            LinearLayout totalRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalRecordLayout == null) {
                break missingId;
            }

            id = R.id.totalRecordTextView;
            MaterialTextView totalRecordTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalRecordTextView == null) {
                break missingId;
            }

            id = R.id.totalWinLossLayout;
            LinearLayout totalWinLossLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalWinLossLayout == null) {
                break missingId;
            }

            id = R.id.totalWinLossTextView;
            MaterialTextView totalWinLossTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalWinLossTextView == null) {
                break missingId;
            }

            // Lookup order decides only which missing view gets reported, not whether binding
            // succeeds. Moving this lookup would change the message when several views are absent,
            // but not the outcome.
            id = R.id.transactionDateLayout;
            LinearLayout transactionDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionDateLayout == null) {
                break missingId;
            }

            id = R.id.transactionIdLayout;
            LinearLayout transactionIdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionIdLayout == null) {
                break missingId;
            }

            id = R.id.transactionIdTextView;
            MaterialTextView transactionIdTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionIdTextView == null) {
                break missingId;
            }

            id = R.id.transactionLayout;
            LinearLayout transactionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionLayout == null) {
                break missingId;
            }

            id = R.id.transactionTextView;
            MaterialTextView transactionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break missingId;
            }

            id = R.id.turnoverLayout;
            LinearLayout turnoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (turnoverLayout == null) {
                break missingId;
            }

            id = R.id.turnoverTextView;
            MaterialTextView turnoverTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (turnoverTextView == null) {
                break missingId;
            }

            id = R.id.walletLayout;
            LinearLayout walletLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }

            // The last lookup. Reaching the code after its check means every required child was
            // found.
            id = R.id.walletTextView;
            MaterialTextView walletTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (walletTextView == null) {
                break missingId;
            }

            // The root is cast only after all children are known to exist. A root of the wrong
            // class therefore shows up as ClassCastException, never as the missing-view message.
            LinearLayout rootLayout = (LinearLayout) rootView;
            // The arguments follow the constructor's parameter order exactly, with the root first.
            // Reordering either list without the other would move views into the wrong fields
            // wherever the types match.
            return new HistoryItemBinding(rootLayout, amountLabel,
                    amountLayout, amountTextView, betLayout, betTextView,
                    closeImageView, conversionAmountLayout, conversionAmountTextView,
                    conversionRateLayout, conversionRateTextView, currencyLayout,
                    currencyTextView, dateTextView, dayLayout, dayTextView,
                    fromToWalletLayout, fromWalletTextView, gameLayout,
                    gameTextView, giftTypeLayout, giftTypeTextView,
                    historyTypeTextView, idLayout, idTextView,
                    liveChatButton, methodLayout, methodTextView,
                    nameLayout, nameTextView, promotionLayout,
                    promotionTextView, rankLayout, rankTextView,
                    statusLayout, statusTextView, targetAchievedLayout,
                    targetAchievedTextView, toWalletTextView, totalBetLayout,
                    totalBetTextView, totalPayoutLayout, totalPayoutTextView,
                    totalRecordLayout, totalRecordTextView, totalWinLossLayout,
                    totalWinLossTextView, transactionDateLayout, transactionIdLayout,
                    transactionIdTextView, transactionLayout, transactionTextView,
                    turnoverLayout, turnoverTextView, walletLayout,
                    walletTextView);
        }
        // Turns the recorded numeric id into its resource name for the message. This resolves
        // because id always holds one of the R.id constants assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so its callers receive either a complete binding
        // or an exception. The message is a fixed prefix followed by the resource name from the
        // line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

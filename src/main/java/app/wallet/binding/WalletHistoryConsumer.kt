/*
 * Renders a wallet history record into the drawer's detail layout, or swaps the balance visibility
 * icon, depending on the branch fixed at construction. For a record, every detail row is hidden
 * first. Then the rows belonging to the record's type are filled and shown, the status text is
 * coloured from the status code, and the drawer is opened. Unknown types get only the title, and
 * the drawer still opens.
 */
package app.wallet.binding

import android.view.View
import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.server.response.HistoryData
import app.ui.common.UiUtils.formatAmount
import app.binding.ActivityWalletBinding

/** Renders wallet transaction details and balance visibility state into the drawer. */
class WalletHistoryConsumer(
    private val binding: ActivityWalletBinding,
    private val activity: WalletActivity,
    private val branch: Int
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (branch) {
            0 -> {
                val model = value as HistoryData
                val detail = binding.historyDetailLayout
                // The drawer view is reused for every record, so all 25 rows are hidden first.
                // Without this, rows shown for an earlier deposit would stay visible under a later
                // transfer. Only the rows re-shown below become visible again.
                detail.amountLayout.visibility = View.GONE
                detail.walletLayout.visibility = View.GONE
                detail.fromToWalletLayout.visibility = View.GONE
                detail.promotionLayout.visibility = View.GONE
                detail.methodLayout.visibility = View.GONE
                detail.nameLayout.visibility = View.GONE
                detail.conversionRateLayout.visibility = View.GONE
                detail.conversionAmountLayout.visibility = View.GONE
                detail.targetAchievedLayout.visibility = View.GONE
                detail.gameLayout.visibility = View.GONE
                detail.betLayout.visibility = View.GONE
                detail.transactionLayout.visibility = View.GONE
                detail.transactionIdLayout.visibility = View.GONE
                detail.turnoverLayout.visibility = View.GONE
                detail.totalRecordLayout.visibility = View.GONE
                detail.totalBetLayout.visibility = View.GONE
                detail.totalPayoutLayout.visibility = View.GONE
                detail.totalWinLossLayout.visibility = View.GONE
                detail.rankLayout.visibility = View.GONE
                detail.currencyLayout.visibility = View.GONE
                detail.giftTypeLayout.visibility = View.GONE
                detail.dayLayout.visibility = View.GONE
                detail.idLayout.visibility = View.GONE
                detail.transactionDateLayout.visibility = View.GONE
                detail.statusLayout.visibility = View.GONE

                // Only the first character is capitalised, so deposit becomes Deposit. A null name
                // leaves the title null.
                detail.historyTypeTextView.text =
                    model.historyName?.let { it.replaceFirstChar { c -> c.titlecase() } }

                // The result is true only for deposits and picks the status colours below.
                // Withdraw and transfer also return false, so they are matched again by type
                // there.
                val showDeposit = when (model.type) {
                    "deposit" -> {
                        // A missing amount is formatted as 0.0 with the record's currency.
                        detail.amountTextView.text =
                            formatAmount(model.amount ?: 0.0, model.currency, 2)
                        detail.amountLayout.visibility = View.VISIBLE
                        // Each missing text field shows a dash instead.
                        detail.walletTextView.text = model.wallet ?: "-"
                        detail.walletLayout.visibility = View.VISIBLE
                        detail.promotionTextView.text = model.promoName ?: "-"
                        detail.promotionLayout.visibility = View.VISIBLE
                        // The id, date and status rows are filled the same way for all three known
                        // types.
                        detail.idTextView.text = model.id ?: "-"
                        detail.idLayout.visibility = View.VISIBLE
                        detail.dateTextView.text = model.createdAt ?: "-"
                        detail.transactionDateLayout.visibility = View.VISIBLE
                        detail.statusTextView.text = model.status ?: "-"
                        detail.statusLayout.visibility = View.VISIBLE
                        true
                    }
                    "withdraw" -> {
                        detail.amountTextView.text =
                            formatAmount(model.amount ?: 0.0, model.currency, 2)
                        detail.amountLayout.visibility = View.VISIBLE
                        detail.walletTextView.text = model.wallet ?: "-"
                        detail.walletLayout.visibility = View.VISIBLE
                        // Bank name, holder name and account number are joined by single spaces
                        // with a trailing space, e.g. A B 123 followed by a space.
                        detail.methodTextView.text =
                            "${model.bankName} ${model.bankHolderName} ${model.bankAccNo} "
                        detail.methodLayout.visibility = View.VISIBLE
                        detail.idTextView.text = model.id ?: "-"
                        detail.idLayout.visibility = View.VISIBLE
                        detail.dateTextView.text = model.createdAt ?: "-"
                        detail.transactionDateLayout.visibility = View.VISIBLE
                        detail.statusTextView.text = model.status ?: "-"
                        detail.statusLayout.visibility = View.VISIBLE
                        false
                    }
                    "transfer" -> {
                        // Transfers format the amount with no currency and with 3 instead of 2 as
                        // the last argument.
                        detail.amountTextView.text = formatAmount(model.amount ?: 0.0, null, 3)
                        detail.amountLayout.visibility = View.VISIBLE
                        detail.fromWalletTextView.text = model.fromWallet ?: "-"
                        detail.toWalletTextView.text = model.toWallet ?: "-"
                        detail.fromToWalletLayout.visibility = View.VISIBLE
                        detail.idTextView.text = model.id ?: "-"
                        detail.idLayout.visibility = View.VISIBLE
                        detail.dateTextView.text = model.createdAt ?: "-"
                        detail.transactionDateLayout.visibility = View.VISIBLE
                        detail.statusTextView.text = model.status ?: "-"
                        detail.statusLayout.visibility = View.VISIBLE
                        false
                    }
                    else -> false
                }

                // The status view is read through the activity's binding rather than the binding
                // passed in.
                val status = activity.binding.historyDetailLayout.statusTextView
                // Deposits and withdrawals share one mapping: 0 approved, 1 rejected, 2 pending, 3
                // processing, anything else grey. Transfers map 2 to processing and 3 to grey. For
                // other types no branch matches, and the colour left by the previous record
                // remains.
                when {
                    showDeposit -> status.setTextColor(
                        activity.getResourceManager().getColor(
                            when (model.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                3 -> R.color.history_status_processing
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                    // This branch is reached only for withdrawals, because showDeposit is false
                    // for them and deposits match the first branch.
                    model.type == "withdraw" -> status.setTextColor(
                        activity.getResourceManager().getColor(
                            when (model.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                3 -> R.color.history_status_processing
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                    // For a transfer with status code 3, the code reaches else and the text turns
                    // grey rather than processing.
                    model.type == "transfer" -> status.setTextColor(
                        activity.getResourceManager().getColor(
                            when (model.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_processing
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                // The drawer opens only after all rows and colours are set, and it does so for
                // every record type.
                binding.drawerTwo.openDrawer(binding.navigationView)
            }
            else -> {
                // The other branch expects a Boolean and lets getDrawableIf choose between the off
                // and on icons from it.
                val visible = value as Boolean
                binding.balanceVisibilityView.setImageDrawable(
                    activity.getResourceManager().getDrawableIf(
                        R.drawable.ic_home_balance_visibility_off,
                        visible,
                        R.drawable.ic_home_balance_visibility_on
                    )
                )
            }
        }
    }
}

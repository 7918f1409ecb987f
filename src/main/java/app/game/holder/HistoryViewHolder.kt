/*
 * Fills a four-text list row from one HistoryData item in one of two modes. With isHistoryRecords
 * true every row takes the same fields, and the type and statusCode only choose the status colour.
 * With it false, the type string decides which fields go into firstText to fourthText, how amounts
 * are formatted and how statusCode maps to a colour. Factory.create inflates the item_history
 * layout and checks that the five text views it needs are present. It then wraps the root and four
 * of those views in the TextQuadBinding that the holder writes into on each bindData call.
 */
package app.game.holder

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.binding.TextQuadBinding
import app.ui.BaseKoinViewHolder
import app.ui.common.UiUtils
import app.util.ViewBindingUtils

import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.HistoryData
import com.google.android.material.textview.MaterialTextView


/**
 * The holder keeps no state beyond the binding passed in, so every bindData call writes straight
 * into its four text views. Colours are resolved through getBalanceService().getColor with a
 * colour resource id.
 */
class HistoryViewHolder(
    val binding: TextQuadBinding
) : BaseKoinViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Writes one item into the row. data may be null. In records mode every text then becomes null
     * and the colour grey. In the other mode the when on data?.type matches no branch, so no view
     * is written at all. Each status text is the status string with its first character
     * title-cased, so "pending" shows as "Pending", and a null status clears the view.
     */
    fun bindData(data: HistoryData?, isHistoryRecords: Boolean) {
        // In records mode the texts come from the same four fields whatever the type, and the type
        // only picks which statusCode table sets the colour.
        if (isHistoryRecords) {
            binding.thirdText.text = data?.historyName
            // The amount is converted to Double and formatted with the item's currency and 2
            // decimals. A null amount skips the let, which clears the view instead of formatting
            // it.
            binding.fourthText.text = data?.amount?.let { UiUtils.formatAmount(it.toDouble(), data?.currency, 2) }
            binding.firstText.text = data?.createdAt
            val originalStatus = data?.status
            val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }

            binding.secondText.text = translatedStatus

            // The type is compared with each string in turn, and any other type, including null,
            // falls to the grey else branch. Example: type "deposit" with statusCode 3 gets
            // history_status_processing.
            when {
                data?.type == "deposit" -> {
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            3 -> getBalanceService().getColor(R.color.history_status_processing)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                data?.type == "withdraw" -> {
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            3 -> getBalanceService().getColor(R.color.history_status_processing)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                // Transfers use a shorter table: code 2 means the processing colour here, not
                // pending, and code 3 falls to grey. So "transfer" with statusCode 2 shows
                // history_status_processing, while "deposit" with the same code shows
                // history_status_pending.
                data?.type == "transfer" -> {
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_processing)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                else -> {
                    binding.secondText.setTextColor(getBalanceService().getColor(R.color.color_grey_9E))
                }
            }
        }else{
            // In per-type mode each branch chooses its own fields for the four views, its own
            // amount formatting and its own colour table. A type with no branch, or null data,
            // leaves all four views and their colour as they were. Inside each branch data is used
            // as non-null, because matching a string literal means data?.type, and so data, was
            // not null.
            when (data?.type) {
                "deposit" -> {
                    // Deposits show the wallet in the third view. The amount, date and status use
                    // the same format as records mode, with the currency and 2 decimals.
                    binding.thirdText.text = data.wallet
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.createdAt
                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }

                    binding.secondText.text = translatedStatus

                    // This is the same four-code table as records mode: 0 approved, 1 rejected, 2
                    // pending, 3 processing, and any other code grey.
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            3 -> getBalanceService().getColor(R.color.history_status_processing)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "withdraw" -> {
                    // Withdrawals fill the views exactly as deposits do and share the same colour
                    // table.
                    binding.thirdText.text = data.wallet
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.createdAt
                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }

                    binding.secondText.text = translatedStatus

                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            3 -> getBalanceService().getColor(R.color.history_status_processing)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "crypto_transfer" -> {
                    // Crypto transfers put the name in the third view. The amount is formatted
                    // with no currency and 3 decimals, and the status colour is grey.
                    binding.thirdText.text = data.name
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), null, 3) }
                    binding.firstText.text = data.createdAt
                    binding.secondText.text = data.status?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.setTextColor(getBalanceService().getColor(R.color.color_grey_9E))
                }

                "transfer" -> {
                    // The third view shows the destination toWallet rather than wallet.
                    binding.thirdText.text = data.toWallet
                    // Unlike deposits, transfer amounts are formatted with no currency and with 3
                    // decimals, the same as crypto_transfer.
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), null, 3) }
                    binding.firstText.text = data.createdAt
                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }

                    binding.secondText.text = translatedStatus

                    // Only codes 0 to 2 have colours here, with 2 mapped to processing. Code 3 and
                    // above fall to grey, as in the records-mode transfer table.
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_processing)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "user_promotion" -> {
                    // The label is promoName and id joined by a space, so a promoName of "Welcome"
                    // and an id of 12 give "Welcome 12".
                    binding.thirdText.text = data.promoName + " " + data.id
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.createdAt
                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.text = translatedStatus
                    // Promotions use their own seven-code table instead of the shared one: 0
                    // processing, 1 and 2 rejected, 3 and 4 closed, 5 pending, 6 approved, and
                    // anything else grey. Code 0 therefore shows processing here but approved for
                    // deposits.
                    if (data.statusCode == 0) {
                        binding.secondText.setTextColor(
                            getBalanceService().getColor(R.color.history_status_processing)
                        )
                    } else if (data.statusCode == 1) {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.history_status_rejected))
                    } else if (data.statusCode == 2) {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.history_status_rejected))
                    } else if (data.statusCode == 3) {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.history_status_closed))
                    } else if (data.statusCode == 4) {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.history_status_closed))
                    } else if (data.statusCode == 5) {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.history_status_pending))
                    } else if (data.statusCode == 6) {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.history_status_approved))
                    } else {
                        binding.secondText.setTextColor(getBalanceService().getColor(R.color.color_grey_9E))
                    }
                }


                "bet" -> {
                    // Bets show the wallet and a formatted amount like deposits. Only codes 0
                    // (approved) and 1 (rejected) are coloured, so every other code, including 2,
                    // is grey.
                    binding.thirdText.text = data.wallet
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.createdAt
                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }

                    binding.secondText.text = translatedStatus

                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "rebate" -> {
                    // Rebates label the row with transactionId instead of a wallet.
                    binding.thirdText.text = data.transactionId
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.createdAt
                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }

                    binding.secondText.text = translatedStatus

                    // This three-code table maps 0 to approved, 1 to rejected, 2 to pending and
                    // anything else to grey. spin_result, attendance_gift and both VIP bonus types
                    // use the same mapping.
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "report" -> {
                    // Report rows show totals instead of one amount and no date. totalPayout goes
                    // in the fourth view, totalNoBet in the first and totalWinLoss in the second,
                    // all with currency and 2 decimals. The colour is grey.
                    binding.thirdText.text = data.wallet
                    binding.fourthText.text =
                        data.totalPayout?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.totalNoBet?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.secondText.text =
                        data.totalWinLoss?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.secondText.setTextColor(getBalanceService().getColor(R.color.color_grey_9E))
                }

                "spin_result" -> {
                    binding.thirdText.text = data.name
                    // The fourth view shows giftType as plain text, with no amount formatting.
                    binding.fourthText.text = data.giftType
                    binding.firstText.text = data.createdAt

                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.text = translatedStatus

                    // Set color based on status
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "bonus_referral" -> {
                    // Referral bonuses label the row with transactionType.
                    binding.thirdText.text = data.transactionType
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.firstText.text = data.createdAt

                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.text = translatedStatus

                    // Set color based on status
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            // Only code 0 has a colour (approved), and every other code, including
                            // 1, shows grey.
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "attendance_gift" -> {
                    // The day label is read on each bind from the root view's context resources. A
                    // null day makes the let return null, which leaves the third view empty
                    // instead of showing the label alone.
                    val dayText = binding.rootView.context.getString(R.string.day)
                    // The third view holds the day label and value; the name goes in the fourth.
                    binding.thirdText.text = data.day?.let { "$dayText $it" }
                    binding.fourthText.text = data.name
                    binding.firstText.text = data.createdAt

                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.text = translatedStatus

                    // Set color based on status
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "vip_turnover_bonus" -> {
                    // VIP turnover rows show rankName in the third view.
                    binding.thirdText.text = data.rankName
                    binding.fourthText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    // VIP bonus rows take the first view from date rather than createdAt.
                    binding.firstText.text = data.date

                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.text = translatedStatus

                    // Set color based on status
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "vip_deposit_bonus" -> {
                    // The amount goes in the third view and the fourth view is cleared. The
                    // first view uses date instead of createdAt.
                    binding.thirdText.text = data.amount?.let { UiUtils.formatAmount(it.toDouble(), data.currency, 2) }
                    binding.fourthText.text = null
                    binding.firstText.text = data.date

                    val originalStatus = data.status
                    val translatedStatus = originalStatus?.let { it.replaceFirstChar { c -> c.titlecase() } }
                    binding.secondText.text = translatedStatus

                    // Set color based on status
                    binding.secondText.setTextColor(
                        when (data.statusCode) {
                            0 -> getBalanceService().getColor(R.color.history_status_approved)
                            1 -> getBalanceService().getColor(R.color.history_status_rejected)
                            2 -> getBalanceService().getColor(R.color.history_status_pending)
                            else -> getBalanceService().getColor(R.color.color_grey_9E)
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds a holder without a generated binding class. It inflates the layout, looks up each
     * required text view and constructs TextQuadBinding by hand.
     */
    object Factory {
        @JvmStatic
        fun create(parent: RecyclerView): HistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed so the root gets layout params from the RecyclerView.
            // attachToRoot is false because RecyclerView adds item views itself.
            val view = inflater.inflate(R.layout.item_history, parent, false)

            // Each lookup fails fast with a NullPointerException that names the missing resource
            // id. A layout that lacks one of these views therefore breaks at creation rather than
            // at the first bind.
            val bottomLeftTextView = ViewBindingUtils.findChildViewById<MaterialTextView>(view, R.id.bottomLeftTextView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottomLeftTextView)}")
            val bottomRightTextView = ViewBindingUtils.findChildViewById<MaterialTextView>(view, R.id.bottomRightTextView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottomRightTextView)}")
            // The date view must exist in the layout but is not part of the binding
            ViewBindingUtils.findChildViewById<MaterialTextView>(view, R.id.dateTextView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dateTextView)}")
            // The root view has to be a LinearLayout, and any other root type makes this cast
            // throw ClassCastException.
            val layout = view as LinearLayout
            val topLeftTextView = ViewBindingUtils.findChildViewById<MaterialTextView>(view, R.id.topLeftTextView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.topLeftTextView)}")
            val topRightTextView = ViewBindingUtils.findChildViewById<MaterialTextView>(view, R.id.topRightTextView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.topRightTextView)}")

            // The root comes first, then the views in bottom-left, bottom-right, top-left,
            // top-right order. The arguments are positional, so reordering them changes which
            // on-screen view each binding property refers to.
            val binding = TextQuadBinding(
                layout,
                bottomLeftTextView,
                bottomRightTextView,
                topLeftTextView,
                topRightTextView
            )

            return HistoryViewHolder(binding)
        }
    }
}

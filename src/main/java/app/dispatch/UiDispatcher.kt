/*
 * Routes each item that an RxJava stream hands to this Consumer into one of several screen
 * updates, chosen by the op code given at construction together with two captured objects, mostly
 * a view binding and the fragment or activity that owns it. Each accept call casts both captured
 * objects and the item to the types its branch expects, so op, the pair and the stream's item type
 * must match or the cast throws ClassCastException. Ops 0, 1, 2 and 6 show validation errors on
 * one input, ops 3 and 4 restyle selectors, ops 5, 7, 8 and 9 fill text or verification state, and
 * any other op fills a history detail panel. The class keeps no state of its own between calls,
 * and each call rewrites only the views its branch touches.
 */
package app.dispatch

import android.view.View
import app.binding.ButtonFieldBinding
import app.binding.ButtonFormBinding
import app.binding.CheckoutFormBinding2
import app.binding.DashboardGridBinding
import app.binding.DrawerBinding2
import app.binding.DrawerBinding3
import app.binding.IntroPagerBinding
import app.binding.LoginFormBinding2
import app.binding.LottieBinding
import app.binding.PromptRowBinding
import app.binding.ScrollFormBinding
import app.dialog.AppUpdateDialogFragment
import app.dialog.VerifyPasswordFragment
import app.dialog2.VerifyMobileDialogFragment
import app.drawer.DrawerItemsState
import app.model.GameCategory
import app.model.MainPage
import app.game.ui.ChangePasswordFragment
import app.home.HomeFragment
import app.login.LoginFragment
import io.reactivex.rxjava3.functions.Consumer
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.server.response.HistoryData
import com.evneren.vbnine.server.response.MyProfileDataCover
import java.util.Locale

/**
 * Shared callback that runs one of several UI, request and config actions on the two
 * captured objects, picked by [op].
 */
class UiDispatcher(
    val bridgeAC: Any?,
    val op: Int,
    val bridgeBD: Any?
) : Consumer<Any> {
    /**
     * Runs once per item, and the branch never changes because op is a val. Every branch touches
     * views, so items must be delivered on the Android main thread. Each branch shadows it with
     * its cast value, so inside a branch it means the typed item, not the raw Any.
     */
    override fun accept(it: Any) {
        when (op) {
            // Op 2 turns the error into a label using the fragment's context and shows it on
            // firstInput. requireContext throws IllegalStateException when the fragment is not
            // attached, so items must arrive while it is attached.
            2 -> {
                val a = bridgeAC as ButtonFormBinding
                val b = bridgeBD as ChangePasswordFragment
                val it = it as ValidationError
                with(a) {
                    firstInput.setValidateError(UiUtils.toValidateLabel(b.requireContext(), it))
                }
            }
            // Op 6 follows the same pattern as op 2, but it shows the label on inputSpinner.
            6 -> {
                val a = bridgeAC as ButtonFieldBinding
                val b = bridgeBD as VerifyPasswordFragment
                val it = it as ValidationError
                with(a) {
                    inputSpinner.setValidateError(UiUtils.toValidateLabel(b.requireContext(), it))
                }
            }
            // Op 1 follows the same pattern, showing the label on confirmInput.
            1 -> {
                val a = bridgeAC as LoginFormBinding2
                val b = bridgeBD as LoginFragment
                val it = it as ValidationError
                with(a) {
                    confirmInput.setValidateError(UiUtils.toValidateLabel(b.requireContext(), it))
                }
            }
            // Op 5 receives a string resource id, which the dialog fragment resolves and writes to
            // messageText. An id that is not a string resource makes getString throw
            // Resources.NotFoundException.
            5 -> {
                val a = bridgeAC as LottieBinding
                val b = bridgeBD as AppUpdateDialogFragment
                val it = it as Int
                with(a) {
                    messageText.text = b.getString(it)
                }
            }
            // Op 4 receives an item that carries both the selected page and the fragment to show.
            // Each of the three tabs gets its selected drawable and accent colour only when its
            // page matches. For example, page VIP gives icon2 the selected VIP drawable and label3
            // the accent colour, while the other icons and labels get unselected drawables and the
            // hint colour. A page other than HOME, PROMOTION or VIP leaves all three tabs
            // unselected.
            4 -> {
                val a = bridgeAC as DrawerBinding3
                val b = bridgeBD as MainActivity
                val it = it as DrawerItemsState
                with(a) {
                    contentBinding.apply {
                        // rightIcon pairs with label1 as the HOME tab, icon1 with label2 as
                        // PROMOTION, and icon2 with label3 as VIP. Reordering the tabs means
                        // moving both the icon condition and its label condition.
                        rightIcon.setImageDrawable(
                            b.resourceProvider().getDrawableIf(
                                R.drawable.ic_home_selected,
                                condition = it.page == MainPage.HOME,
                                falseDrawableRes = R.drawable.ic_home_unselected
                            )
                        )

                        icon1.setImageDrawable(
                            b.resourceProvider().getDrawableIf(
                                R.drawable.ic_promo_selected,
                                condition = it.page == MainPage.PROMOTION,
                                falseDrawableRes = R.drawable.ic_promo_unselected
                            )
                        )

                        icon2.setImageDrawable(
                            b.resourceProvider().getDrawableIf(
                                R.drawable.ic_vip_selected,
                                condition = it.page == MainPage.VIP,
                                falseDrawableRes = R.drawable.ic_vip_unselected
                            )
                        )

                        label1.setTextColor(
                            b.resourceProvider().getColorIf(
                                R.color.color_accent,
                                condition = it.page == MainPage.HOME,
                                falseColorRes = R.color.color_hint_text
                            )
                        )

                        label2.setTextColor(
                            b.resourceProvider().getColorIf(
                                R.color.color_accent,
                                condition = it.page == MainPage.PROMOTION,
                                falseColorRes = R.color.color_hint_text
                            )
                        )

                        label3.setTextColor(
                            b.resourceProvider().getColorIf(
                                R.color.color_accent,
                                condition = it.page == MainPage.VIP,
                                falseColorRes = R.color.color_hint_text
                            )
                        )
                    }

                    // Runs after the tab styling and swaps in the fragment carried by the same
                    // state through the activity's supportFragmentManager, so the highlighted tab
                    // and the shown content both come from one item.
                    ViewUtils.replaceFragment(
                        b.supportFragmentManager,
                        it.fragment
                    )
                }
            }
            // Op 3 gives the accent background to at most one of the two captions: captionText for
            // RECOMMENDED and actionText for HOT. Any other category gives both captions the plain
            // rounded background.
            3 -> {
                val a = bridgeAC as IntroPagerBinding
                val b = bridgeBD as HomeFragment
                val it = it as GameCategory
                with(a) {
                    captionText.background = b.account.getDrawableIf(
                        R.drawable.bg_radius_4dp_accent,
                        condition = it == GameCategory.RECOMMENDED,
                        falseDrawableRes = R.drawable.bg_radius_6dp
                    )
                    actionText.background = b.account.getDrawableIf(
                        R.drawable.bg_radius_4dp_accent,
                        condition = it == GameCategory.HOT,
                        falseDrawableRes = R.drawable.bg_radius_6dp
                    )
                }
            }
            // Op 7 fills the profile form from the response object. The user fields are read
            // through safe calls, so a null user passes null to every setEditTextText call.
            7 -> {
                val a = bridgeAC as CheckoutFormBinding2
                val b = bridgeBD as MyProfileActivity
                val it = it as MyProfileDataCover
                with(a) {
                    with(it) {
                        seventhInput.setEditTextText(user?.username)
                        fourthInput.setEditTextText(user?.name)
                        emailEditText.setEditTextText(user?.email)
                        mobileEditText.setEditTextText(user?.mobile)
                        firstInput.setEditTextText(user?.currency)

                        // Only the codes m and f map to a label. Any other value, including null,
                        // yields null, and then fifthInput keeps whatever it showed before.
                        val genderText = when (user?.gender) {
                            "m" -> b.getString(R.string.male)
                            "f" -> b. getString(R.string.female)
                            else -> null
                        }

                        if (genderText != null) {
                            // Uppercasing uses the device's default locale, so the same label can
                            // come out differently between locales, for example with the Turkish
                            // dotted i.
                            fifthInput.setEditTextText(genderText.uppercase(Locale.getDefault()))
                        }

                        // Comparing with true turns a null flag into false, so an unknown state is
                        // passed on as unverified.
                        val emailVerified = isEmailVerified == true
                        b.updateVerifiedState(emailEditText, emailVerified, isEnable = true)

                        val mobileVerified = isMobileVerified == true
                        // The isEnable argument is true here only when verifyMobile is true; null
                        // and false both pass false. The email call above always passes true.
                        b.updateVerifiedState(mobileEditText, mobileVerified, isEnable = verifyMobile == true)
                    }
                }
            }
            // Op 0 uses the same validation pattern as op 2, but the activity serves as its own
            // context, so no fragment attachment is needed.
            0 -> {
                val a = bridgeAC as ScrollFormBinding
                val b = bridgeBD as LineRegisterActivity
                val it = it as ValidationError
                with(a) {
                    countrySpinner.setValidateError(UiUtils.toValidateLabel(b, it))
                }
            }
            // Op 9 receives countdown text for the resend prompt in the mobile verification
            // dialog.
            9 -> {
                val a = bridgeAC as PromptRowBinding
                val b = bridgeBD as VerifyMobileDialogFragment
                val it = it as String
                with(a) {
                    // Shows "resend" once the countdown text is empty
                    subtitleText.text = b.resourceProvider().selectString(
                        b.getString(R.string.resend),
                        it,
                        it.isEmpty()
                    )
                    // The subtitle stays disabled while any countdown text is showing. A disabled
                    // view takes no clicks, so it becomes clickable only when the item is an empty
                    // string.
                    subtitleText.isEnabled = it.isEmpty()
                }
            }
            // Op 8 reverses the usual roles: bridgeAC is the activity and bridgeBD is the binding.
            // The boolean item drives both the card styling and the label.
            8 -> {
                val a = bridgeAC as ProfileActivity
                val b = bridgeBD as DashboardGridBinding
                val it = it as Boolean
                with(a) {
                    with(b) {
                        a.updateVerificationStyle(emailVerificationCardView, emailVerificationText, emailVerificationImageView, it)
                        // selectString picks its first argument when the flag is true, as the
                        // countdown branch also relies on. So true shows email_verified and false
                        // shows verify_email.
                        emailVerificationText.text = a.resourceProvider().selectString(
                            a.getString(R.string.email_verified),
                            a.getString(R.string.verify_email),
                            it
                        )
                    }
                }
            }

            else -> {
                // Any op outside 0 to 9 lands here and fills the history detail panel in the
                // drawer header from one record. The steps run in order: close the inner drawer,
                // hide the optional rows, re-show and fill the rows for the record's type, then
                // colour the status.
                val a = bridgeAC as DrawerBinding2
                val b = bridgeBD as HistoryActivity
                val it = it as HistoryData
                with(a) {
                    with(navHeader) {
                        innerDrawer.closeDrawer()

                        // The panel is reused for every record, so every optional row is hidden
                        // first and each type branch below re-shows only its own rows. Without
                        // this, a row such as rankLayout from a VIP record would stay visible on a
                        // later deposit record.
                        walletLayout.visibility = View.GONE
                        fromToWalletLayout.visibility = View.GONE
                        promotionLayout.visibility = View.GONE
                        methodLayout.visibility = View.GONE
                        nameLayout.visibility = View.GONE
                        conversionRateLayout.visibility = View.GONE
                        conversionAmountLayout.visibility = View.GONE
                        targetAchievedLayout.visibility = View.GONE
                        gameLayout.visibility = View.GONE
                        betLayout.visibility = View.GONE
                        transactionLayout.visibility = View.GONE
                        transactionIdLayout.visibility = View.GONE
                        turnoverLayout.visibility = View.GONE
                        totalRecordLayout.visibility = View.GONE
                        totalBetLayout.visibility = View.GONE
                        totalPayoutLayout.visibility = View.GONE
                        totalWinLossLayout.visibility = View.GONE
                        rankLayout.visibility = View.GONE
                        currencyLayout.visibility = View.GONE
                        giftTypeLayout.visibility = View.GONE
                        dayLayout.visibility = View.GONE
                        idLayout.visibility = View.GONE
                        transactionDateLayout.visibility = View.GONE
                        statusLayout.visibility = View.GONE

                        // The title is historyName with surrounding whitespace trimmed; a null
                        // name stays null.
                        historyTypeTextView.text = it.historyName?.trim()
                        // Resetting the label before the type switch keeps a label set by an
                        // earlier bet or report record from carrying over to types that use the
                        // default.
                        amountLabel.text = b.getString(R.string.amount)

                        // The type string picks which rows appear. A type that matches no branch
                        // leaves every optional row hidden.
                        when (it.type) {
                            "deposit" -> {
                                amountLayout.visibility = View.VISIBLE
                                // A null amount is formatted as 0.0. Deposits and the other
                                // fiat-style types pass the record's currency and a digits
                                // argument of 2.
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, it.currency, 2)

                                walletLayout.visibility = View.VISIBLE
                                walletTextView.text = it.wallet ?: "-"

                                promotionLayout.visibility = View.VISIBLE
                                promotionTextView.text = it.promoName ?: "-"

                                idLayout.visibility = View.VISIBLE
                                idTextView.text = it.id ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "withdraw" -> {
                                amountLayout.visibility = View.VISIBLE
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, it.currency, 2)

                                walletLayout.visibility = View.VISIBLE
                                walletTextView.text = it.wallet ?: "-"

                                methodLayout.visibility = View.VISIBLE
                                // Joins bank name, holder name and account number with single
                                // spaces and ends with a trailing space. These parts have no dash
                                // fallback.
                                methodTextView.text = it.bankName + " " + it.bankHolderName + " " + it.bankAccNo + " "

                                idLayout.visibility = View.VISIBLE
                                idTextView.text = it.id ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "crypto_transfer" -> {
                                amountLayout.visibility = View.VISIBLE
                                // Crypto transfers pass no currency and a digits argument of 3,
                                // both for the amount here and for the converted amount below.
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, null, 3)

                                nameLayout.visibility = View.VISIBLE
                                nameTextView.text = it.name ?: "-"

                                conversionRateLayout.visibility = View.VISIBLE
                                // The conversion rate is shown as the string it arrives in,
                                // without amount formatting.
                                conversionRateTextView.text = it.cryptoConversionRate ?: "-"

                                conversionAmountLayout.visibility = View.VISIBLE
                                conversionAmountTextView.text = UiUtils.formatAmountDigits(it.convertedAmount ?: 0.0, null, 3)

                                idLayout.visibility = View.VISIBLE
                                idTextView.text = it.id ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "transfer" -> {
                                amountLayout.visibility = View.VISIBLE
                                // Wallet transfers also pass three digits and no currency. The
                                // source and target wallets share one row.
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, null, 3)

                                fromToWalletLayout.visibility = View.VISIBLE
                                fromWalletTextView.text = it.fromWallet ?: "-"
                                toWalletTextView.text = it.toWallet ?: "-"

                                idLayout.visibility = View.VISIBLE
                                idTextView.text = it.id ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "user_promotion" -> {
                                // Only user_promotion, bet, report, spin_result and
                                // attendance_gift set amountLabel. Other types show "Amount".
                                amountLabel.text = b.getString(R.string.target_amount)
                                amountLayout.visibility = View.VISIBLE
                                // The amount row for promotions shows targetAmount, not amount.
                                amountTextView.text = UiUtils.formatAmountDigits(it.targetAmount ?: 0.0, it.currency, 2)

                                promotionLayout.visibility = View.VISIBLE
                                // Joins the promotion name and id with a hash, so promoName
                                // Welcome and id 17 give Welcome #17. For this type the id appears
                                // here, not in idLayout.
                                promotionTextView.text = it.promoName + " #" + it.id

                                targetAchievedLayout.visibility = View.VISIBLE
                                // Progress toward the target is read from turnoverAmount and
                                // formatted like the target.
                                targetAchievedTextView.text = UiUtils.formatAmountDigits(it.turnoverAmount ?: 0.0, it.currency, 2)

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "bet" -> {
                                amountLabel.text = b.getString(R.string.win_loss)
                                amountLayout.visibility = View.VISIBLE
                                // Bets show winLossAmount in the amount row under the win_loss
                                // label, while the stake goes to betLayout.
                                amountTextView.text = UiUtils.formatAmountDigits(it.winLossAmount ?: 0.0, it.currency, 2)

                                gameLayout.visibility = View.VISIBLE
                                // The game row shows the provider field.
                                gameTextView.text = it.provider ?: "-"

                                betLayout.visibility = View.VISIBLE
                                betTextView.text = UiUtils.formatAmountDigits(it.betAmount ?: 0.0, it.currency, 2)

                                idLayout.visibility = View.VISIBLE
                                idTextView.text = it.id ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "rebate" -> {
                                amountLayout.visibility = View.VISIBLE
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, it.currency, 2)

                                transactionLayout.visibility = View.VISIBLE
                                transactionTextView.text = it.transactionType ?: "-"

                                transactionIdLayout.visibility = View.VISIBLE
                                transactionIdTextView.text = it.transactionId ?: "-"

                                turnoverLayout.visibility = View.VISIBLE
                                turnoverTextView.text = UiUtils.formatAmountDigits(it.turnoverAmount ?: 0.0, it.currency, 2)

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "report" -> {
                                // Reports are totals, so this branch shows no id, date or status
                                // rows, and the status colour step below leaves the colour
                                // unchanged for this type.
                                amountLabel.text = b.getString(R.string.total_turnover)
                                amountLayout.visibility = View.VISIBLE
                                amountTextView.text = UiUtils.formatAmountDigits(it.totalTurnover ?: 0.0, it.currency, 2)

                                walletLayout.visibility = View.VISIBLE
                                walletTextView.text = it.wallet ?: "-"

                                totalRecordLayout.visibility = View.VISIBLE
                                // totalNoBet is formatted the same way as the money totals, with
                                // the currency and two digits.
                                totalRecordTextView.text = UiUtils.formatAmountDigits(it.totalNoBet ?: 0.0, it.currency, 2)

                                totalBetLayout.visibility = View.VISIBLE
                                totalBetTextView.text = UiUtils.formatAmountDigits(it.totalBet ?: 0.0, it.currency, 2)

                                totalPayoutLayout.visibility = View.VISIBLE
                                totalPayoutTextView.text = UiUtils.formatAmountDigits(it.totalPayout ?: 0.0, it.currency, 2)

                                totalWinLossLayout.visibility = View.VISIBLE
                                totalWinLossTextView.text = UiUtils.formatAmountDigits(it.totalWinLoss ?: 0.0, it.currency, 2)
                            }
                            "spin_result" -> {
                                amountLabel.text = b.getString(R.string.gift)
                                amountLayout.visibility = View.VISIBLE
                                // The gift value is shown as given, without amount formatting or a
                                // dash fallback.
                                amountTextView.text = it.gift

                                giftTypeLayout.visibility = View.VISIBLE
                                giftTypeTextView.text = it.giftType ?: "-"

                                nameLayout.visibility = View.VISIBLE
                                nameTextView.text = it.name ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "bonus_referral" -> {
                                amountLayout.visibility = View.VISIBLE
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, it.currency, 2)

                                currencyLayout.visibility = View.VISIBLE
                                currencyTextView.text = it.currency ?: "-"

                                giftTypeLayout.visibility = View.VISIBLE
                                // Referral bonuses use the gift type row for transactionType and
                                // the id row for transactionId rather than id.
                                giftTypeTextView.text = it.transactionType ?: "-"

                                idLayout.visibility = View.VISIBLE
                                idTextView.text = it.transactionId ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "attendance_gift" -> {
                                amountLabel.text = b.getString(R.string.gift)
                                amountLayout.visibility = View.VISIBLE
                                // Attendance gifts show the gift name in the amount row and the
                                // day number in its own row.
                                amountTextView.text = it.name ?: "-"

                                dayLayout.visibility = View.VISIBLE
                                dayTextView.text = it.day.toString()

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.createdAt ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "vip_turnover_bonus" -> {
                                amountLayout.visibility = View.VISIBLE
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, it.currency, 2)

                                rankLayout.visibility = View.VISIBLE
                                rankTextView.text = it.rankName ?: "-"

                                currencyLayout.visibility = View.VISIBLE
                                currencyTextView.text = it.currency ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                // Both VIP bonus types fill the date row from date rather than
                                // createdAt.
                                dateTextView.text = it.date ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                            "vip_deposit_bonus" -> {
                                amountLayout.visibility = View.VISIBLE
                                amountTextView.text = UiUtils.formatAmountDigits(it.amount ?: 0.0, it.currency, 2)

                                currencyLayout.visibility = View.VISIBLE
                                currencyTextView.text = it.currency ?: "-"

                                transactionDateLayout.visibility = View.VISIBLE
                                dateTextView.text = it.date ?: "-"

                                statusLayout.visibility = View.VISIBLE
                                statusTextView.text = it.status ?: "-"
                            }
                        }

                        // Maps the numeric status code to a colour for each type, because the same
                        // code means different things across types. For example, code 2 is pending
                        // for deposit, processing for transfer and rejected for user_promotion. A
                        // code not listed for a type gives grey, and report or unknown types give
                        // null.
                        val statusColorRes = when (it.type) {
                            "deposit", "withdraw" ->
                                when (it.statusCode) {
                                    0 -> R.color.history_status_approved
                                    1 -> R.color.history_status_rejected
                                    2 -> R.color.history_status_pending
                                    3 -> R.color.history_status_processing
                                    else -> R.color.color_grey_9E
                                }

                            "transfer" ->
                                when (it.statusCode) {
                                    0 -> R.color.history_status_approved
                                    1 -> R.color.history_status_rejected
                                    2 -> R.color.history_status_processing
                                    else -> R.color.color_grey_9E
                                }

                            "user_promotion" ->
                                when (it.statusCode) {
                                    // For promotions, codes 1 and 2 both show as rejected, and
                                    // codes 3 and 4 both show as closed.
                                    0 -> R.color.history_status_processing
                                    1 -> R.color.history_status_rejected
                                    2 -> R.color.history_status_rejected
                                    3 -> R.color.history_status_closed
                                    4 -> R.color.history_status_closed
                                    5 -> R.color.history_status_pending
                                    6 -> R.color.history_status_approved
                                    else -> R.color.color_grey_9E
                                }

                            "bet" ->
                                when (it.statusCode) {
                                    0 -> R.color.history_status_approved
                                    1 -> R.color.history_status_rejected
                                    else -> R.color.color_grey_9E
                                }

                            "rebate", "spin_result", "attendance_gift",
                            "vip_turnover_bonus", "vip_deposit_bonus" ->
                                when (it.statusCode) {
                                    0 -> R.color.history_status_approved
                                    1 -> R.color.history_status_rejected
                                    2 -> R.color.history_status_pending
                                    else -> R.color.color_grey_9E
                                }

                            "bonus_referral" ->
                                when (it.statusCode) {
                                    0 -> R.color.history_status_approved
                                    else -> R.color.color_grey_9E
                                }

                            "report" -> null // keep default

                            else -> null
                        }

                        // A null colour leaves through return@with, which exits only the inner
                        // navHeader block. The status text then keeps its current colour for
                        // report and unknown types.
                        val color = statusColorRes ?: return@with
                        // The colour is applied through the activity's own binding, and the
                        // activity's resource provider resolves it from the resource id.
                        b.binding.navHeader.statusTextView.setTextColor(b.resourceProvider().getColor(color))
                    }
                }
            }
        }
    }
}

/*
 * Drives the wallet's screens and dialogs the way a member would, on top of AppTest, so each test
 * gets a fresh backend and app. A test either walks from the app's start (main screen, drawer
 * login, then the drawer's Wallet row) or signs in through the login view model and builds one
 * screen directly. WalletScreens holds the shared steps: tapTo, clickRow, tap and pickWallet each
 * act on a view, then wait on the main looper for the started screen, the laid-out row or the
 * dismissed dialog. Each test then checks what the UI shows, such as texts, toasts and drawers,
 * and what the backend holds, such as balances and history records.
 */
package com.evneren.vbnine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityWalletBinding
import app.binding.ActivityTransferBinding
import app.binding.WithdrawBinding
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import app.bankdialog.HistoryFragment
import app.bankdialog.WalletTransferDialog
import app.bankdialog.DateRangePickerDialog
import app.binding.DialogFragmentDateRangePickerBinding
import app.bankdialog.ImportantNoticeFragment
import app.bankdialog.TransferPromotionDetailFragment
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wallet's jobs, each from a signed-in member on the screen the app's navigation opens. */
abstract class WalletScreens : AppTest() {

    /** The private binding field of a screen or dialog (they keep their views there). */
    inline fun <reified B> Any.binding(): B =
        javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as B

    /** Clicks the row at [position] of [list] once it is laid out. */
    fun clickRow(list: RecyclerView, position: Int) {
        // Waiting for the row to exist comes first: with too few items,
        // findViewHolderForAdapterPosition below returns null and the !! throws.
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        // Printed so a failing click shows how many rows there were and which layout manager held
        // them.
        println("[rows] ${list.adapter?.itemCount} manager=${list.layoutManager}")
        // Robolectric does not lay out on its own, and a list that has never been laid out has no
        // view holders; measuring at a fixed 1080 by 1920 binds only the rows that fit that
        // height, so position must be one of those.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The click goes to the row's itemView, where an adapter's click listener is normally set.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Null until some toast has been shown in this test; later toasts replace the text, so only
     * the newest one can be checked.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Steps [drawer]'s slide as frames would (Robolectric draws none) until [panel] is open, or shut when [open] is false. */
    fun waitForDrawer(drawer: androidx.drawerlayout.widget.DrawerLayout, panel: View, open: Boolean = true) = waitUntil {
        // Advancing the main looper's clock by 50 ms runs the drawer's posted animation steps as
        // if time had passed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        // computeScroll moves the drawer one step further through its settle, which would
        // otherwise happen only when a frame is drawn.
        drawer.computeScroll()
        // waitUntil gives up silently after its timeout, so the callers' later assertions are what
        // fail when the drawer never reaches the wanted state.
        drawer.isDrawerOpen(panel) == open
    }

    /** The main screen that [walletFromTheDrawer] went through. */
    lateinit var main: com.evneren.vbnine.module.main.ui.activity.MainActivity

    /** The wallet screen as the drawer's Wallet row started it (to open it anew). */
    lateinit var walletIntent: Intent

    /** From the start: the main screen, member01 signed in through the drawer's login dialog, then the drawer's Wallet row. */
    fun walletFromTheDrawer(): WalletActivity {
        // Goes through the launcher, the custom splash and the region dialog to a built main
        // screen.
        main = startToMain(app)
        // Only once the home fragment has its view does the test move on to the drawer's login.
        waitUntil { main.supportFragmentManager.fragments.any { it is app.home.HomeFragment && it.view != null } }
        // Submits member01 with the default password through the login dialog the drawer opens.
        loginWithTheDrawersDialog(main)
        // The drawer lists its Wallet row once the member is signed in.
        return tapTo(drawerRowShowing(main, app.getString(R.string.wallet)), WalletActivity::class.java).also { walletIntent = it.intent }
    }

    /** Taps [view] and builds the screen it starts, which must be a [cls]. */
    fun <T : Activity> tapTo(view: View, cls: Class<T>): T {
        // Drains the started-activity queue so the intent read after the click is the one this
        // click started, not one left over from earlier steps.
        while (shadowOf(app).nextStartedActivity != null) Unit
        view.performClick()
        var next: Intent? = null
        // Polls the queue until the click's screen start shows up, or for up to the default ten
        // seconds.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        // Fails with both class names if the click started some other screen, or none at all
        // (null).
        assertEquals(cls.name, next?.component?.className)
        // Builds the screen from the exact intent, so any extras the app passed reach it.
        return open(cls, next!!)
    }


    @org.junit.Before
    fun logToOutput() {
        // Sends android.util.Log output to standard output, so the app's own logs show in the test
        // run.
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @org.junit.After
    fun printToasts() {
        // Prints how many toasts appeared and the last one, to help read a failed run.
        println("[toasts] " + org.robolectric.shadows.ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast())
    }

    /** When each view was last tapped through [tap]. */
    private val tapped = mutableMapOf<View, Long>()

    /** Taps [view] once the app takes a tap on it again: its clicks are throttled to one per half second. */
    fun tap(view: View) {
        // A view tapped for the first time has no entry, and 0 makes the check pass at once; after
        // the ten second timeout the tap goes ahead anyway.
        waitUntil { System.currentTimeMillis() - (tapped[view] ?: 0L) > 500 }
        // Stored before the click, so the next tap on the same view waits a full half second from
        // this moment.
        tapped[view] = System.currentTimeMillis()
        view.performClick()
    }

    /** Opens a wallet picker of the transfer form, picks the game type at [type] and then its wallet named [wallet]. */
    fun pickWallet(screen: TransferActivity, field: View, type: Int, wallet: String) {
        // Tapping the form field opens the picker, and the tap goes through the throttle.
        tap(field)
        waitUntil { screen.supportFragmentManager.fragments.any { it is WalletTransferDialog && it.isResumed } }
        // The newest resumed picker is taken, so a dialog from an earlier pick that is still
        // attached is never the one used.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<WalletTransferDialog>().last { it.isResumed }
        // The game type rows come first; picking one fills contentLayout with that type's wallets.
        clickRow(dialog.binding.recyclerView, type)
        // The wallet rows are direct children of contentLayout, matched on the exact provider name
        // text, so case matters.
        fun row() = (0 until dialog.binding.contentLayout.childCount).map { dialog.binding.contentLayout.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.providerNameTextView)?.text?.toString() == wallet }
        waitUntil { row() != null }
        row()!!.performClick()
        // Waiting until the dialog is removed keeps the next pickWallet call from finding this one
        // as still resumed.
        waitUntil { !dialog.isAdded }
    }
}

/**
 * Jobs reached from the wallet screen itself: revealing and restoring the balance, the history
 * detail drawer and live chat.
 */
class WalletJobsTest : WalletScreens() {
    @Test
    fun walletTransfersEveryGameWalletBackToMainAndShowsTheNewBalance() {
        val binding = walletFromTheDrawer().binding<ActivityWalletBinding>()
        // The wallet has loaded: the balance shows masked.
        waitUntil { binding.balanceTextView.text.contains("******") }
        // Moves every game wallet back to main; the seeded game wallets hold 50 in total.
        binding.restoreImageView.performClick()
        // 1,000 in main plus the 50 moved back gives MYR 1,050.00.
        waitUntil { binding.balanceTextView.text.toString() == "MYR 1,050.00" }
        assertEquals("MYR 1,050.00", binding.balanceTextView.text.toString())
        // The backend agrees with the screen: main now holds 1050.
        assertEquals(1050.0, backend.balance("member01"))
        assertEquals("MYR 50.00 moved to the main wallet.", toast())
    }

    @Test
    fun walletListsTheLatestHistoryAndOpensAndClosesARecordsDetail() {
        val wallet = walletFromTheDrawer()
        val binding = wallet.binding<ActivityWalletBinding>()
        clickRow(binding.recyclerView, 1) // the seed deposit, below the seed transfer
        waitForDrawer(binding.drawerTwo, binding.navigationView)
        // The assertion message is the list of shown texts, so a failure prints what the detail
        // actually showed.
        assertTrue(shownTexts(binding.historyDetailLayout.root).toString(), shownTexts(binding.historyDetailLayout.root).containsAll(listOf("MYR 1,050.00", "main", "approved")))
        // The close button sits in the drawer's included header layout (drawerLayout here is a
        // binding, not the DrawerLayout view).
        binding.drawerLayout.closeImageView.performClick()
        waitForDrawer(binding.drawerTwo, binding.navigationView, open = false)
        assertTrue(!binding.drawerTwo.isDrawerOpen(binding.navigationView))
    }

    @Test
    fun walletDetailOfAPromotionOpenedAfterADepositShowsNoAmount() {
        val m = backend.store.findMember("member01")!!
        // Added before the wallet loads, so the newest-first list reads: promotion, seed transfer,
        // seed deposit.
        backend.store.record(m) { stubs.server.Record(it, "user_promotion", 2.5, "approved", System.currentTimeMillis(), wallet = "livey", promoName = "Live Casino Cashback 5%") }
        val binding = walletFromTheDrawer().binding<ActivityWalletBinding>()
        val detail = binding.historyDetailLayout
        // A row first laid out by the tap takes taps once the main looper has run: each is tapped until its detail fills.
        waitUntil { clickRow(binding.recyclerView, 2); detail.amountTextView.text.toString() == "MYR 1,050.00" } // the seed deposit, below the promotion and the seed transfer
        waitForDrawer(binding.drawerTwo, binding.navigationView)
        // A deposit's detail shows its amount row.
        assertEquals(View.VISIBLE, detail.amountLayout.visibility)
        binding.drawerLayout.closeImageView.performClick()
        waitForDrawer(binding.drawerTwo, binding.navigationView, open = false)
        waitUntil { clickRow(binding.recyclerView, 0); detail.statusLayout.visibility == View.GONE } // the promotion, whose detail has no status row
        waitForDrawer(binding.drawerTwo, binding.navigationView)
        // A promotion's detail hides the amount row, even though the deposit was shown in the same
        // detail layout just before.
        assertEquals(View.GONE, detail.amountLayout.visibility)
    }

    @Test
    fun walletLiveChatOpensTheLiveChatScreen() {
        // Signs in without going through the start: the login view model saves the member in the
        // session directly.
        signIn()
        // Built straight from a plain intent, not reached through the drawer.
        val wallet = open(WalletActivity::class.java)
        wallet.binding<ActivityWalletBinding>().drawerLayout.liveChatButton.performClick()
        var next: Intent? = null
        // Only the class of the started screen is checked; the live chat screen itself is not
        // built.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(com.evneren.vbnine.module.main.ui.activity.LiveChatActivity::class.java.name, next?.component?.className)
    }
}

/**
 * Withdrawals from the member's main wallet to a bank account, including one refused for being too
 * small.
 */
class WalletWithdrawTest : WalletScreens() {
    /** From the start (which loads the master data the withdraw screen reads), the signed-in member's withdraw screen. */
    fun openWithdraw(): Pair<WithdrawActivity, WithdrawBinding> {
        startToMain(app)
        signIn()
        // With the session already holding the member, the withdraw screen is built directly.
        val screen = open(WithdrawActivity::class.java)
        return screen to screen.binding<WithdrawBinding>()
    }

    /** Taps the member's first bank account, once the list shows it selected. */
    private fun pickBank(binding: WithdrawBinding) {
        // The first bank account row; the list has to show it selected before the form can use it.
        clickRow(binding.itemList, 0)
        // The click is handled by the app after the tap, so the adapter's selectedPosition is
        // polled instead of being read once.
        waitUntil { (binding.itemList.adapter as app.ui.ItemListAdapter<*>).selectedPosition == 0 }
    }

    @Test
    fun withdrawSendsTheAmountToTheChosenBankAccountAndTheWalletShowsTheNewBalance() {
        // Reached as a member would: start, drawer login, wallet, then the wallet's Withdraw
        // button.
        val binding = tapTo(walletFromTheDrawer().binding<ActivityWalletBinding>().withdrawLayout, WithdrawActivity::class.java).binding<WithdrawBinding>()
        pickBank(binding)
        // The amount input sits inside the compound spinner's own binding.
        binding.amountSpinner.binding.inputField.setText("100")
        binding.submitButton.performClick()
        waitUntil { toast()?.contains("is being processed") == true }
        // 1,000 less the 100 withdrawn leaves 900.
        assertEquals(900.0, backend.balance("member01"))
        // The member's first history record is the newest one, the withdrawal just made.
        assertEquals("withdraw", backend.store.findMember("member01")!!.history.first().type)
        // A wallet opened anew shows the new balance once the member reveals it.
        val wallet = open(WalletActivity::class.java, walletIntent).binding<ActivityWalletBinding>()
        // A wallet built anew from the saved intent shows its balance masked at first.
        waitUntil { wallet.balanceTextView.text.contains("******") }
        // Tapping the balance layout reveals it: MYR 900.00, the same as the backend's main
        // wallet.
        wallet.balanceLayout.performClick()
        waitUntil { wallet.balanceTextView.text.toString() == "MYR 900.00" }
        assertEquals("MYR 900.00", wallet.balanceTextView.text.toString())
    }

    @Test
    fun withdrawBelowTheMinimumIsRefusedAndKeepsTheBalance() {
        val (_, binding) = openWithdraw()
        pickBank(binding)
        // 20 is under the minimum withdrawal, so the request is refused.
        binding.amountSpinner.binding.inputField.setText("20")
        binding.submitButton.performClick()
        // The refusal may show as a text on the form or as a toast, so both are searched.
        waitUntil { (shownTexts(binding.root) + listOfNotNull(toast())).any { it.contains("minimum withdrawal") } }
        println("[withdraw] refused: toast=${toast()} texts=${shownTexts(binding.root)}")
        assertTrue((shownTexts(binding.root) + listOfNotNull(toast())).any { it.contains("minimum withdrawal") })
        // Nothing was taken: the main wallet still holds 1000.
        assertEquals(1000.0, backend.balance("member01"))
    }
}

/**
 * Transfers between game wallets, the promotion linked to the to wallet, and the auto transfer
 * switch.
 */
class WalletTransferTest : WalletScreens() {
    /** Waits until the transfer screen has its transfer data (the wallets its pickers list). */
    private fun loaded(screen: TransferActivity) {
        // Kotlin keeps a by-lazy property in a field named with $delegate; reading value creates
        // the view model if the screen has not done so yet.
        val viewModel = (screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value as app.transfer.AutoTransferViewModel2
        // The pickers list wallets from transferData, so picking before it arrives finds no rows.
        waitUntil { viewModel.transferData.value != null }
    }

    /** Picks the from and to wallets (game type index and wallet name), types [amount] and submits. */
    private fun transfer(screen: TransferActivity, binding: ActivityTransferBinding, from: Pair<Int, String>, to: Pair<Int, String>, amount: String) {
        // spinnerFour is the from wallet field and spinnerFive the to wallet field.
        pickWallet(screen, binding.spinnerFour.binding.inputField, from.first, from.second)
        pickWallet(screen, binding.spinnerFive.binding.inputField, to.first, to.second)
        binding.spinnerOne.binding.inputField.setText(amount)
        // Submitted through tap, because a second transfer can follow within half a second of the
        // first.
        tap(binding.submitButton)
    }

    @Test
    fun transfersMoveTheAmountBetweenTheChosenWalletsOneAfterAnother() {
        // Reached from the wallet's Transfer button after the drawer login.
        val screen = tapTo(walletFromTheDrawer().binding<ActivityWalletBinding>().transferLayout, TransferActivity::class.java)
        val binding = screen.binding<ActivityTransferBinding>()
        loaded(screen)
        // Game type 1 holds LiveY and type 2 holds SportZ; the toast names the wallets in lower
        // case.
        transfer(screen, binding, 1 to "LiveY", 2 to "SportZ", "20") // from Live Casino, to Sports
        waitUntil { toast() == "MYR 20.00 moved from livey to sportz." }
        // LiveY starts with 50 and SportZ with 0: 50 - 20 = 30 and 0 + 20 = 20.
        assertEquals(30.0 to 20.0, backend.balance("member01", "livey") to backend.balance("member01", "sportz"))
        // The form is ready for the next transfer: its wallets are cleared, and no field reports a missing value.
        waitUntil { binding.spinnerFour.binding.inputField.text.isEmpty() && binding.spinnerFive.binding.inputField.text.isEmpty() }
        // A form that was cleared but still validated would show an is required message; none may
        // appear.
        assertTrue(shownTexts(binding.root).none { it.endsWith("is required") })
        transfer(screen, binding, 1 to "LiveY", 2 to "SportZ", "5")
        waitUntil { toast() == "MYR 5.00 moved from livey to sportz." }
        // A second transfer of 5 on the same form: 30 - 5 = 25 and 20 + 5 = 25.
        assertEquals(25.0 to 25.0, backend.balance("member01", "livey") to backend.balance("member01", "sportz"))
    }

    @Test
    fun promotionMoreInfoShowsTheDetailOfTheToWalletsPromotion() {
        signIn()
        val screen = open(TransferActivity::class.java)
        val binding = screen.binding<ActivityTransferBinding>()
        loaded(screen)
        pickWallet(screen, binding.spinnerFive.binding.inputField, 0, "SlotX") // which has promotions
        // The More info link appears only once a promotion is linked to the picked to wallet.
        waitUntil { binding.moreInfoTextView.visibility == View.VISIBLE }
        binding.moreInfoTextView.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is TransferPromotionDetailFragment && it.view != null } }
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<TransferPromotionDetailFragment>().first()
        // Printed so a failure shows the promotion field's text and what the detail showed.
        println("[promotion] promo=${binding.spinnerThree.binding.inputField.text} detail=${shownTexts(detail.requireView())}")
        assertTrue(shownTexts(detail.requireView()).contains("Welcome Bonus 100%"))
        val web = detail.binding!!.promotionWebView
        // Robolectric's web view records the last HTML passed to loadDataWithBaseURL instead of
        // rendering it.
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        // The promotion's description is loaded into the web view as HTML data.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL!!.data.contains("100% bonus"))
    }

    @Test
    fun autoTransferCardTurnsTheMembersAutoTransferOn() {
        signIn()
        val screen = open(TransferActivity::class.java)
        val binding = screen.binding<ActivityTransferBinding>()
        loaded(screen)
        // The whole card toggles the switch, not only the switch itself.
        binding.autoTransferCardView.performClick()
        waitUntil { binding.switchView.isChecked }
        println("[auto] switch=${binding.switchView.isChecked} toast=${toast()}")
        // The backend has saved auto transfer as on for member01.
        assertTrue(backend.store.findMember("member01")!!.autoTransfer)
        assertTrue(binding.switchView.isChecked)
    }
}

/**
 * The history screen: its list, the detail drawer, the type picker and the date range filter.
 */
class WalletHistoryTest : WalletScreens() {
    /** From the start, the wallet's History button. */
    private fun historyFromTheWallet(): HistoryActivity =
        tapTo(walletFromTheDrawer().binding<ActivityWalletBinding>().historyLayout, HistoryActivity::class.java)

    @Test
    fun historyListsTheMembersRecordsAndShowsOneInDetail() {
        val screen = historyFromTheWallet()
        // The list sits in a HistoryFragment, whose binding is null until its view exists.
        waitUntil { screen.supportFragmentManager.fragments.any { it is HistoryFragment && it.binding != null } }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first()
        clickRow(fragment.binding!!.recyclerView, 0) // the seed deposit
        // The screen's root is the DrawerLayout that holds the detail panel.
        waitForDrawer(screen.binding.root, screen.binding.historyDetailDrawerView)
        // Its type, amount, wallet, promotion (none), id, date and status.
        val record = backend.store.findMember("member01")!!.history.first { it.type == "deposit" }
        // The order is the detail's text views from top to bottom; - stands for no promotion, and
        // Store.dateTime formats the time the way the detail shows it.
        assertEquals(listOf("Deposit", "Amount", "MYR 1,050.00", "main", "-", record.id.toString(), stubs.server.Store.dateTime(record.createdAt), "approved"),
            shownTexts(screen.binding.historyDetailLayout.root))
    }

    @Test
    fun historyTypePickerListsOnlyThatTypesRecords() {
        val m = backend.store.findMember("member01")!!
        // A pending withdrawal from the main wallet to the member's first bank account, so the
        // Withdrawal filter has exactly one record.
        backend.store.record(m) { stubs.server.Record(it, "withdraw", 100.0, "pending", System.currentTimeMillis(), wallet = stubs.server.MAIN, bank = m.banks[0]) }
        // record returns the new Record, whose id the promotion's row and detail show.
        val bonus = backend.store.record(m) { stubs.server.Record(it, "user_promotion", 2.5, "approved", System.currentTimeMillis(), wallet = "livey", promoName = "Live Casino Cashback 5%") }
        val screen = historyFromTheWallet()
        // The history opens filtered to Deposit.
        waitUntil { screen.binding.filterView.getEditTextText() == "Deposit" }
        /** Picks the type at [position], [name], opens its one record and waits for its detail to show [shown]; the record's row. */
        fun pick(position: Int, name: String, shown: String): View {
            // Drained first so the picker intent found below comes from this tap.
            while (shadowOf(app).nextStartedActivity != null) Unit
            var next: Intent? = null
            // Tapped until the picker starts: the filter takes one tap in half a second, timed on a busy thread.
            waitUntil { tap(screen.binding.filterView.binding.inputField); shadowOf(app).nextStartedActivity?.also { next = it } != null }
            // The picker screen is built from the intent the filter started.
            val picker = open(SpinnerPickerActivity::class.java, next!!)
            clickRow(picker.findViewById(R.id.recyclerView)!!, position)
            var list: RecyclerView? = null
            // Done only once the filter shows the picked name and the list holds a single row, the
            // one record of that type.
            waitUntil {
                list = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().lastOrNull()?.binding?.recyclerView
                screen.binding.filterView.getEditTextText() == name && list?.adapter?.itemCount == 1
            }
            clickRow(list!!, 0)
            // The detail drawer is waited open before its texts are read.
            waitForDrawer(screen.binding.root, screen.binding.historyDetailDrawerView)
            // shown is one text the detail gives only for this record, so the wait cannot pass on
            // a previous record's detail.
            waitUntil { shownTexts(screen.binding.historyDetailLayout.root).contains(shown) }
            assertEquals(name, screen.binding.historyDetailLayout.historyTypeTextView.text.toString())
            // The first child is the record's row, since the list holds only one.
            return list!!.getChildAt(0)
        }
        // Reads the texts of the given detail views in the given order; each id must exist in the
        // detail layout, or the !! throws.
        fun detail(vararg ids: Int) = ids.map { screen.binding.historyDetailLayout.root.findViewById<android.widget.TextView>(it)!!.text.toString() }
        // A promotion's row names it and its bonus, approved in its colour; its detail its target (the bonus) and its wallet's turnover so far.
        val row = pick(3, "Promotion", "Live Casino Cashback 5% #${bonus.id}")
        assertTrue(shownTexts(row).containsAll(listOf("Live Casino Cashback 5% ${bonus.id}", "MYR 2.50", "Approved")))
        // The status text takes the approved colour from the app's resources.
        assertEquals(app.getColor(R.color.history_status_approved), row.findViewById<android.widget.TextView>(R.id.bottomRightTextView)!!.currentTextColor)
        assertEquals(listOf("Target Amount", "MYR 2.50", "MYR 120.00"), detail(R.id.amountLabel, R.id.amountTextView, R.id.targetAchievedTextView))
        // The row shows the withdrawal's wallet, amount and status; its detail the bank it goes to and its amount.
        assertTrue(shownTexts(pick(1, "Withdrawal", "Maybank Member One 112233445566 ")).containsAll(listOf("main", "MYR 100.00", "Pending")))
        assertEquals(listOf("Amount", "MYR 100.00"), detail(R.id.amountLabel, R.id.amountTextView))
    }

    @Test
    fun dateRangeReloadsTheHistoryForThePickedDays() {
        signIn()
        // A second deposit of 70, made today, that the picked range must leave out.
        backend.store.members.values.first().let { m -> backend.store.record(m) { stubs.server.Record(it, "deposit", 70.0, "approved", System.currentTimeMillis(), wallet = stubs.server.MAIN) } }
        val screen = open(HistoryActivity::class.java)
        waitUntil { screen.supportFragmentManager.fragments.any { it is HistoryFragment && it.binding != null } }
        screen.binding.dateImageView.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is DateRangePickerDialog && it.view != null } }
        // Its views are read through the dialog's private binding field.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DateRangePickerDialog>().first().binding<DialogFragmentDateRangePickerBinding>()
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -10) } // the seed deposit's day
        val picked = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.time)
        var picker: android.app.DatePickerDialog? = null
        // The from field and then the to field each get the same day, so the range is a single
        // day.
        for (field in listOf(dialog.firstInput, dialog.secondInput)) {
            field.binding.inputField.performClick()
            // The previous picker stays the latest dialog until the new one shows, so the check
            // waits for a different one.
            waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it is android.app.DatePickerDialog && it !== picker } }
            val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            picker = shown
            // Calendar and DatePicker both count months from 0, so the values pass straight
            // through.
            shown.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
            shown.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
            // The dialog shows a picked date as the field's hint.
            waitUntil { field.binding.inputField.hint?.toString() == picked }
        }
        // Applies the range and closes the dialog.
        dialog.secondButton.performClick()
        // The history screen reloads its list for the picked range.
        fun range() = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().last().getHistoryModel.value?.let { it.fromDate to it.toDate }
        // Both ends are the picked day, in the same yyyy-MM-dd form the hints show.
        waitUntil { range() == picked to picked }
        assertEquals(picked to picked, range())
        // Of the two deposits only the seed's, made that day, is listed.
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().last()
        waitUntil { shown.viewModel.historyList.value?.size == 1 }
        // Only the 1,050 seed deposit falls on that day.
        assertEquals(listOf(1050.0), shown.viewModel.historyList.value?.map { it.amount })
    }
}

/**
 * Deposits by bank transfer, online payment and crypto, plus the form's receipt, required fields
 * and important notice.
 */
class WalletDepositTest : WalletScreens() {
    @Test
    fun depositShowsTheCurrencysTabsAndTheFormOfTheFirst() {
        signIn()
        val screen = open(DepositActivity::class.java)
        // The currency has three deposit options, and the first option's form has a bank field.
        waitUntil { screen.depositOptionAdapter.value!!.itemCount == 3 && screen.formFieldMap.value?.containsKey("bank") == true }
        assertEquals(3, screen.depositOptionAdapter.value!!.itemCount)
        // The first option's form has exactly these three fields.
        assertEquals(setOf("amount", "bank", "receipt"), screen.formFieldMap.value!!.keys)
    }

    @Test
    fun depositSubmitsTheFormsAmountAndPickedBank() {
        // Reached from the wallet's Deposit button after the drawer login.
        val screen = tapTo(walletFromTheDrawer().binding<ActivityWalletBinding>().depositLayout, DepositActivity::class.java)
        fillAmountAndBank(screen, 1) // CIMB Bank, whose account the field shows
        // The bank field shows the picked bank's account number.
        assertTrue(shownTexts(screen.formFieldMap.value!!["bank"]!!).contains("8800000002"))
        screen.binding.submitButton.performClick()
        // The first amount option, 50, is what the toast reports.
        waitUntil { toast() == "Your deposit of MYR 50.00 is awaiting approval." }
        // It awaits the site's approval: the balance stays as it was.
        val record = backend.store.findMember("member01")!!.history.first()
        // The newest record names CIMB Bank and is still pending.
        assertEquals("CIMB Bank" to "pending", record.bank?.bankName to record.status)
        // A pending deposit does not change the main wallet's 1000.
        assertEquals(1000.0, backend.balance("member01"))
    }

    @Test
    fun aPaymentGatewayDepositOpensItsPaymentPageAndStaysPending() {
        val screen = tapTo(walletFromTheDrawer().binding<ActivityWalletBinding>().depositLayout, DepositActivity::class.java)
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        clickRow(screen.binding.depositOptionRecyclerView, 2) // Online payment
        // The online payment option's form holds only the amount field.
        waitUntil { screen.formFieldMap.value?.keys == setOf("amount") }
        val amount = screen.formFieldMap.value!!["amount"]!!
        // Its first amount option fills in 50.
        clickRow(amount.findViewById(R.id.recyclerView2)!!, 0)
        waitUntil { editTextIn(amount).text.toString() == "50" }
        // Submitting starts the web page screen rather than a toast.
        val page = tapTo(screen.binding.submitButton, com.evneren.vbnine.base.BaseWebViewActivity::class.java)
        // The page's address arrives as the intent's URL extra.
        val url = page.intent.getStringExtra("URL")!!
        waitUntil { shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)!!).lastLoadedUrl == url }
        // The page is fetched straight from the backend over HTTP, and it asks for the 50 just
        // submitted.
        assertTrue(java.net.URL(url).readText().contains("pay MYR 50.00"))
        val record = backend.store.findMember("member01")!!.history.first()
        // The deposit is recorded as pending, and the main wallet keeps its 1000.
        assertEquals("deposit" to "pending", record.type to record.status)
        assertEquals(1000.0, backend.balance("member01"))
    }

    @Test
    fun theCryptoPaymentTypeShowsItsCoinForm() {
        signIn()
        val screen = open(DepositActivity::class.java)
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        // Option 1 is the crypto payment type.
        clickRow(screen.binding.depositOptionRecyclerView, 1)
        waitUntil { screen.formFieldMap.value?.containsKey("crypto") == true }
        assertTrue(screen.formFieldMap.value!!.keys.containsAll(listOf("amount", "crypto")))
        // The crypto form replaces the bank field rather than adding to it.
        assertTrue("bank" !in screen.formFieldMap.value!!.keys)
    }

    @Test
    fun aPickedReceiptShowsOnItsFieldAndGoesWithTheDeposit() {
        signIn()
        val screen = open(DepositActivity::class.java)
        fillAmountAndBank(screen)
        val field = screen.formFieldMap.value!!["receipt"]!!
        // The receipt field's extra label starts the system document picker.
        field.findViewById<View>(R.id.extraLabel)!!.performClick()
        var browse: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { browse = it } != null }
        // The picker is only started, not shown: the test hands back its result itself.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, browse!!.action)
        // The document the member picks: slip.png from a documents provider.
        val slip = android.net.Uri.parse("content://documents.test/slip.png")
        val resolver = shadowOf(app.contentResolver)
        // Every read of the picked document returns these bytes.
        resolver.registerInputStreamSupplier(slip) { "receipt image".byteInputStream() }
        // _display_name is the column that holds a document's file name; it gives slip.png.
        resolver.setCursor(slip, org.robolectric.fakes.RoboCursor().apply { setColumnNames(listOf("_display_name")); setResults(arrayOf(arrayOf<Any>("slip.png"))) })
        // Delivers the picker's result to the screen as if the member had picked slip.png.
        shadowOf(screen).receiveResult(browse, Activity.RESULT_OK, Intent().setData(slip))
        // The field shows the file's name once the app has handled the result.
        waitUntil { shownTexts(field).contains("slip.png") }
        screen.binding.submitButton.performClick()
        waitUntil { toast() == "Your deposit of MYR 50.00 is awaiting approval." }
        // The backend received the receipt under its file name.
        assertEquals("slip.png", backend.store.findMember("member01")!!.history.first().receipt)
    }

    @Test
    fun aPickedReceiptWhoseContentCannotBeReadIsNotAttachedAndNoDepositIsRequested() {
        signIn()
        val screen = open(DepositActivity::class.java)
        // The receipt field exists once the first option's form has loaded.
        waitUntil { screen.formFieldMap.value?.containsKey("receipt") == true }
        val field = screen.formFieldMap.value!!["receipt"]!!
        var browse: Intent? = null
        // The label is throttled like other clicks, so it is tapped until the picker intent
        // appears.
        waitUntil { tap(field.findViewById(R.id.extraLabel)!!); shadowOf(app).nextStartedActivity?.also { browse = it } != null }
        // slip.png copies to the app's downloads, then its content can no longer be read.
        val slip = android.net.Uri.parse("content://documents.test/slip.png")
        val resolver = shadowOf(app.contentResolver)
        // Counts how many times the document is opened.
        var opened = 0
        resolver.registerInputStreamSupplier(slip) {
            // Only the first open returns bytes; each later open gives a stream whose read throws
            // IOException.
            if (opened++ == 0) "receipt image".byteInputStream() else object : java.io.InputStream() { override fun read(): Int = throw java.io.IOException("gone") }
        }
        resolver.setCursor(slip, org.robolectric.fakes.RoboCursor().apply { setColumnNames(listOf("_display_name")); setResults(arrayOf(arrayOf<Any>("slip.png"))) })
        shadowOf(screen).receiveResult(browse, Activity.RESULT_OK, Intent().setData(slip))
        // Runs the app's handling of the result on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // An unreadable receipt is not shown on its field.
        assertTrue(!shownTexts(field).contains("slip.png"))
        // No deposit request was built, so nothing would be sent.
        assertEquals(null, screen.depositRequestRelay.value)
    }

    /** Taps the first amount option (50) and picks the bank at [bank] in the option picker. */
    private fun fillAmountAndBank(screen: DepositActivity, bank: Int = 0) {
        // The bank field appears once the first option's form has loaded.
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        val amount = screen.formFieldMap.value!!["amount"]!!
        // The first of the amount options, 50.
        clickRow(amount.findViewById(R.id.recyclerView2)!!, 0)
        waitUntil { editTextIn(amount).text.toString() == "50" }
        assertEquals("50", editTextIn(amount).text.toString())
        // The bank field's detail text opens the picker screen.
        val picker = tapTo(screen.formFieldMap.value!!["bank"]!!.findViewById<View>(R.id.detailText)!!, SpinnerPickerActivity::class.java)
        clickRow(picker.findViewById<RecyclerView>(R.id.recyclerView)!!, bank)
        // The expected name assumes the picker lists the backend's MYR banks in the store's order.
        val name = backend.store.banks.filter { it.currency == "MYR" }[bank].name
        // The picker's choice has reached the form's bank field.
        waitUntil { shownTexts(screen.formFieldMap.value!!["bank"]!!).contains(name) }
    }

    @Test
    fun depositWithoutAnAmountShowsTheRequiredFieldAndSendsNothing() {
        signIn()
        val screen = open(DepositActivity::class.java)
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        // Submitted with no amount typed.
        screen.binding.submitButton.performClick()
        // The amount field itself shows the required message.
        waitUntil { shownTexts(screen.formFieldMap.value!!["amount"]!!).contains("This field is required") }
        assertTrue(shownTexts(screen.formFieldMap.value!!["amount"]!!).contains("This field is required"))
        // Nothing was sent: the main wallet still holds 1000.
        assertEquals(1000.0, backend.balance("member01"))
    }

    @Test
    fun importantNoticeOpensAndCloses() {
        signIn()
        val screen = open(DepositActivity::class.java)
        // The notice icon opens the notice as a fragment.
        screen.binding.importanceNoticeImageView.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is ImportantNoticeFragment && it.view != null } }
        val notice = screen.supportFragmentManager.fragments.filterIsInstance<ImportantNoticeFragment>().first()
        // The close button sits in the notice's popup header.
        notice.binding!!.popupHeaderLayout.closeImageView.performClick()
        // Closing removes the fragment from the screen's fragment manager.
        waitUntil { !notice.isAdded }
        assertTrue(!notice.isAdded)
    }
}

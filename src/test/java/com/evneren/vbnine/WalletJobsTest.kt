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
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        println("[rows] ${list.adapter?.itemCount} manager=${list.layoutManager}")
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil(500) { false }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @org.junit.Before
    fun logToOutput() {
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @org.junit.After
    fun printToasts() {
        println("[toasts] " + org.robolectric.shadows.ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast())
    }

    /** Opens a wallet picker of the transfer form, picks the game type at [type] and then its wallet at [row]. */
    fun pickWallet(screen: TransferActivity, field: View, type: Int, row: Int) {
        field.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is WalletTransferDialog && it.isResumed } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<WalletTransferDialog>().last { it.isResumed }
        clickRow(dialog.binding.recyclerView, type)
        println("[picker] wallets: " + (0 until dialog.binding.contentLayout.childCount).map { (dialog.binding.contentLayout.getChildAt(it).findViewById<android.widget.TextView>(R.id.providerNameTextView))?.text })
        waitUntil { dialog.binding.contentLayout.childCount > row }
        dialog.binding.contentLayout.getChildAt(row).performClick()
        waitUntil { !dialog.isAdded }
    }
}

class WalletJobsTest : WalletScreens() {
    @Test
    fun walletTransfersEveryGameWalletBackToMain() {
        signIn()
        val wallet = open(WalletActivity::class.java)
        val binding = wallet.binding<ActivityWalletBinding>()
        waitUntil(3000) { false }
        binding.restoreImageView.performClick()
        waitUntil { backend.balance("member01", "livey") == 0.0 && toast() != null }
        println("[wallet] toast: ${toast()}; main=${backend.balance("member01")}")
        assertEquals(1050.0, backend.balance("member01"))
        assertEquals("MYR 50.00 moved to the main wallet.", toast())
    }

    @Test
    fun walletLiveChatOpensTheLiveChatScreen() {
        signIn()
        val wallet = open(WalletActivity::class.java)
        waitUntil(1000) { false }
        wallet.binding<ActivityWalletBinding>().drawerLayout.liveChatButton.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(com.evneren.vbnine.module.main.ui.activity.LiveChatActivity::class.java.name, next?.component?.className)
    }
}

class WalletWithdrawTest : WalletScreens() {
    /** From the start (which loads the master data the withdraw screen reads), the signed-in member's withdraw screen. */
    fun openWithdraw(): Pair<WithdrawActivity, WithdrawBinding> {
        startToMain(app)
        signIn()
        val screen = open(WithdrawActivity::class.java)
        return screen to screen.binding<WithdrawBinding>()
    }

    @Test
    fun withdrawSendsTheAmountToTheChosenBankAccount() {
        val (_, binding) = openWithdraw()
        clickRow(binding.itemList, 0)
        binding.amountSpinner.binding.inputField.setText("100")
        binding.submitButton.performClick()
        waitUntil { backend.balance("member01") != 1000.0 }
        println("[withdraw] toast: ${toast()}; main=${backend.balance("member01")}; texts=${shownTexts(binding.root)}")
        assertEquals(900.0, backend.balance("member01"))
        assertEquals("withdrawal", backend.store.findMember("member01")!!.history.first().type)
    }

    @Test
    fun withdrawBelowTheMinimumIsRefusedAndKeepsTheBalance() {
        val (_, binding) = openWithdraw()
        clickRow(binding.itemList, 0)
        binding.amountSpinner.binding.inputField.setText("20")
        binding.submitButton.performClick()
        waitUntil { (shownTexts(binding.root) + listOfNotNull(toast())).any { it.contains("minimum withdrawal") } }
        println("[withdraw] refused: toast=${toast()} texts=${shownTexts(binding.root)}")
        assertTrue((shownTexts(binding.root) + listOfNotNull(toast())).any { it.contains("minimum withdrawal") })
        assertEquals(1000.0, backend.balance("member01"))
    }
}

class WalletTransferTest : WalletScreens() {
    @Test
    fun transferMovesTheAmountBetweenTheChosenWallets() {
        signIn()
        val screen = open(TransferActivity::class.java)
        val binding = screen.binding<ActivityTransferBinding>()
        waitUntil(3000) { false }
        pickWallet(screen, binding.spinnerFour.binding.inputField, 1, 0) // Live Casino: LiveY
        pickWallet(screen, binding.spinnerFive.binding.inputField, 2, 0) // Sports: SportZ
        binding.spinnerOne.binding.inputField.setText("20")
        println("[transfer] from=${binding.spinnerFour.binding.inputField.text} to=${binding.spinnerFive.binding.inputField.text}")
        assertEquals("LiveY" to "SportZ", binding.spinnerFour.binding.inputField.text.toString() to binding.spinnerFive.binding.inputField.text.toString())
        binding.submitButton.performClick()
        waitUntil { backend.balance("member01", "sportz") != 0.0 }
        println("[transfer] toast: ${toast()}; livey=${backend.balance("member01", "livey")} sportz=${backend.balance("member01", "sportz")}")
        assertEquals(30.0, backend.balance("member01", "livey"))
        assertEquals(20.0, backend.balance("member01", "sportz"))
    }

    @Test
    fun promotionMoreInfoShowsTheDetailOfTheToWalletsPromotion() {
        signIn()
        val screen = open(TransferActivity::class.java)
        val binding = screen.binding<ActivityTransferBinding>()
        waitUntil(3000) { false }
        pickWallet(screen, binding.spinnerFive.binding.inputField, 0, 0) // Slots: SlotX, which has promotions
        waitUntil { binding.moreInfoTextView.visibility == View.VISIBLE }
        binding.moreInfoTextView.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is TransferPromotionDetailFragment && it.view != null } }
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<TransferPromotionDetailFragment>().first()
        println("[promotion] promo=${binding.spinnerThree.binding.inputField.text} detail=${shownTexts(detail.requireView())}")
        assertTrue(shownTexts(detail.requireView()).contains("Welcome Bonus 100%"))
    }

    @Test
    fun autoTransferCardTurnsTheMembersAutoTransferOn() {
        signIn()
        val screen = open(TransferActivity::class.java)
        val binding = screen.binding<ActivityTransferBinding>()
        waitUntil(3000) { false }
        binding.autoTransferCardView.performClick()
        waitUntil { binding.switchView.isChecked }
        println("[auto] switch=${binding.switchView.isChecked} toast=${toast()}")
        assertTrue(backend.store.findMember("member01")!!.autoTransfer)
        assertTrue(binding.switchView.isChecked)
    }
}

class WalletHistoryTest : WalletScreens() {
    @Test
    fun historyListsTheMembersRecordsAndShowsOneInDetail() {
        signIn()
        val screen = open(HistoryActivity::class.java)
        waitUntil { screen.supportFragmentManager.fragments.any { it is HistoryFragment && it.binding != null } }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first()
        val list = fragment.binding!!.recyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) >= 1 }
        clickRow(list, 0)
        waitUntil(3000) { screen.binding.root.isDrawerOpen(screen.binding.historyDetailDrawerView) }
        assertEquals("Deposit", screen.binding.historyDetailLayout.historyTypeTextView.text.toString())
    }

    @Test
    fun historyTypePickerListsOnlyThatTypesRecords() {
        signIn()
        val screen = open(HistoryActivity::class.java)
        waitUntil { screen.binding.filterView.getEditTextText() == "Deposit" }
        while (shadowOf(app).nextStartedActivity != null) Unit
        screen.binding.filterView.binding.inputField.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val picker = open(SpinnerPickerActivity::class.java, next!!)
        clickRow(picker.findViewById(R.id.recyclerView)!!, 2) // Transfer
        var list: RecyclerView? = null
        waitUntil {
            list = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().lastOrNull()?.binding?.recyclerView
            screen.binding.filterView.getEditTextText() == "Transfer" && list?.adapter?.itemCount == 1
        }
        clickRow(list!!, 0)
        waitUntil(3000) { screen.binding.root.isDrawerOpen(screen.binding.historyDetailDrawerView) }
        assertEquals("Transfer", screen.binding.historyDetailLayout.historyTypeTextView.text.toString())
    }

    @Test
    fun dateRangeReloadsTheHistoryForThePickedDays() {
        signIn()
        backend.store.members.values.first().let { m -> backend.store.record(m) { stubs.server.Record(it, "deposit", 70.0, "approved", System.currentTimeMillis(), wallet = stubs.server.MAIN) } }
        val screen = open(HistoryActivity::class.java)
        waitUntil { screen.supportFragmentManager.fragments.any { it is HistoryFragment && it.binding != null } }
        screen.binding.dateImageView.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is DateRangePickerDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DateRangePickerDialog>().first().binding<DialogFragmentDateRangePickerBinding>()
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -10) } // the seed deposit's day
        var picker: android.app.DatePickerDialog? = null
        for (field in listOf(dialog.firstInput, dialog.secondInput)) {
            field.binding.inputField.performClick()
            waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it is android.app.DatePickerDialog && it !== picker } }
            val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            picker = shown
            shown.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
            shown.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
            waitUntil(500) { false }
        }
        dialog.secondButton.performClick()
        // The history screen reloads its list for the picked range.
        val picked = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.time)
        fun range() = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().last().getHistoryModel.value?.let { it.fromDate to it.toDate }
        waitUntil { range() == picked to picked }
        assertEquals(picked to picked, range())
        // Of the two deposits only the seed's, made that day, is listed.
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().last()
        waitUntil { shown.viewModel.historyList.value?.size == 1 }
        assertEquals(listOf(1050.0), shown.viewModel.historyList.value?.map { it.amount })
    }
}

class WalletDepositTest : WalletScreens() {
    @Test
    fun depositShowsTheCurrencysTabsAndTheFormOfTheFirst() {
        signIn()
        val screen = open(DepositActivity::class.java)
        waitUntil { screen.depositOptionAdapter.value!!.itemCount == 2 }
        waitUntil(2000) { false }
        println("[deposit] tabs=${screen.depositOptionAdapter.value!!.itemCount} forms=${screen.typeOptionAdapter.value!!.itemCount} submit=${screen.binding.submitButton.isEnabled}")
        assertEquals(2, screen.depositOptionAdapter.value!!.itemCount)
    }

    /** The first text field under [root] (a deposit form widget's input). */
    fun editTextIn(root: View): android.widget.EditText =
        if (root is android.widget.EditText) root else (0 until (root as android.view.ViewGroup).childCount).firstNotNullOf { i ->
            root.getChildAt(i).let { if (it is android.widget.EditText || it is android.view.ViewGroup) runCatching { editTextIn(it) }.getOrNull() else null }
        }

    @Test
    fun depositSubmitsTheFormsAmountAndPickedBank() {
        signIn()
        val screen = open(DepositActivity::class.java)
        fillAmountAndBank(screen)
        screen.binding.submitButton.performClick()
        waitUntil { backend.balance("member01") != 1000.0 }
        println("[deposit] toast: ${toast()}; main=${backend.balance("member01")}")
        assertEquals(1050.0, backend.balance("member01"))
    }

    @Test
    fun theCryptoPaymentTypeShowsItsCoinForm() {
        signIn()
        val screen = open(DepositActivity::class.java)
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        clickRow(screen.binding.depositOptionRecyclerView, 1)
        waitUntil { screen.formFieldMap.value?.containsKey("crypto") == true }
        assertTrue(screen.formFieldMap.value!!.keys.containsAll(listOf("amount", "crypto")))
        assertTrue("bank" !in screen.formFieldMap.value!!.keys)
    }

    @Test
    fun aPickedReceiptShowsOnItsFieldAndGoesWithTheDeposit() {
        signIn()
        val screen = open(DepositActivity::class.java)
        fillAmountAndBank(screen)
        val field = screen.formFieldMap.value!!["receipt"]!!
        field.findViewById<View>(R.id.extraLabel)!!.performClick()
        var browse: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { browse = it } != null }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, browse!!.action)
        // The document the member picks: slip.png from a documents provider.
        val slip = android.net.Uri.parse("content://documents.test/slip.png")
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStreamSupplier(slip) { "receipt image".byteInputStream() }
        resolver.setCursor(slip, org.robolectric.fakes.RoboCursor().apply { setColumnNames(listOf("_display_name")); setResults(arrayOf(arrayOf<Any>("slip.png"))) })
        shadowOf(screen).receiveResult(browse, Activity.RESULT_OK, Intent().setData(slip))
        waitUntil { shownTexts(field).contains("slip.png") }
        screen.binding.submitButton.performClick()
        waitUntil { backend.balance("member01") != 1000.0 }
        assertEquals("slip.png", backend.store.findMember("member01")!!.history.first().receipt)
    }

    /** Taps the first amount option (50) and picks the first bank in the option picker. */
    private fun fillAmountAndBank(screen: DepositActivity) {
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        val amount = screen.formFieldMap.value!!["amount"]!!
        clickRow(amount.findViewById(R.id.recyclerView2)!!, 0)
        assertEquals("50", editTextIn(amount).text.toString())
        screen.formFieldMap.value!!["bank"]!!.findViewById<View>(R.id.detailText)!!.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val picker = open(SpinnerPickerActivity::class.java, next!!)
        clickRow(picker.findViewById<RecyclerView>(R.id.recyclerView)!!, 0)
    }

    @Test
    fun depositWithoutAnAmountShowsTheRequiredFieldAndSendsNothing() {
        signIn()
        val screen = open(DepositActivity::class.java)
        waitUntil { screen.formFieldMap.value?.containsKey("bank") == true }
        screen.binding.submitButton.performClick()
        waitUntil(2000) { false }
        assertTrue(shownTexts(screen.formFieldMap.value!!["amount"]!!).contains("This field is required"))
        assertEquals(1000.0, backend.balance("member01"))
    }

    @Test
    fun importantNoticeOpensAndCloses() {
        signIn()
        val screen = open(DepositActivity::class.java)
        screen.binding.importanceNoticeImageView.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is ImportantNoticeFragment && it.view != null } }
        val notice = screen.supportFragmentManager.fragments.filterIsInstance<ImportantNoticeFragment>().first()
        notice.binding!!.popupHeaderLayout.closeImageView.performClick()
        waitUntil { !notice.isAdded }
        assertTrue(!notice.isAdded)
    }
}

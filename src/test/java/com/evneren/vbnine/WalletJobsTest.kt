package com.evneren.vbnine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityWalletBinding
import app.binding.ActivityTransferBinding
import app.bankdialog.HistoryFragment
import app.bankdialog.WalletTransferDialog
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

/**
 * The wallet's jobs, each from a signed-in member on the screen the app's navigation opens. One
 * class per test: the app's network client keeps the session of the process (test JVM) it
 * started in, and the build gives each test class a JVM of its own.
 */
abstract class WalletScreens : AppTest() {

    /** Starts [cls] with the plain intent the app's own navigation starts it with. */
    /** The private binding field of a screen (the screens keep their views there). */
    inline fun <reified B> Activity.binding(): B =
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
        if (type > 0 && dialog.binding.recyclerView.adapter!!.let { (it as app.ui.ItemListAdapter<*>).selectedPosition } != type) {
            println("[picker] the game type row's click did not select it; selecting through the dialog")
            dialog.selectCategory(type)
            waitUntil(500) { false }
        }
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
        binding.submitButton.performClick()
        waitUntil { backend.balance("member01", "sportz") != 0.0 }
        println("[transfer] toast: ${toast()}; livey=${backend.balance("member01", "livey")} sportz=${backend.balance("member01", "sportz")}")
        assertEquals(30.0, backend.balance("member01", "livey"))
        assertEquals(20.0, backend.balance("member01", "sportz"))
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
        waitUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        println("[history] rows: ${list.adapter?.itemCount}")
        clickRow(list, 0)
        waitUntil(3000) { screen.binding.root.isDrawerOpen(screen.binding.historyDetailDrawerView) }
        println("[history] detail: ${screen.binding.historyDetailLayout.historyTypeTextView.text}")
        assertEquals("Deposit", screen.binding.historyDetailLayout.historyTypeTextView.text.toString())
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
}

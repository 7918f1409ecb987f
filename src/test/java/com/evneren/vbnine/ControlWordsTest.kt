package com.evneren.vbnine

import android.widget.TextView
import app.binding.ActivityTransferBinding
import app.binding.CheckoutFormBinding2
import app.binding.WithdrawBinding
import app.dialog2.LoginFragment
import app.home.HomeFragment
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The controls a member taps show their words, and the control that shows is the one the screen
 * listens to (a form's fields hold buttons of the same id as its own).
 */
class ControlWordsTest : AppTest() {

    /** The words of [views] that a member sees (shown, with a height). */
    private fun shownWords(vararg views: TextView): List<String> {
        views.firstOrNull()?.let { layOut(it) }
        return views.filter { it.isShown && it.height > 0 }.map { it.text.toString() }
    }

    /** The private binding of a screen (the screens keep their views there). */
    private inline fun <reified B> Any.binding(): B =
        javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as B

    @Test
    fun homeShowsAVisitorItsWordsAndItsLoginButtonOpensTheLoginDialog() {
        val main = startToMain(app)
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding
        val words = shownWords(home.loginButton, home.joinNowButton, home.recommendedTextView, home.hotTextView)
        println("[home] a visitor sees: $words")
        assertEquals(listOf(R.string.login, R.string.join_now, R.string.recommended, R.string.hot).map { app.getString(it) }, words)
        home.loginButton.performClick()
        waitUntil { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.any { it is LoginFragment && it.view != null } }
        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is LoginFragment })
    }

    @Test
    fun transferWithdrawAndMyProfileSubmitWithTheButtonTheyShow() {
        startToMain(app)
        signIn()
        val transfer = open(TransferActivity::class.java).binding<ActivityTransferBinding>()
        val withdraw = open(WithdrawActivity::class.java).binding<WithdrawBinding>()
        val profile = open(MyProfileActivity::class.java).binding<CheckoutFormBinding2>()
        val words = shownWords(transfer.submitButton) + shownWords(withdraw.submitButton) + shownWords(profile.submitButton)
        println("[forms] submit buttons: $words")
        assertEquals(listOf(R.string.transfer, R.string.withdraw, R.string.save).map { app.getString(it) }, words)
    }
}

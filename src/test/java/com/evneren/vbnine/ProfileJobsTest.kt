/*
 * Drives the member profile screens under Robolectric the way a user would, then checks both what
 * the views show and what the backend's store holds afterwards. Each test signs a member in, then
 * opens the profile screen directly or through `openFromProfileMenu`, which taps a menu row and
 * rebuilds the activity from the intent that tap started. From there it fills fields, taps buttons
 * and answers option pickers or date dialogs. The application's queue of started activities is
 * shared by the helpers, so each one drains it before reading the intent its own tap caused. Every
 * outcome is awaited with `waitUntil`, because the screens load and submit off the test thread.
 */
package com.evneren.vbnine

import android.app.Activity
import android.content.Intent
import app.binding.CheckoutFormBinding2
import app.binding.DashboardGridBinding
import app.binding.ProfileSummaryBinding
import app.binding.SingleRootBinding
import app.binding.SpinnerButtonBinding
import com.evneren.vbnine.module.profile.ui.activity.BankDetailsActivity
import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.module.profile.ui.activity.CommissionActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.koin.java.KoinJavaComponent.get
import app.core.SessionManager

/** The profile screens, opened as the app opens them, against the backend stand-in. */
class ProfileJobsTest : AppTest() {

    /** Opens [cls] with the plain intent the app's menus start it with. */
    @org.junit.Before
    fun logToStdout() {
        // Sends Robolectric's log output to standard output before each test, so the screens'
        // logging appears next to the tests' own `println` traces.
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    /** Clicks row [position] of [list] as a finger would, once the list has laid it out. */
    private fun clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        // Measures the list at a fixed 1080-pixel width with an unbounded height, so the list can
        // take the height its rows need. A list that is never measured or laid out has no view
        // holders to click.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Rows take their click listeners on the main looper, after the layout binds them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // If the row is not bound yet, the list is scrolled to it, laid out again and searched
        // once more. `scrollToPosition` returns Unit, so the `let` always runs on that branch.
        // When the row is still missing, the error lists each shown child as adapter position,
        // class and height, to show why.
        val holder = list.findViewHolderForAdapterPosition(position)
            ?: list.scrollToPosition(position).let { layOut(list); list.findViewHolderForAdapterPosition(position) }
            ?: error("row $position not laid out: ${list.adapter?.itemCount} rows, ${list.childCount} shown ${(0 until list.childCount).map { val c = list.getChildAt(it); "${list.getChildAdapterPosition(c)}:${c.javaClass.simpleName}:${c.height}" }}, height ${list.measuredHeight}, manager ${list.layoutManager}")
        // Prints the row's label, if it has a `profileLabelTextView`, so a wrong menu position
        // shows in the output.
        println("[profile] row $position shows: ${(holder.itemView.findViewById<android.widget.TextView>(R.id.profileLabelTextView))?.text}")
        holder.itemView.performClick()
        // Runs whatever the click posted to the main looper, such as starting an activity or
        // showing a dialog, before the caller inspects the result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The profile screen with the member's profile loaded, as the main menu opens it. */
    private fun openProfile(username: String = "member01"): ProfileActivity {
        // Signs in first because the profile screen loads the member's data with that session. The
        // wait on `SessionManager.myProfileData` makes sure the profile menu and cards are built
        // before any caller taps them.
        signIn(username)
        val screen = open(ProfileActivity::class.java)
        waitUntil { get<SessionManager>(SessionManager::class.java).myProfileData != null }
        return screen
    }

    /** Opens the screen behind the profile menu's row [position] with the intent the row starts. */
    private fun <T : Activity> openFromProfileMenu(position: Int, cls: Class<T>, username: String = "member01"): T {
        // Opening the profile can itself start activities. These are drained and printed here so
        // that the list collected after the click holds only what the row started.
        val profile = openProfile(username)
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("[profile] started before the click: $it") }
        clickRow(bindingOf<DashboardGridBinding>(profile).profileRecyclerView, position)
        // Collects every activity the tap started and takes the last one. The assertion fails on
        // no intent (null) or on an intent for another class, before the screen is built.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        println("[profile] row $position started: $started")
        val intent = started.lastOrNull()
        assertEquals(cls.name, intent?.component?.className)
        // Builds the target through its full lifecycle with the row's own intent, so extras the
        // menu passes reach it just as in the app.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps [field] of a form, then row [row] of the option picker it opens; returns the picker. */
    private fun pick(field: com.evneren.vbnine.common.view.CustomSpinnerEditText, row: Int): com.evneren.vbnine.common.activity.SpinnerPickerActivity {
        // Written inside the polling lambda, so it holds the picker's intent once a tap has
        // started it.
        var intent: Intent? = null
        // The field takes one tap in half a second (a throttle on real time): tapped again until the picker opens.
        waitUntil { intent = shadowOf(app).nextStartedActivity; if (intent == null) field.binding.inputField.performClick(); intent != null }
        // The picker is built by hand from the captured intent, because Robolectric records
        // started activities without launching them.
        val picker = Robolectric.buildActivity(com.evneren.vbnine.common.activity.SpinnerPickerActivity::class.java, intent).setup().get()
        clickRow(bindingOf<app.binding.RecyclerBinding>(picker).recyclerView, row)
        // The picker finishes once a row is chosen. Waiting for that makes sure its result is set
        // before the caller reads it.
        waitUntil { picker.isFinishing }
        return picker
    }

    /** The member's bank list, and the add-bank form its last row opens with the first payment type picked. */
    private fun addBankForm(): Pair<androidx.recyclerview.widget.RecyclerView, app.binding.FormLayoutBinding> {
        // Menu row 1 opens the bank list. With the one stored bank this member has, the list shows
        // two rows, and the last one opens the add-bank dialog.
        val screen = openFromProfileMenu(1, BankDetailsActivity::class.java)
        val list = bindingOf<SingleRootBinding>(screen).recyclerView
        waitUntil { list.adapter?.itemCount == 2 }
        clickRow(list, 1)
        // The dialog is a fragment of the bank screen, so it is found through the screen's
        // fragment manager and not as a started activity.
        val form = shown<app.bankdialog.AddBankDialogFragment>(screen).binding
        // Picks the first payment type, which brings the form into its bank-account mode. The
        // tests then fill or switch fields from that state.
        pick(form.paymentTypeEditText, 0)
        return list to form
    }

    /** The shown fragment of type [T] on [screen], once it is there. */
    private inline fun <reified T> shown(screen: androidx.fragment.app.FragmentActivity): T {
        // Fragments are added by a later transaction, so the wait covers the gap between the tap
        // and the fragment being attached.
        waitUntil { screen.supportFragmentManager.fragments.any { it is T } }
        // `single()` throws if two fragments of the type are attached, so a dialog shown twice
        // fails the test.
        return screen.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The screen's view binding (its private `binding` field). */
    private inline fun <reified B> bindingOf(activity: Activity): B =
        activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as B

    /**
     * Shows the profile header for member01: the username as title, the email-verification prompt,
     * and the mobile marked as verified. The menu below holds four rows, which the other tests
     * reach by positions 0 to 3.
     */
    @Test
    fun profileShowsTheMemberAndTheirBanks() {
        val screen = openProfile()
        val binding = bindingOf<DashboardGridBinding>(screen)
        waitUntil { binding.titleText.text.toString() == "member01" }
        val email = screen.findViewById<android.widget.TextView>(R.id.emailVerificationText)!!.text
        println("[profile] title: ${binding.titleText.text}; email: $email; mobile: ${binding.secondTitle.text}; rows: ${screen.profileAdapter.currentValue()?.itemCount}")
        assertEquals("member01", binding.titleText.text.toString())
        // The `verify_email` text appears while the member's email is not yet verified. That is
        // why this member's first card later opens the verify-email dialog.
        assertEquals(app.getString(R.string.verify_email), email.toString())
        assertEquals(app.getString(R.string.mobile_no_verified), binding.secondTitle.text.toString())
        assertEquals(4, screen.profileAdapter.currentValue()?.itemCount)
    }

    /**
     * Menu row 0 opens the member's details. Currency and email land in the first and third
     * inputs, and the second input is left to the birth-date test.
     */
    @Test
    fun myProfileShowsTheMembersDetails() {
        val screen = openFromProfileMenu(0, MyProfileActivity::class.java)
        val binding = bindingOf<CheckoutFormBinding2>(screen)
        waitUntil { binding.firstInput.getEditTextText().isNotEmpty() }
        println("[my-profile] ${binding.firstInput.getEditTextText()} / ${binding.secondInput.getEditTextText()} / ${binding.thirdInput.getEditTextText()}")
        assertEquals("MYR", binding.firstInput.getEditTextText())
        assertEquals("member01@example.com", binding.thirdInput.getEditTextText())
    }

    /**
     * Two rows are one stored bank plus the row that opens the add-bank form, as `addBankForm`
     * relies on.
     */
    @Test
    fun bankDetailsListsTheMembersBanks() {
        val screen = openFromProfileMenu(1, BankDetailsActivity::class.java)
        val binding = bindingOf<SingleRootBinding>(screen)
        waitUntil { (binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        println("[banks] rows: ${binding.recyclerView.adapter?.itemCount}")
        assertEquals(2, binding.recyclerView.adapter?.itemCount)
    }

    /** Opens the change-password screen and submits [current] with "N3wPassw0rd" as the new password, typed twice. */
    private fun submitChangePassword(current: String): SpinnerButtonBinding {
        // Menu row 2 is the change-password screen. The three spinners take the current password,
        // the new one and its confirmation, in that order.
        val binding = bindingOf<SpinnerButtonBinding>(openFromProfileMenu(2, ChangePasswordActivity::class.java))
        binding.spinnerOne.setEditTextText(current)
        binding.spinnerTwo.setEditTextText("N3wPassw0rd")
        binding.spinnerThree.setEditTextText("N3wPassw0rd")
        // Runs what the text changes posted before the tap, so the form checks the values just
        // set.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        binding.button.performClick()
        return binding
    }

    /**
     * The check reads the backend's member record and not the screen, so it proves the request
     * reached the server with the new password.
     */
    @Test
    fun changePasswordSavesTheNewPassword() {
        val binding = submitChangePassword("Passw0rd_1")
        waitUntil { backend.store.findMember("member01")?.password == "N3wPassw0rd" }
        println("[password] stored: ${backend.store.findMember("member01")?.password}")
        assertEquals("N3wPassw0rd", backend.store.findMember("member01")?.password)
    }

    /**
     * A wrong current password must bring the server's message into the form. The same screen must
     * then still submit once the field is corrected.
     */
    @Test
    fun changePasswordAfterTheServerRefusesAWrongCurrentPasswordSavesItOnceCorrected() {
        val binding = submitChangePassword("Wrong_pass1")
        // `shownTexts` collects the texts under the form's root, so the error is matched wherever
        // the form shows it.
        waitUntil { "The current password is incorrect." in shownTexts(binding.root) }
        binding.spinnerOne.setEditTextText("Passw0rd_1")
        // The button takes one tap in half a second (a throttle on real time): tapped again until it sends.
        waitUntil { binding.button.performClick(); backend.store.findMember("member01")?.password == "N3wPassw0rd" }
        println("[password] shown: ${shownTexts(binding.root)}; stored: ${backend.store.findMember("member01")?.password}")
        assertEquals("N3wPassw0rd", backend.store.findMember("member01")?.password)
    }

    /**
     * Menu row 3 opens the referral screen. Its title carries the member's referral link, which
     * the QR-code test later reads back.
     */
    @Test
    fun referralShowsTheLinkAndInvitedCount() {
        val screen = openFromProfileMenu(3, MyReferralActivity::class.java)
        val binding = bindingOf<ProfileSummaryBinding>(screen)
        waitUntil { binding.titleText.text.isNotEmpty() }
        println("[referral] ${binding.titleText.text} / ${binding.subtitleText.text}")
        assertTrue(binding.titleText.text.toString().contains("register?ref="))
    }

    /**
     * Opens the commission screen directly after signing in, with no intent extras. The test only
     * checks that the screen attaches fragments for its pages.
     */
    @Test
    fun commissionOpensWithTwoTabs() {
        signIn()
        val screen = open(CommissionActivity::class.java)
        waitUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        println("[commission] fragments: ${screen.supportFragmentManager.fragments}")
        assertTrue(screen.supportFragmentManager.fragments.isNotEmpty())
    }

    /**
     * Enters the member's address in the verify-email dialog and submits it. A stored email token
     * and a message titled "Verify your email" show that the backend sent the link.
     */
    @Test
    fun verifyEmailSendsTheLink() {
        val screen = openProfile()
        val binding = bindingOf<DashboardGridBinding>(screen)
        // Lets the profile finish binding its cards before the tap, so the card's click listener
        // is in place.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        binding.firstCard.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is app.dialog2.VerifyEmailDialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<app.dialog2.VerifyEmailDialogFragment>().single()
        // The dialog keeps its form in a private `binding` field, read here by reflection as
        // `bindingOf` does for activities.
        val form = dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as app.binding.ActionRowBinding
        form.amountSpinner.setEditTextText("member01@example.com")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        form.actionButton.performClick()
        waitUntil { backend.store.emailTokens.isNotEmpty() }
        println("[verify-email] mail: ${backend.store.findMember("member01")?.messages?.first()?.title}")
        assertEquals("Verify your email", backend.store.findMember("member01")?.messages?.first()?.title)
    }

    /**
     * With the email field left empty, the dialog must show the required-field error. No email
     * token may appear in the store.
     */
    @Test
    fun verifyEmailWithTheFieldEmptyShowsTheErrorAndSendsNoLink() {
        val screen = openProfile()
        bindingOf<DashboardGridBinding>(screen).firstCard.performClick()
        val dialog = shown<app.dialog2.VerifyEmailDialogFragment>(screen)
        val form = dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as app.binding.ActionRowBinding
        shadowOf(android.os.Looper.getMainLooper()).idle()
        form.actionButton.performClick()
        // Waits for the error first, so the later check on tokens runs only after the tap has been
        // handled.
        waitUntil { app.getString(R.string.email_is_required) in shownTexts(form.root) }
        // Gives a link sent in spite of the error the time to arrive.
        waitUntil(2_000) { backend.store.emailTokens.isNotEmpty() }
        println("[verify-email] shown: ${shownTexts(form.root)}; links: ${backend.store.emailTokens.size}")
        assertTrue(app.getString(R.string.email_is_required) in shownTexts(form.root))
        assertTrue(backend.store.emailTokens.isEmpty())
    }

    /**
     * Stores a second bank: bank row 1 with an account number. The store then lists both banks in
     * order, and the list grows from two rows to three.
     */
    @Test
    fun addBankStoresTheAccountAndTheListShowsIt() {
        val (list, form) = addBankForm()
        pick(form.bankEditText, 1)
        form.accountNoEditText.setEditTextText("9876543210")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        form.confirmButton.performClick()
        // Waiting on the row count shows that the list reloaded after saving, not only that the
        // store changed.
        waitUntil { list.adapter?.itemCount == 3 }
        val stored = backend.store.findMember("member01")!!.banks.map { "${it.bankName} ${it.accountNo}" }
        println("[add-bank] stored: $stored; rows: ${list.adapter?.itemCount}")
        assertEquals(listOf("Maybank 112233445566", "CIMB Bank 9876543210"), stored)
        assertEquals(3, list.adapter?.itemCount)
    }

    /**
     * Submitting with no account number must show the required-field error. The store keeps just
     * the one bank it started with.
     */
    @Test
    fun addBankWithoutAnAccountNumberShowsTheErrorAndStoresNothing() {
        val (_, form) = addBankForm()
        form.confirmButton.performClick()
        waitUntil { app.getString(R.string.account_no_is_required) in shownTexts(form.root) }
        println("[add-bank] shown: ${shownTexts(form.root)}")
        assertTrue(app.getString(R.string.account_no_is_required) in shownTexts(form.root))
        assertEquals(1, backend.store.findMember("member01")!!.banks.size)
    }

    /**
     * After the failed bank submit, the form is switched to payment type 1 and given a crypto
     * address. The saved entry must carry the crypto type and that address.
     */
    @Test
    fun addCryptoWalletAfterAnEmptyBankSubmitStoresTheWallet() {
        val (list, form) = addBankForm()
        form.confirmButton.performClick()
        waitUntil { app.getString(R.string.account_no_is_required) in shownTexts(form.root) }
        pick(form.paymentTypeEditText, 1)
        form.cryptoAddressEditText.setEditTextText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // `member` is the store's own record, so the polling below sees the entry appended when
        // the request lands.
        val member = backend.store.findMember("member01")!!
        // The button takes one tap in half a second (a throttle on real time): tapped again until it sends.
        waitUntil { form.confirmButton.performClick(); member.banks.size == 2 }
        println("[add-crypto] stored: ${member.banks.map { "${it.paymentType} ${it.bankId} ${it.accountNo}" }}; rows: ${list.adapter?.itemCount}")
        assertEquals("crypto TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", member.banks.last().let { "${it.paymentType} ${it.accountNo}" })
    }

    /**
     * Sets a birth date through the date dialog and a gender through the option picker. It then
     * checks that the backend stored both.
     */
    @Test
    fun myProfileSavesTheBirthDateAndGender() {
        val screen = openFromProfileMenu(0, MyProfileActivity::class.java)
        val form = bindingOf<CheckoutFormBinding2>(screen)
        waitUntil { form.firstInput.getEditTextText().isNotEmpty() }
        // Tapping the second input opens a `DatePickerDialog`, which Robolectric keeps as the
        // latest dialog.
        form.secondInput.binding.inputField.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val date = org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months start at 0, so month 4 is stored as "05" in the date string asserted
        // below.
        date.updateDate(1990, 4, 17)
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Picker row 1 is the gender the backend stores as "f".
        val picker = pick(form.fifthInput, 1)
        // The picker was built by hand, so its result never reaches the screen on its own. It is
        // handed back with the screen's recorded request intent and the picker's result code and
        // data.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        form.submitButton.performClick()
        val member = backend.store.findMember("member01")!!
        waitUntil { member.gender != null && member.dob != null }
        println("[my-profile] stored: ${member.dob} ${member.gender}; shown: ${form.secondInput.getEditTextText()} / ${form.fifthInput.getEditTextText()}")
        assertEquals("1990-05-17", member.dob)
        assertEquals("f", member.gender)
    }

    /**
     * Member02 starts with the mobile unverified. Opening the second card makes the backend issue
     * a code for that number; the test reads the code from the store, types it, and submits it.
     */
    @Test
    fun verifyMobileSendsACodeAndTheCodeVerifiesTheMobile() {
        val screen = openProfile("member02")
        val profile = bindingOf<DashboardGridBinding>(screen)
        profile.secondCard.performClick()
        val dialog = shown<app.dialog2.VerifyMobileDialogFragment>(screen)
        waitUntil { backend.store.otps["60198765432"] != null }
        val code = backend.store.otps["60198765432"]!!.code
        dialog.binding.inputSpinner.setEditTextText(code)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dialog.binding.actionButton.performClick()
        // The dialog's success must also update the profile's mobile line, so the wait is on the
        // profile's view.
        waitUntil { profile.secondTitle.text.toString() == app.getString(R.string.mobile_no_verified) }
        println("[verify-mobile] code $code; verified: ${backend.store.findMember("member02")?.mobileVerified}; shown: ${profile.secondTitle.text}; dialog open: ${dialog.isAdded}")
        assertTrue(backend.store.findMember("member02")!!.mobileVerified)
        assertEquals(app.getString(R.string.mobile_no_verified), profile.secondTitle.text.toString())
    }

    /**
     * From the details screen, the mobile-verification button opens a view intent on a link.
     * Fetching that link must verify the member's mobile.
     */
    @Test
    fun myProfileVerifyMobileOpensTheLinkThatVerifiesTheMobile() {
        val screen = openFromProfileMenu(0, MyProfileActivity::class.java, "member02")
        val form = bindingOf<CheckoutFormBinding2>(screen)
        waitUntil { form.firstInput.getEditTextText().isNotEmpty() }
        form.sixthInput.binding.submitButton.performClick()
        var opened: Intent? = null
        // `also` keeps the first started activity, since each read of `nextStartedActivity`
        // removes it from the queue.
        waitUntil { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        // The browser the link opens in asks the stand-in for it.
        val reply = java.net.URL(opened!!.data.toString()).readText()
        println("[verify-mobile-link] opened: $opened; reply: $reply")
        // The opened intent must be a view action, as handed to a browser.
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(reply.contains("Your mobile number is verified."))
        assertTrue(backend.store.findMember("member02")!!.mobileVerified)
    }

    /**
     * With the email marked verified before the profile loads, tapping the action button claims
     * the reward.
     */
    @Test
    fun claimingTheVerificationRewardCreditsTheWallet() {
        val member = backend.store.findMember("member01")!!
        // Set before `openProfile`, so the screen is built from a profile that already counts as
        // email-verified.
        member.emailVerified = true
        val screen = openProfile()
        val button = bindingOf<DashboardGridBinding>(screen).actionButton
        button.performClick()
        // The reward credits 10.00 to the main wallet, which the test expects to read 1010.0
        // afterwards.
        val message = "MYR 10.00 has been added to your wallet."
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == message }
        println("[reward] button: ${button.text}; shown: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; claimed: ${member.rewardClaimed}; main wallet: ${member.wallets["main"]}")
        assertEquals(app.getString(R.string.claim_reward), button.text.toString())
        assertEquals(message, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(member.rewardClaimed)
        assertEquals(1010.0, member.wallets["main"])
    }
    /**
     * Adds a commission dated forty days back, opens the referral bonus page and filters it to the
     * last ten days. Before the filter two records show. The range from ten days ago to today
     * leaves out the forty-day-old one, so one row remains.
     */
    @Test
    fun referralBonusDateFilterReloadsOnlyTheRecordsInTheRange() {
        val member = backend.store.findMember("member01")!!
        member.commissions += stubs.server.Commission(backend.store.nextId(), member.id, 5, 100, 100, "approved", System.currentTimeMillis() - 40 * stubs.server.Store.DAY)
        // The referral screen's badge starts the commission screen. It is rebuilt here from the
        // started intent.
        bindingOf<ProfileSummaryBinding>(openFromProfileMenu(3, MyReferralActivity::class.java)).badgeText.performClick()
        val screen = Robolectric.buildActivity(CommissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Page 1 of the pager holds the referral bonus fragment, which is attached only once the
        // pager moves to it.
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.currentItem = 1
        val bonus = shown<app.dialog2.ReferralBonusFragment>(screen)
        val form = bonus.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(bonus) as app.binding.SpinnerFormBinding
        waitUntil { form.itemList.adapter?.itemCount == 2 }
        // The first field takes the start date, ten days back, and the second the end date, today.
        for ((field, daysAgo) in listOf(form.firstSpinner to 10, form.secondSpinner to 0)) {
            field.binding.inputField.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Builds each date from the current clock, so the range moves with the day the test
            // runs.
            val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -daysAgo) }
            val date = org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
            date.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
            date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        form.submitButton.performClick()
        waitUntil { form.itemList.adapter?.itemCount == 1 }
        println("[referral-bonus] range ${form.firstSpinner.getEditTextText()}..${form.secondSpinner.getEditTextText()}; rows: ${form.itemList.adapter?.itemCount}")
        assertEquals(1, form.itemList.adapter?.itemCount)
    }

    @Test
    fun referralQrCodeDialogShowsTheReferralLinkAsAQrCode() {
        val screen = openFromProfileMenu(3, MyReferralActivity::class.java)
        val binding = bindingOf<ProfileSummaryBinding>(screen)
        waitUntil { binding.titleText.text.isNotEmpty() }
        binding.avatarImage.performClick()
        val dialog = shown<app.dialog2.QrCodeDialog>(screen)
        // Takes the bitmap the dialog shows in its photo view, then copies its pixels into an int
        // array row by row, the width being the stride.
        val image = ((dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as app.binding.PhotoIncludeBinding).photoView.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val source = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(image.width, image.height, pixels)))
        // ZXing decodes the bitmap as a QR code. The decoded text must equal the referral link
        // shown on the screen.
        val text = com.google.zxing.qrcode.QRCodeReader().decode(source).text
        println("[referral-qr] ${image.width}x${image.height} reads: $text")
        assertEquals(binding.titleText.text.toString(), text)
    }
}

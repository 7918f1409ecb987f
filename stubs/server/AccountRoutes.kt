// Stand-in for the app's backend, for tests only: sign-up, sign-in and password reset, the
// member's profile, verification, bank accounts, referrals and message centre.
package stubs.server

import com.google.gson.JsonParser
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import stubs.server.Store.Companion.date
import stubs.server.Store.Companion.dateTime
import stubs.server.Store.Companion.money
import stubs.server.Store.Companion.sha

internal fun Router.accountRoutes() {
    post("register/otp") { c ->
        c.required("mobile")
        val mobile = c.str("mobile")!!.trim()
        if (c.store.members.values.any { digits(it.mobile) == digits(mobile) }) invalid("mobile" to "The mobile has already been taken.")
        val otp = c.store.issueOtp(mobile)
        ok(mapOf("countdown" to 60, "status" to "sent", "verify_prefix" to otp.prefix), "A code has been sent to $mobile.")
    }

    post("register") { c ->
        val m = signUp(c, lineUserId = null)
        ok(userCover(c, m, c.store.issueToken(m)), "Welcome, ${m.username}.")
    }

    post("line/register") { c ->
        c.required("user_line_id", "line_access_token")
        val lineId = c.str("user_line_id")!!
        if (c.store.members.values.any { it.lineUserId == lineId }) fail("This LINE account is already registered.")
        val m = signUp(c, lineId)
        ok(userCover(c, m, c.store.issueToken(m)), "Welcome, ${m.username}.")
    }

    post("login") { c ->
        c.required("username", "password")
        val m = c.store.findMember(c.str("username"))
        if (m == null || m.password != c.str("password")) fail("The username or password is incorrect.")
        val asked = c.store.currency(c.cur)
        if (asked != null && asked.code != m.currency) fail("This account uses ${m.currency}; switch the currency to sign in.")
        ok(userCover(c, m, c.store.issueToken(m)), "Welcome back, ${m.username}.")
    }

    post("line/login") { c ->
        c.required("access_token", "id_token")
        val lineId = c.str("id_token")!!
        val line = mapOf("line_access_token" to c.str("access_token"), "user_line_id" to lineId, "expires_in" to c.str("expires_in"))
        val m = c.store.members.values.firstOrNull { it.lineUserId == lineId }
        if (m == null) {
            // No member yet: the app goes on to the sign-up step with these values.
            val base = "line" + lineId.filter { it.isLetterOrDigit() }.takeLast(6).lowercase()
            val suggestion = generateSequence(0) { it + 1 }.map { if (it == 0) base else "$base$it" }.first { c.store.findMember(it) == null }
            ok(line + mapOf("username" to suggestion, "line_name" to "LINE $lineId", "random_code" to c.str("random_code")))
        } else {
            val token = c.store.issueToken(m)
            ok(line + mapOf(
                "access_token" to token, "username" to m.username, "user_id" to m.id,
                // AuthLineCover reads the encrypted id under "user_encrypted_id " (with the trailing space).
                "user_encrypted_id " to m.encryptedId, "currency" to m.currency, "line_email" to m.email,
                "signature" to sha("${m.encryptedId}:$token"),
            ))
        }
    }

    post("password/otp") { c ->
        c.required("contact")
        val contact = c.str("contact")!!.trim()
        val m = byContact(c, c.str("method"), contact) ?: invalid("contact" to "No account uses $contact.")
        val otp = c.store.issueOtp(contact)
        ok(mapOf("user_encrypted_id" to m.encryptedId, "verify_prefix" to otp.prefix), "A code has been sent to $contact.")
    }

    post("password/otp/verify") { c ->
        c.required("contact", "otp")
        val contact = c.str("contact")!!.trim()
        val m = byContact(c, null, contact) ?: invalid("contact" to "No account uses $contact.")
        if (!c.store.useOtp(contact, c.str("otp")?.trim())) invalid("otp" to "The code is invalid or has expired.")
        c.store.resetVerified += m.id
        ok(message = "The code is verified.")
    }

    post("password/reset") { c ->
        c.required("user_id", "new_password", "new_password_confirmation")
        val m = c.store.memberByEncryptedId(c.str("user_id")) ?: fail("Unknown user.")
        if (m.id !in c.store.resetVerified) fail("Verify the code first.")
        val password = checkNewPassword(c, "new_password")
        m.password = password
        c.store.resetVerified -= m.id
        c.store.tokens.values.removeAll { it == m.id }
        ok(message = "Your password has been reset.")
    }

    post("logout") { c ->
        c.auth()
        c.store.tokens.remove(c.token)
        ok(message = "You have signed out.")
    }

    post("push-token") { c ->
        val m = c.auth()
        c.required("user_token")
        m.pushToken = c.str("user_token")
        ok(message = "Push token saved.")
    }

    post("subscription") { c ->
        val m = c.auth()
        c.required("subscribe")
        m.subscribed = c.str("subscribe").let { it == "true" || it == "1" }
        ok(mapOf("subscription" to subscriptionTags(m)), if (m.subscribed) "Notifications on." else "Notifications off.")
    }

    get("profile") { c ->
        val m = c.auth()
        ok(mapOf(
            "user" to mapOf(
                "username" to m.username, "name" to m.name, "email" to m.email, "mobile" to m.mobile,
                "currency" to m.currency, "gender" to m.gender, "dob" to m.dob,
            ),
            "user_banks" to m.banks.map { bankJson(c, m, it) },
            "verify_mobile" to needsMobile(m), "is_mobile_verified" to m.mobileVerified, "is_email_verified" to m.emailVerified,
            // The link to verify the mobile number elsewhere, only while it is unverified.
            "verify_mobile_link" to mobileLink(c, m),
            "verify_message" to mapOf(
                "email" to if (m.emailVerified) "Email verified." else "Verify your email address.",
                "mobile" to if (m.mobileVerified) "Mobile number verified." else "Verify your mobile number.",
            ),
            "verification_milestone_data" to listOf(
                milestone("email", "Verify email", m.emailVerified),
                milestone("mobile", "Verify mobile number", m.mobileVerified),
                milestone("deposit", "First deposit", m.firstDepositAt != null),
            ),
            "reward_claimed" to m.rewardClaimed, "pending_claimed" to pendingClaim(m),
        ))
    }

    post("profile") { c ->
        val m = c.auth()
        val dob = c.str("dob")?.takeIf { it.isNotBlank() }
        val gender = c.str("gender")?.takeIf { it.isNotBlank() }
        if (dob == null && gender == null) invalid("dob" to "The dob field is required.")
        if (dob != null) {
            val born = parseDate(dob) ?: invalid("dob" to "The dob must be a date in yyyy-MM-dd form.")
            val adult = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis
            if (born > adult) invalid("dob" to "You must be at least 18 years old.")
            m.dob = dob
        }
        if (gender != null) m.gender = gender
        ok(message = "Your profile has been updated.")
    }

    post("profile/password") { c ->
        val m = c.auth()
        c.required("current_password", "new_password", "new_password_confirmation")
        if (c.str("current_password") != m.password) invalid("current_password" to "The current password is incorrect.")
        val password = checkNewPassword(c, "new_password")
        if (password == m.password) invalid("new_password" to "The new password must differ from the current one.")
        m.password = password
        ok(message = "Your password has been changed.")
    }

    post("password/verify") { c ->
        val m = c.auth()
        c.required("password")
        if (c.str("password") != m.password) fail("The password is incorrect.")
        ok(mapOf("success" to true, "cur" to m.currency))
    }

    post("verification/claim") { c ->
        val m = c.auth()
        if (!m.emailVerified || (needsMobile(m) && !m.mobileVerified)) fail("Verify your email and mobile number first.")
        if (m.rewardClaimed) fail("The verification reward has already been claimed.")
        val reward = c.store.currency(m.currency)!!.verifyReward
        m.rewardClaimed = true
        m.wallets[MAIN] = money(m.wallets[MAIN]!! + reward)
        c.store.record(m) { Record(it, "user_promotion", reward, "approved", System.currentTimeMillis(), wallet = MAIN, promoName = "Verification reward") }
        ok(message = "${m.currency} ${amt(reward)} has been added to your wallet.")
    }

    post("mobile/otp") { c ->
        val m = c.auth()
        val mobile = m.mobile?.takeIf { it.isNotBlank() } ?: invalid("mobile" to "Add a mobile number first.")
        if (m.mobileVerified) fail("Your mobile number is already verified.")
        val otp = c.store.issueOtp(mobile)
        ok(mapOf("user" to userJson(m), "verify_code" to mapOf("prefix" to otp.prefix, "delimiter" to "-")), "A code has been sent to $mobile.")
    }

    // Not called by the app's interfaces: completes the mobile check with the code sent above.
    post("mobile/verify") { c ->
        val m = c.auth()
        c.required("verification_code")
        val code = c.str("verification_code")!!.trim()
        val sent = c.store.otps[m.mobile.orEmpty()]
        if (sent == null || (code != sent.code && code != "${sent.prefix}-${sent.code}")) invalid("verification_code" to "The code is invalid.")
        c.store.otps.remove(m.mobile.orEmpty())
        m.mobileVerified = true
        ok(message = "Your mobile number is verified.")
    }

    post("email/verify") { c ->
        val m = c.auth()
        val email = m.email?.takeIf { it.isNotBlank() } ?: invalid("email" to "Add an email address first.")
        if (m.emailVerified) fail("Your email is already verified.")
        val token = sha("${m.id}:${System.nanoTime()}").take(32)
        c.store.emailTokens[token] = m.id
        c.store.message(m, "account", "Verify your email", "Open ${c.baseUrl}api/v1/email/verify/$token to verify $email.")
        ok(message = "A verification link has been sent to $email.")
    }

    // The link the profile gives while the mobile number is unverified (verify_mobile_link).
    get("mobile/verify/{token}") { c ->
        val m = c.store.members.values.firstOrNull { mobileLink(c, it) != null && mobileToken(it) == c.pathParams["token"] }
            ?: fail("This link is invalid or has been used.")
        c.store.otps.remove(m.mobile.orEmpty())
        m.mobileVerified = true
        ok(message = "Your mobile number is verified.")
    }

    // The link in the verification mail.
    get("email/verify/{token}") { c ->
        val m = c.store.emailTokens.remove(c.pathParams["token"])?.let { c.store.members[it] } ?: fail("This link is invalid or has been used.")
        m.emailVerified = true
        ok(message = "Your email is verified.")
    }

    get("banks") { c ->
        val m = c.auth()
        ok(mapOf(
            "bank_holder_name" to m.name,
            "banks" to c.store.banks.filter { it.currency == m.currency }.map { mapOf("id" to it.id, "name" to it.name) },
            "crypto_conversion_data" to c.store.cryptos.map { mapOf("id" to it.first, "name" to it.second, "value" to it.first) },
            "payment_type" to paymentTypes(m).map { mapOf("id" to it, "label" to it.replaceFirstChar(Char::uppercase)) },
        ))
    }

    post("user-banks") { c ->
        val m = c.auth()
        c.required("payment_type")
        val type = c.str("payment_type")!!
        if (type !in paymentTypes(m)) invalid("bank_id" to "The payment type $type is not available for ${m.currency}.")
        if (c.str("bank_name").isNullOrBlank()) invalid("bank_id" to "The bank field is required.")
        if (c.str("bank_acc_no").isNullOrBlank()) invalid("bank_acc_no" to "The account number field is required.")
        val bankId = c.str("bank_name")!!
        val account = c.str("bank_acc_no")!!.trim()
        val bankName = when (type) {
            "bank" -> c.store.banks.firstOrNull { it.id == bankId && it.currency == m.currency }?.name
            "crypto" -> c.store.cryptos.firstOrNull { it.first == bankId }?.second
            else -> "PayNow"
        } ?: invalid("bank_id" to "The selected bank is invalid.")
        when (type) {
            "crypto" -> if (account.length < 20) invalid("bank_acc_no" to "The wallet address is too short.")
            else -> if (!account.all { it.isDigit() } || account.length !in 8..20) invalid("bank_acc_no" to "The account number must be 8 to 20 digits.")
        }
        if (m.banks.any { it.accountNo == account }) invalid("bank_acc_no" to "This account has already been added.")
        val bank = UserBank(c.store.nextId(), bankId, bankName, account, type, c.str("crypto_memo"), System.currentTimeMillis())
        m.banks += bank
        // ActiveBank reads the encrypted id under "user_encrypted_id " (with the trailing space).
        val active = bankJson(c, m, bank) - "image_url" + ("user_encrypted_id " to m.encryptedId)
        ok(mapOf("active_bank" to active), "$bankName account added.")
    }

    get("referral") { c ->
        val m = c.auth()
        ok(mapOf(
            "referrer_link" to "${c.baseUrl}register?ref=${m.refCode}",
            "referrer_invited" to c.store.members.values.count { it.referrerId == m.id },
        ))
    }

    get("referral/users") { c ->
        val m = c.auth()
        val users = c.store.members.values.filter { it.referrerId == m.id }.map { r ->
            val last = r.history.filter { it.type == "deposit" && it.status == "approved" }.maxOfOrNull { it.createdAt }
            mapOf("username" to r.username, "last_deposit_date" to last?.let { date(it) })
        }
        ok(mapOf("referral_user_list" to paginate(users, c.int("page"), 10, "${c.baseUrl}referral/users", zeroBased = true)))
    }

    get("referral/bonus") { c ->
        val m = c.auth()
        val from = c.str("from_date")?.takeIf { it.isNotBlank() }?.let { parseDate(it) ?: invalid("general" to "The from date must be yyyy-MM-dd.") }
        val to = c.str("to_date")?.takeIf { it.isNotBlank() }?.let { parseDate(it) ?: invalid("general" to "The to date must be yyyy-MM-dd.") }
        if (from != null && to != null && from > to) invalid("general" to "The from date must not be after the to date.")
        val records = m.commissions
            .filter { (from == null || it.createdAt >= from) && (to == null || it.createdAt < to + Store.DAY) }
            .sortedByDescending { it.createdAt }
            .map { k ->
                val referred = c.store.members[k.fromMemberId]
                mapOf(
                    "id" to k.id, "user_id" to m.id, "ref_id" to k.fromMemberId, "username" to referred?.username,
                    "person_entitled" to m.username, "commission" to k.amount, "commission_status" to k.status, "status" to k.status,
                    "target_deposit" to k.targetDeposit, "total_deposit" to k.totalDeposit, "currency" to m.currency,
                    "created_at" to dateTime(k.createdAt), "updated_at" to dateTime(k.createdAt),
                    "expired_date" to date(k.createdAt + 30 * Store.DAY),
                    // Each currency's site runs its own referral programme.
                    "referral_programme_id" to c.store.currencies.indexOfFirst { it.code == m.currency } + 1,
                )
            }
        ok(mapOf("referral_records" to paginate(records, c.int("page"), 10, "${c.baseUrl}referral/bonus", zeroBased = true)))
    }

    get("messages") { c ->
        val m = c.auth()
        val category = c.str("category")?.takeIf { it.isNotBlank() }
        val readFlag = c.str("read_flag")?.takeIf { it == "0" || it == "1" }
        val list = m.messages.filter { (category == null || it.categoryId == category) && (readFlag == null || it.read == (readFlag == "1")) }
        val page = paginate(list.map { messageJson(m, it) }, c.int("page"), 10, "${c.baseUrl}messages", links = true)
        ok(mapOf(
            "category" to c.store.messageCategories.map { mapOf("id" to it.first, "value" to it.second) },
            "member_msg_data" to page, "page" to page["current_page"], "selected_category" to category,
            "total_message" to m.messages.count { !it.read },
        ))
    }

    // Not called by the app's interfaces: one message, which opening marks read.
    get("messages/{id}") { c ->
        val m = c.auth()
        val message = m.messages.firstOrNull { it.id.toString() == c.pathParams["id"] } ?: fail("Message not found.")
        message.read = true
        ok(messageJson(m, message))
    }

    post("messages/status") { c ->
        val m = c.auth()
        c.required("status", "admin_notification_id")
        val raw = c.str("admin_notification_id")!!
        val ids = runCatching { JsonParser.parseString(raw).asJsonArray.map { it.asInt } }
            .getOrElse { raw.split(',').mapNotNull { it.trim().toIntOrNull() } }.toSet()
        if (ids.isEmpty()) invalid("general" to "Select at least one message.")
        val matched = m.messages.filter { it.id in ids }
        if (matched.isEmpty()) fail("Message not found.")
        val status = c.str("status")
        when (status) {
            "read" -> matched.forEach { it.read = true }
            "removed" -> m.messages.removeAll(matched.toSet())
            else -> invalid("general" to "Unknown status $status.")
        }
        val unread = m.messages.count { !it.read }
        ok(mapOf("return_msg" to "${matched.size} message(s) $status.", "updated_msg_count" to unread))
    }

    post("messages/delete-all") { c ->
        val m = c.auth()
        val count = m.messages.size
        m.messages.clear()
        ok(message = "$count message(s) deleted.")
    }
}

/** Shared by both sign-ups: checks the form, creates the member and pays the register reward. */
private fun signUp(c: Call, lineUserId: String?): Member {
    // A sign-up "by_mobile" may leave the email empty, one "by_email" the mobile number.
    val method = c.str("register_method")
    c.required(*listOfNotNull("username", "password", "password_confirmation",
        "email".takeIf { method != "by_mobile" }, "mobile".takeIf { method != "by_email" }).toTypedArray())
    val s = c.store
    val username = c.str("username")!!.trim()
    val email = c.str("email")?.trim().orEmpty()
    val mobile = c.str("mobile")?.trim().orEmpty()
    val errors = mutableListOf<Pair<String, String>>()
    if (!Regex("^[A-Za-z0-9_]{4,16}$").matches(username)) errors += "username" to "The username must be 4 to 16 letters, digits or underscores."
    else if (s.findMember(username) != null) errors += "username" to "The username has already been taken."
    val password = c.str("password")!!
    if (password.length < 6) errors += "password" to "The password must be at least 6 characters."
    else if (password != c.str("password_confirmation")) errors += "password_confirmation" to "The password confirmation does not match."
    if (email.isNotEmpty() || method != "by_mobile") {
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) errors += "email" to "The email must be a valid email address."
        else if (s.members.values.any { it.email.equals(email, ignoreCase = true) }) errors += "email" to "The email has already been taken."
    }
    if (mobile.isNotEmpty() || method != "by_email") {
        if (digits(mobile).length !in 8..15) errors += "mobile" to "The mobile must be 8 to 15 digits."
        else if (s.members.values.any { digits(it.mobile) == digits(mobile) }) errors += "mobile" to "The mobile has already been taken."
    }
    val currency = s.currency(c.cur ?: "MYR") ?: fail("Currency ${c.cur} is not supported.")
    val refCode = c.str("ref_code")?.takeIf { it.isNotBlank() }
    val referrer = refCode?.let { code -> s.members.values.firstOrNull { it.refCode.equals(code.trim(), ignoreCase = true) } }
    if (refCode != null && referrer == null) errors += "ref_code" to "The referral code is invalid."
    // The OTP sent by register/otp, as "prefix-code"; required where the country asks for it.
    val sent = s.otps[mobile]
    val otpOk = sent != null && c.str("verify_otp")?.trim() == "${sent.prefix}-${sent.code}"
    if (lineUserId == null && currency.verifyOtp && !otpOk) errors += "verify_otp" to "The verification code is invalid."
    if (errors.isNotEmpty()) invalid(*errors.toTypedArray())

    val name = c.str("name")?.takeIf { it.isNotBlank() } ?: username
    val m = s.newMember(username, password, name, email.ifEmpty { null }, mobile.ifEmpty { null }, currency.code, referrer)
    m.lineUserId = lineUserId
    c.str("dob")?.takeIf { parseDate(it) != null }?.let { m.dob = it }
    if (otpOk) {
        s.otps.remove(mobile)
        m.mobileVerified = true
    }
    if (currency.registerReward > 0) {
        m.wallets[MAIN] = currency.registerReward
        s.record(m) { Record(it, "user_promotion", currency.registerReward, "approved", System.currentTimeMillis(), wallet = MAIN, promoName = "Register reward") }
    }
    return m
}

/** UserCover: the session the app stores after login or sign-up. */
private fun userCover(c: Call, m: Member, token: String) = mapOf(
    "access_token" to token, "currency" to m.currency, "user_id" to m.id, "user_encrypted_id" to m.encryptedId,
    "username" to m.username, "random_code" to c.str("random_code"), "signature" to sha("${m.encryptedId}:$token"),
)

private fun checkNewPassword(c: Call, field: String): String {
    val password = c.str(field)!!
    if (password.length < 6) invalid(field to "The new password must be at least 6 characters.")
    if (password != c.str("${field}_confirmation")) invalid("${field}_confirmation" to "The new password confirmation does not match.")
    return password
}

/** The member a reset contact names: an email for "by_email", otherwise a mobile number. */
private fun byContact(c: Call, method: String?, contact: String): Member? {
    val byEmail = method == "by_email" || (method == null && contact.contains('@'))
    return c.store.members.values.firstOrNull {
        if (byEmail) it.email.equals(contact, ignoreCase = true) else digits(it.mobile).isNotEmpty() && digits(it.mobile) == digits(contact)
    }
}

private fun digits(text: String?) = text.orEmpty().filter { it.isDigit() }

private fun paymentTypes(m: Member) = listOf("bank", "crypto") + if (m.currency == "SGD") listOf("paynow") else emptyList()

/** The mobile number is to be verified only when the member has one. */
internal fun needsMobile(m: Member) = !m.mobile.isNullOrBlank()

/** The verification reward waits to be claimed: every check asked for is done and it is not claimed yet. */
internal fun pendingClaim(m: Member) = m.emailVerified && (m.mobileVerified || !needsMobile(m)) && !m.rewardClaimed

/** The link that verifies the member's mobile number when opened, while it is to be verified; its token is the member's and the number's. */
internal fun mobileLink(c: Call, m: Member): String? =
    if (m.mobileVerified || !needsMobile(m)) null else "${c.baseUrl}api/v1/mobile/verify/${mobileToken(m)}"

private fun mobileToken(m: Member) = sha("mobile:${m.id}:${m.mobile}").take(32)

/** A bank account is active while its payment type and bank are still offered in the member's currency. */
private fun offered(c: Call, m: Member, b: UserBank) = b.paymentType in paymentTypes(m) && when (b.paymentType) {
    "bank" -> c.store.banks.any { it.id == b.bankId && it.currency == m.currency }
    "crypto" -> c.store.cryptos.any { it.first == b.bankId }
    else -> true
}

private fun milestone(key: String, label: String, done: Boolean) =
    mapOf("key" to key, "label" to label, "value" to if (done) 1.0 else 0.0, "total" to 1.0)

internal fun bankJson(c: Call, m: Member, b: UserBank) = mapOf(
    "id" to b.id, "user_id" to m.id, "bank_name" to b.bankName, "bank_acc_no" to b.accountNo, "bank_holder_name" to m.name,
    "currency" to m.currency, "status" to if (offered(c, m, b)) "active" else "inactive", "crypto_memo" to b.memo, "image_url" to "${c.baseUrl}assets/banks/${b.bankId}.png",
    "created_at" to dateTime(b.createdAt), "updated_at" to dateTime(b.createdAt),
)

private fun messageJson(m: Member, msg: Message) = mapOf(
    "id" to msg.id, "title" to msg.title, "content" to msg.content, "currency" to m.currency,
    "created_at" to dateTime(msg.createdAt), "read" to if (msg.read) 1 else 0, "is_pn" to 0,
)

/** Midnight of a yyyy-MM-dd date, or null when the text is not one. */
internal fun parseDate(text: String): Long? = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(text.trim())?.time
} catch (e: ParseException) {
    null
}

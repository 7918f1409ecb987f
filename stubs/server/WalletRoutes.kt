// Stand-in for the app's backend, for tests only: the member's wallets (main plus one per game
// vendor), transfers, withdrawals, deposits and their history.
package stubs.server

import java.util.Calendar
import stubs.server.Store.Companion.date
import stubs.server.Store.Companion.dateTime
import stubs.server.Store.Companion.money
import stubs.server.Store.Companion.sha

internal fun Router.walletRoutes() {
    get("auto-transfer") { c ->
        val m = c.auth()
        ok(mapOf("auto_transfer" to m.autoTransfer, "username" to m.username, "email" to m.email, "mobile" to m.mobile))
    }

    post("auto-transfer") { c ->
        val m = c.auth()
        c.required("auto_transfer")
        m.autoTransfer = when (c.str("auto_transfer")) {
            "1", "true" -> true
            "0", "false" -> false
            else -> invalid("general" to "auto_transfer must be 0 or 1.")
        }
        ok(mapOf("auto_transfer" to m.autoTransfer), if (m.autoTransfer) "Auto transfer is on." else "Auto transfer is off.")
    }

    get("pre-transfer") { c ->
        val m = c.auth()
        val only = c.str("wallet")?.takeIf { it.isNotBlank() }
        val vendors = c.store.vendors.filter { only == null || it.wallet == only }
        ok(mapOf(
            "total_turnover" to money(m.turnover.values.sum()),
            "game_balance" to vendors.map { v ->
                mapOf(
                    "id" to v.id, "wallet" to v.wallet, "name" to v.name, "wallet_name" to v.name, "currencies" to m.currency,
                    "wallet_img" to walletImage(c, v.wallet), "balance" to money(m.wallets[v.wallet]!!),
                    "turnover" to (m.turnover[v.wallet] ?: 0.0).toInt(),
                )
            },
            "products" to m.wallets.keys.map { w ->
                val v = c.store.vendor(w)
                mapOf(
                    "id" to (v?.id ?: 0), "wallet" to w, "name" to (v?.name ?: "Main"), "wallet_name" to (v?.name ?: "Main wallet"),
                    "wallet_img" to walletImage(c, w), "balance" to money(m.wallets[w]!!), "turnover" to (m.turnover[w] ?: 0.0),
                    "main" to if (v == null) 1 else 0, "game" to if (v == null) 0 else 1, "transfer_in" to 1, "transfer_out" to 1,
                    "status" to "active", "currencies" to m.currency,
                )
            },
            "promos" to transferPromos(c, m),
            "running_promotion" to m.history.any { it.type == "user_promotion" && it.status == "pending" },
            "active_manual_adjustment" to false, "active_system_adjustment" to false,
        ))
    }

    get("transfer") { c -> ok(transferData(c, c.auth())) }

    post("transfer") { c ->
        val m = c.auth()
        c.required("from_wallet", "to_wallet", "amount")
        val from = c.str("from_wallet")!!
        val to = c.str("to_wallet")!!
        if (from !in m.wallets) invalid("product" to "The wallet $from does not exist.")
        if (to !in m.wallets) invalid("product" to "The wallet $to does not exist.")
        if (from == to) invalid("product" to "Choose two different wallets.")
        val amount = amount(c)
        if (amount > m.wallets[from]!!) invalid("amount" to "Insufficient balance in $from.")
        val promotion = c.str("promotion_id")?.toIntOrNull()?.let { id ->
            c.store.promotions.firstOrNull { it.id == id && it.currency == m.currency }
                ?: invalid("promotion_id" to "The selected promotion is invalid.")
        }
        if (promotion != null) {
            if (to !in promotion.wallets) invalid("promotion_id" to "${promotion.name} does not apply to $to.")
            val code = c.str("promo_code")?.takeIf { it.isNotBlank() }
            if (code != null && !code.equals(promotion.code, ignoreCase = true)) invalid("promo_code" to "The promo code is invalid.")
            if (promotion.id in m.appliedPromotions) invalid("promotion_id" to "You have already joined ${promotion.name}.")
        }
        val now = System.currentTimeMillis()
        m.wallets[from] = money(m.wallets[from]!! - amount)
        m.wallets[to] = money(m.wallets[to]!! + amount)
        c.store.record(m) { Record(it, "transfer", amount, "approved", now, fromWallet = from, toWallet = to) }
        if (promotion != null) {
            val bonus = money(minOf(amount * promotion.bonusRate, promotion.maxBonus))
            m.appliedPromotions += promotion.id
            m.wallets[to] = money(m.wallets[to]!! + bonus)
            c.store.record(m) { Record(it, "user_promotion", bonus, "approved", now, wallet = to, promoName = promotion.name) }
        }
        ok(transferData(c, m), "${m.currency} ${amt(amount)} moved from $from to $to.")
    }

    post("transfer/all") { c ->
        val m = c.auth()
        val now = System.currentTimeMillis()
        var moved = 0.0
        c.store.vendors.forEach { v ->
            val balance = m.wallets[v.wallet]!!
            if (balance > 0) {
                moved += balance
                m.wallets[v.wallet] = 0.0
                c.store.record(m) { Record(it, "transfer", balance, "approved", now, fromWallet = v.wallet, toWallet = MAIN) }
            }
        }
        m.wallets[MAIN] = money(m.wallets[MAIN]!! + moved)
        ok(m.wallets.map { (w, b) -> mapOf("wallet" to w, "wallet_id" to (c.store.vendor(w)?.id?.toString() ?: "main_wallet"), "balance" to b) },
            if (moved > 0) "${m.currency} ${amt(moved)} moved to the main wallet." else "Every game wallet is already empty.")
    }

    get("history") { c ->
        val m = c.auth()
        val type = c.str("history_type")?.takeIf { it.isNotBlank() }
        if (type != null && c.store.historyTypes.none { it.first == type }) invalid("general" to "Unknown history type $type.")
        val from = c.str("from_date")?.takeIf { it.isNotBlank() }?.let { parseDate(it) ?: invalid("general" to "The from date must be yyyy-MM-dd.") }
        val to = c.str("to_date")?.takeIf { it.isNotBlank() }?.let { parseDate(it) ?: invalid("general" to "The to date must be yyyy-MM-dd.") }
        val records = m.history.filter {
            (type == null || it.type == type) && (from == null || it.createdAt >= from) && (to == null || it.createdAt < to + Store.DAY)
        }
        ok(mapOf(
            "history_type" to c.store.historyTypes.map { mapOf("id" to it.first, "name" to it.second) },
            "history" to paginate(records.map { recordJson(m, it) }, c.int("page"), 10, "${c.baseUrl}history", links = true),
            "view" to (type ?: "all"),
        ))
    }

    get("history/latest") { c ->
        val m = c.auth()
        ok(m.history.take(5).map { recordJson(m, it) })
    }

    get("withdrawal") { c ->
        val m = c.auth()
        val limits = c.store.currency(m.currency)!!
        val today = withdrawnToday(m)
        ok(mapOf(
            "balance" to money(m.wallets[MAIN]!!),
            "banks" to m.banks.filter { it.paymentType != "crypto" }.map { bankJson(c, m, it) },
            "minimum_withdraw_rank" to limits.minWithdraw, "maximum_withdraw_rank" to limits.maxWithdraw,
            "max_daily_withdraw_rank" to limits.dailyWithdrawAmount, "max_daily_withdraw_time_rank" to limits.dailyWithdrawCount,
            "user_withdrawed_amount" to money(today.sumOf { it.amount }), "user_withdrawed_count" to today.size,
            "rate_amount" to 1.0,
        ))
    }

    post("withdrawal") { c ->
        val m = c.auth()
        if (c.str("user_bank_id").isNullOrBlank()) invalid("bank_id" to "The bank account field is required.")
        val amount = amount(c)
        val bank = m.banks.firstOrNull { it.id.toString() == c.str("user_bank_id") }
            ?: invalid("bank_id" to "The selected bank account is invalid.")
        val limits = c.store.currency(m.currency)!!
        val today = withdrawnToday(m)
        when {
            amount < limits.minWithdraw -> invalid("amount" to "The minimum withdrawal is ${m.currency} ${amt(limits.minWithdraw)}.")
            amount > limits.maxWithdraw -> invalid("amount" to "The maximum withdrawal is ${m.currency} ${amt(limits.maxWithdraw)}.")
            today.size >= limits.dailyWithdrawCount -> invalid("amount" to "You have reached today's number of withdrawals.")
            today.sumOf { it.amount } + amount > limits.dailyWithdrawAmount -> invalid("amount" to "This exceeds today's withdrawal limit.")
            amount > m.wallets[MAIN]!! -> invalid("amount" to "Insufficient balance.")
        }
        m.wallets[MAIN] = money(m.wallets[MAIN]!! - amount)
        c.store.record(m) { Record(it, "withdraw", amount, "pending", System.currentTimeMillis(), wallet = MAIN, bank = bank) }
        ok(mapOf("balance" to m.wallets[MAIN], "wallet" to MAIN), "Your withdrawal of ${m.currency} ${amt(amount)} is being processed.")
    }

    get("deposit") { c ->
        val m = c.auth()
        val banks = c.store.banks.filter { it.currency == m.currency }
        val amounts = listOf(50, 100, 200, 500).map { mapOf("label" to "${m.currency} $it", "value" to it.toString()) }
        val amountInput = mapOf("name" to "amount", "label" to "Amount", "type" to "text_with_option", "is_required" to true, "text_with_option_options" to amounts)
        val form = { key: String, name: String, inputs: List<Any> ->
            mapOf("name" to name, "url" to "${c.baseUrl}api/v1/deposit?method=$key", "request" to "POST", "image" to "", "inputs" to inputs)
        }
        ok(mapOf(
            "signature" to sha("${m.encryptedId}:${m.history.size}"),
            "template" to mapOf("deposit" to mapOf("tabs" to listOf(
                mapOf("key" to "bank", "name" to "Bank transfer", "image" to "", "forms" to listOf(form("bank", "Bank transfer", listOf(
                    amountInput,
                    mapOf("name" to "bank", "label" to "Bank", "type" to "dropdown", "is_required" to true,
                        "dropdown_options" to banks.map { mapOf("label" to it.name, "value" to it.id, "bank_holder_name" to "Stub Payments", "bank_account_no" to depositAccountNo(c, it)) }),
                    mapOf("name" to "receipt", "label" to "Receipt", "type" to "file", "is_required" to false),
                )))),
                mapOf("key" to "crypto", "name" to "Crypto", "image" to "", "forms" to listOf(form("crypto", "Crypto", listOf(
                    amountInput,
                    mapOf("name" to "crypto", "label" to "Coin", "type" to "crypto_dropdown", "is_required" to true,
                        "crypto_dropdown_options" to c.store.cryptos.mapIndexed { i, (id, label) ->
                            mapOf("id" to i + 1, "value" to id, "label" to label, "rate" to "1", "address" to "T" + sha(id + m.id).take(33))
                        }),
                )))),
                mapOf("key" to "payment_gateway", "name" to "Online payment", "image" to "", "forms" to listOf(form("payment_gateway", "Online payment", listOf(amountInput)))),
            ))),
        ))
    }

    // Not called by the app's interfaces: the deposit form's submit URL. A bank or crypto deposit
    // stays pending (awaiting the site's approval), keeps the bank or coin it went to and leaves the
    // balance as it is; a payment gateway deposit stays pending and answers with its payment page.
    post("deposit") { c ->
        val m = c.auth()
        val amount = amount(c)
        val method = c.str("method") ?: "bank"
        val now = System.currentTimeMillis()
        val to = when (method) {
            "bank" -> c.store.banks.firstOrNull { it.id == c.str("bank") && it.currency == m.currency }
                ?.let { UserBank(0, it.id, it.name, depositAccountNo(c, it), "bank", null, now) } ?: invalid("bank" to "The selected bank is invalid.")
            "crypto" -> c.store.cryptos.firstOrNull { it.first == c.str("crypto") }
                ?.let { (id, label) -> UserBank(0, id, label, "T" + sha(id + m.id).take(33), "crypto", null, now) } ?: invalid("crypto" to "The selected coin is invalid.")
            else -> null
        }
        val gateway = method == "payment_gateway"
        val record = c.store.record(m) { Record(it, "deposit", amount, "pending", now, wallet = MAIN, bank = to, promoName = method,
            receipt = c.str("file_name")?.takeIf { !c.str("receipt").isNullOrBlank() }) }
        ok(mapOf("deposit_id" to record.id.toString(), "is_first_deposit" to (m.history.count { it.type == "deposit" } == 1),
            "payment_gateway_redirect_link" to if (gateway) "${c.baseUrl}api/v1/deposit/${record.id}/pay" else null),
            if (gateway) "Pay ${m.currency} ${amt(amount)} on the payment page." else "Your deposit of ${m.currency} ${amt(amount)} is awaiting approval.")
    }

    // The payment gateway's page for a pending deposit, as the app's web screen opens it (no sign-in).
    get("deposit/{id}/pay") { c ->
        val (m, r) = c.store.members.values.firstNotNullOfOrNull { m -> m.history.firstOrNull { it.id.toString() == c.pathParams["id"] && it.type == "deposit" }?.let { m to it } }
            ?: throw Halt(404, mapOf("message" to "Not found."))
        Page("<html><body><h1>Online payment</h1><p>Deposit ${r.id}: pay ${m.currency} ${amt(r.amount)}.</p><p>Status: ${r.status}</p></body></html>")
    }
}

/** The amount parameter: required, numeric and above zero, else 422 on "amount". */
private fun amount(c: Call): Double {
    if (c.str("amount").isNullOrBlank()) invalid("amount" to "The amount field is required.")
    val amount = c.str("amount")!!.replace(",", "").toDoubleOrNull() ?: invalid("amount" to "The amount must be a number.")
    if (amount <= 0) invalid("amount" to "The amount must be greater than zero.")
    return money(amount)
}

private fun withdrawnToday(m: Member): List<Record> {
    val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    return m.history.filter { it.type == "withdraw" && it.createdAt >= midnight }
}

/** The site's account at a deposit bank: one number per bank. */
private fun depositAccountNo(c: Call, bank: BankDef) = "8800" + (c.store.banks.indexOf(bank) + 1).toString().padStart(6, '0')

private fun walletImage(c: Call, wallet: String) = "${c.baseUrl}assets/wallets/$wallet.png"

/** TransferDataCover: every wallet, the game wallets grouped by game type, and transfer promotions. */
private fun transferData(c: Call, m: Member) = mapOf(
    "game_balance" to m.wallets.map { (w, b) ->
        val v = c.store.vendor(w)
        mapOf(
            "id" to (v?.id ?: 0), "wallet" to w, "name" to (v?.name ?: "Main"), "wallet_name" to (v?.name ?: "Main wallet"),
            "wallet_img" to walletImage(c, w), "game_type" to (v?.type ?: MAIN), "balance" to b,
            "turnover" to (m.turnover[w] ?: 0.0), "currencies" to m.currency,
        )
    },
    "products" to c.store.gameTypes.map { (type, _) ->
        mapOf("game_type" to type, "list" to c.store.vendors.filter { it.type == type }.map { v ->
            mapOf("wallet" to v.wallet, "wallet_name" to v.name, "wallet_img" to walletImage(c, v.wallet), "balance" to m.wallets[v.wallet])
        })
    },
    "promos" to transferPromos(c, m),
    "total_turnover" to money(m.turnover.values.sum()),
    "running_promotion" to m.history.any { it.type == "user_promotion" && it.status == "pending" },
    "active_manual_adjustment" to false, "active_system_adjustment" to false,
)

/** Promotions of the member's currency not joined yet, in the Promo / TransferPromo shape. */
private fun transferPromos(c: Call, m: Member) = c.store.promotions.filter { it.currency == m.currency && it.id !in m.appliedPromotions }.map { p ->
    mapOf(
        "id" to p.id, "name" to p.name, "promo_name" to p.name, "content" to "${(p.bonusRate * 100).toInt()}% bonus",
        "wallets" to p.wallets, "subject_type" to "wallet", "subject_ids" to p.wallets, "bonus_type" to "percentage",
        "display_type" to "transfer", "recurring_type" to "once", "max_per_member" to 1, "verification_type" to "none",
        "image" to mapOf("image_url" to "${c.baseUrl}assets/promotions/${p.id}.png"),
    )
}

private fun recordJson(m: Member, r: Record) = mapOf(
    "id" to r.id.toString(), "type" to r.type, "status" to r.status,
    // A promotion's status codes are its own: 6 approved, 5 pending, 1 rejected.
    "status_code" to if (r.type == "user_promotion") when (r.status) { "approved" -> 6; "rejected" -> 1; else -> 5 }
        else when (r.status) { "approved" -> 0; "rejected" -> 1; "pending" -> 2; else -> 3 },
    "created_at" to dateTime(r.createdAt), "date" to date(r.createdAt), "currency" to m.currency, "amount" to r.amount,
    "wallet" to r.wallet, "from_wallet" to r.fromWallet, "to_wallet" to r.toWallet, "promo_name" to r.promoName,
    "bank_name" to r.bank?.bankName, "bank_acc_no" to r.bank?.accountNo, "bank_holder_name" to r.bank?.let { m.name },
    "transaction_id" to "T${r.id}", "transaction_type" to r.type, "name" to (r.promoName ?: r.type.replaceFirstChar(Char::uppercase)),
    // A promotion's bonus is to be turned over once in its wallet; achieved is that wallet's turnover.
    "target_amount" to r.amount, "turnover_amount" to (r.wallet?.let { m.turnover[it] } ?: 0.0),
)

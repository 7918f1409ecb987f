// Stand-in for the app's backend, for tests only: start-up data, home, promotions, events, blog,
// and the game catalogue with favourites and game launch.
package stubs.server

import stubs.server.Store.Companion.date
import stubs.server.Store.Companion.dateTime
import stubs.server.Store.Companion.money
import stubs.server.Store.Companion.sha

internal fun Router.contentRoutes() {
    get("key") { c ->
        val k = c.store.keys
        mapOf("Key1" to k[0], "Key2" to k[1], "Key3" to k[2], "Key4" to k[3], "Key5" to k[4], "is_allow_onesignal" to c.store.allowOneSignal)
    }

    get("app-version") { c ->
        c.required("os")
        val os = c.str("os")!!.lowercase()
        if (os != "android") fail("No release for $os.")
        val installed = c.str("version")?.takeIf { it.isNotBlank() } ?: "0"
        val latest = c.store.releases.last().first
        ok(mapOf(
            "id" to 1, "platform" to os, "currency" to c.cur,
            "current_ver" to installed, "latest_ver" to latest,
            "force_update_ver" to c.store.forceUpdateVersion, "force_uninstall_ver" to c.store.forceUninstallVersion,
            "latest_apk_link" to "${c.baseUrl}download/app-$latest.apk", "filename" to "app-$latest.apk",
            // Only the releases the installed version lacks.
            "logs" to c.store.releases.filter { compareVersions(it.first, installed) > 0 }.map { mapOf("ver" to it.first, "log" to it.second) },
            "created_at" to dateTime(0), "updated_at" to dateTime(0),
        ))
    }

    get("master-data") { c ->
        val s = c.store
        ok(mapOf(
            "currency_list" to s.currencies.map { cur ->
                mapOf(
                    "id" to cur.id, "country" to cur.country, "currency" to cur.code, "mobile_code" to cur.mobileCode,
                    "flag" to "${c.baseUrl}assets/flags/${cur.id}.png",
                    "language" to cur.languages.map { mapOf("id" to it.first, "label" to it.second) },
                )
            },
            "verify_otp" to s.currencies.map { mapOf("country_id" to it.id, "verify_otp" to it.verifyOtp) },
            "register_reward" to s.currencies.map { mapOf("country_id" to it.id, "register_reward" to amt(it.registerReward)) },
            "show_game_balance" to true,
            "signature" to sha("${c.str("device_id").orEmpty()}:${s.keys[0]}"),
        ))
    }

    get("home") { c ->
        val s = c.store
        val m = c.member
        val currency = m?.currency ?: s.currency(c.cur)?.code ?: "MYR"
        val def = s.currency(currency)!!
        c.str("user_token")?.takeIf { it.isNotBlank() }?.let { m?.attributionId = it }
        val giftOpen = m != null && !m.giftClaimed
        ok(mapOf(
            "currency" to currency, "locale" to c.lang,
            "user" to m?.let { userJson(it) },
            "banners" to s.promotions.filter { it.currency == currency }.map { mapOf("banner" to mapOf("mobile" to "${c.baseUrl}assets/banners/${it.id}.png")) },
            "announcements" to listOf(mapOf(
                "id" to 1, "type" to "content", "content" to "Welcome to the $currency site.", "countdown" to false,
                "end_date" to date(System.currentTimeMillis() + 7 * Store.DAY), "timestamp" to System.currentTimeMillis() / 1000,
            )),
            "popOutOrder" to listOfNotNull(mapOf("key" to "announcement"), if (giftOpen) mapOf("key" to "random_bonus_gifts") else null),
            "game_type_list" to s.gameTypes.map { (type, name) -> gameTypeJson(c, type, name) },
            "game_list" to mapOf(
                "popular_game" to s.games.sortedByDescending { it.rtp }.take(5).map { popularGameJson(c, it, m) },
                "hot_game" to s.games.filter { it.hot }.map { popularGameJson(c, it, m) },
            ),
            "hot_promo" to s.promotions.filter { it.currency == currency }.map { promoJson(c, it, m) },
            "event_campaign" to s.events.map { eventJson(c, it) },
            "get_msg_count" to (m?.messages?.count { !it.read } ?: 0),
            "random_bonus_gifts" to if (giftOpen) mapOf("title" to "Random bonus gift", "sub_title" to "Open it to claim", "gift_list" to mapOf("gift" to def.gift)) else null,
            "random_bonus_banner_gifts" to if (giftOpen) mapOf("mobile_banner_png" to "${c.baseUrl}assets/gift.png", "claim_link" to m!!.giftLink) else null,
            "subscribed" to m?.let { subscriptionTags(it) },
            "verify_reward" to m?.let {
                mapOf(
                    "is_verify_setup" to (def.verifyReward > 0), "verify_mobile" to needsMobile(it), "is_mobile_verified" to it.mobileVerified,
                    "is_email_verified" to it.emailVerified, "reward_claimed" to it.rewardClaimed, "pending_claimed" to pendingClaim(it),
                    "verify_reward" to def.verifyReward,
                )
            },
            "cms" to mapOf("cms_scrolling_message" to s.currencies.associate { cur ->
                cur.id to cur.languages.associate { (lang, _) -> lang to "[${lang}] ${cur.country}: new games every week." }
            }, "cms_contact_us" to s.currencies.associate { cur ->
                cur.id to listOf("facebook", "instagram", "twitter", "youtube").associateWith { "${c.baseUrl}social/$it/${cur.id}" }
            }),
            "quick_actions" to mapOf(
                "locked" to listOf(mapOf("title" to "Deposit", "type" to "deposit", "logo" to "", "default" to true)),
                "editable" to s.gameTypes.map { (type, name) -> mapOf("title" to name, "type" to "game", "game_type" to type, "logo" to "", "default" to false) },
            ),
            "promotion_transfer" to false,
            "accumulated_bonus" to amt(m?.history?.filter { it.type == "user_promotion" && it.status == "approved" }?.sumOf { it.amount } ?: 0.0),
            "referral_url" to m?.let { "${c.baseUrl}register?ref=${it.refCode}" },
            "line_url" to "${c.baseUrl}line", "tnc_url" to "${c.baseUrl}terms", "vip_url" to "${c.baseUrl}vip",
            "affiliate_url" to "${c.baseUrl}affiliate",
        ))
    }

    post("bonus-gift/claim") { c ->
        val m = c.auth()
        c.required("claim_link")
        if (c.str("claim_link") != m.giftLink) fail("This gift is not yours.")
        if (m.giftClaimed) return@post ok(mapOf("claim_success" to false, "message" to "The gift has already been claimed."))
        val gift = c.store.currency(m.currency)!!.gift
        m.giftClaimed = true
        m.wallets[MAIN] = money(m.wallets[MAIN]!! + gift)
        c.store.record(m) { Record(it, "user_promotion", gift, "approved", System.currentTimeMillis(), wallet = MAIN, promoName = "Random bonus gift") }
        ok(mapOf("claim_success" to true, "message" to "You received ${m.currency} ${amt(gift)}."))
    }

    get("promotions") { c ->
        val m = c.member
        val currency = m?.currency ?: c.store.currency(c.cur)?.code ?: "MYR"
        val type = c.str("promo_content_type")?.takeIf { it.isNotBlank() }
        val all = c.store.promotions.filter { it.currency == currency }
        ok(mapOf(
            "banner" to mapOf("image_url" to "${c.baseUrl}assets/promotions.png", "title" to "Promotions"),
            "promo_content_type" to c.store.promoContentTypes.filter { t -> all.any { it.contentType == t.first } }
                .map { mapOf("id" to it.first, "label" to it.second) },
            "promo_arr" to all.filter { type == null || it.contentType == type }.map { promoJson(c, it, m) },
        ))
    }

    post("promotions/apply") { c ->
        val m = c.auth()
        c.required("promotion_id")
        val promo = c.store.promotions.firstOrNull { it.id == c.int("promotion_id") }
            ?: invalid("promotion_id" to "The selected promotion is invalid.")
        if (promo.currency != m.currency) fail("This promotion is not available for ${m.currency}.")
        if (!m.appliedPromotions.add(promo.id)) fail("You have already applied for this promotion.")
        c.store.record(m) { Record(it, "user_promotion", 0.0, "pending", System.currentTimeMillis(), promoName = promo.name) }
        ok(message = "You have applied for ${promo.name}.")
    }

    get("events") { c -> ok(c.store.events.map { eventJson(c, it) }) }

    get("blog") { c ->
        val s = c.store
        val category = c.str("category_id")?.takeIf { it.isNotBlank() }
        if (category != null && s.blogCategories.none { it.first == category }) fail("Unknown category.")
        val articles = s.articles.sortedByDescending { it.createdAt }
        ok(mapOf(
            "categories" to s.blogCategories.map { mapOf("id" to it.first, "value" to it.second) },
            "main_article" to articles.firstOrNull()?.let { articleJson(c, it) - "created_date" },
            "articles" to paginate(articles.filter { category == null || it.categoryId == category }.map { articleJson(c, it) },
                c.int("page"), 5, "${c.baseUrl}blog"),
        ))
    }

    get("products") { c ->
        val m = c.member
        c.required("wallet")
        val vendor = c.store.vendor(c.str("wallet")) ?: invalid("product" to "The selected product is invalid.")
        val type = c.str("type")?.takeIf { it.isNotBlank() }
        if (type != null && type != vendor.type) fail("${vendor.name} has no $type games.")
        ok(mapOf(
            "info" to mapOf(
                "product" to vendor.wallet, "product_name" to vendor.name, "game_type" to vendor.type,
                "banner" to "${c.baseUrl}assets/products/${vendor.wallet}.png", "banner_desc" to "${vendor.name} games",
                "game_banner" to "${c.baseUrl}assets/products/${vendor.wallet}-games.png",
                "download_url" to "${c.baseUrl}download/${vendor.wallet}.apk",
            ),
            "games" to c.store.games.filter { it.wallet == vendor.wallet }.map { g ->
                mapOf(
                    "id" to g.id, "product_game_id" to g.id, "game_code" to g.code, "name" to g.name, "wallet" to g.wallet,
                    "image" to gameImage(c, g), "path" to "games/${g.code}", "status" to "active", "display_name" to true,
                    "isFavourite" to (m?.favourites?.contains(g.code) == true), "isHotGame" to g.hot, "isNewGame" to g.new,
                    "isTopGame" to (g.rtp >= 97), "percentage" to g.rtp,
                )
            },
            "api_account" to m?.let {
                mapOf("user_id" to it.id, "api_username" to "${vendor.wallet}_${it.username}", "api_password" to (it.gamePasswords[vendor.wallet] ?: sha("${vendor.wallet}:${it.password}").take(10)))
            },
            "locale" to c.lang,
        ))
    }

    post("games/launch") { c ->
        val m = c.auth()
        c.required("product")
        val vendor = c.store.vendor(c.str("product")) ?: invalid("product" to "The selected product is invalid.")
        val code = c.str("game_code")?.takeIf { it.isNotBlank() }
        if (code != null && c.store.game(code)?.wallet != vendor.wallet) invalid("game_code" to "The selected game is invalid.")
        if (vendor.wallet in c.store.maintenance) fail("${vendor.name} is under maintenance.")
        // With auto transfer on, the main-wallet balance follows the member into the game.
        if (m.autoTransfer && m.wallets[MAIN]!! > 0) {
            val amount = m.wallets[MAIN]!!
            m.wallets[MAIN] = 0.0
            m.wallets[vendor.wallet] = money(m.wallets[vendor.wallet]!! + amount)
            c.store.record(m) { Record(it, "transfer", amount, "approved", System.currentTimeMillis(), fromWallet = MAIN, toWallet = vendor.wallet) }
        }
        val session = sha("${m.id}:${vendor.wallet}:${System.nanoTime()}").take(24)
        c.store.gameSessions[session] = m.id to vendor.wallet
        ok(mapOf("game_session" to "${c.baseUrl}play/${vendor.wallet}?session=$session" + (code?.let { "&game=$it" } ?: "")))
    }

    post("games/password") { c ->
        val m = c.auth()
        c.required("provider", "new_password")
        val vendor = c.store.vendor(c.str("provider")) ?: invalid("provider" to "The selected provider is invalid.")
        if (!vendor.ownApp) fail("${vendor.name} has no game account.")
        val password = c.str("new_password")!!
        if (password.length < 6) invalid("new_password" to "The new password must be at least 6 characters.")
        m.gamePasswords[vendor.wallet] = password
        ok(mapOf("new_password" to password), "Password changed.")
    }

    get("favourites") { c ->
        val m = c.auth()
        ok(mapOf("game_list" to m.favourites.mapNotNull { c.store.game(it) }.map { g ->
            val vendor = c.store.vendor(g.wallet)!!
            val image = mapOf("mobile" to gameImage(c, g), "desktop" to gameImage(c, g), "alt" to g.name)
            mapOf(
                "game_code" to g.code, "game_name" to g.name, "game_type" to vendor.type, "product_game_id" to g.id,
                "product_name" to vendor.wallet, "full_product_name" to vendor.name, "wallet" to g.wallet,
                "game_url" to "${c.baseUrl}play/${g.wallet}?game=${g.code}", "image" to mapOf("en" to image, "cn" to image, "id" to image),
                "isHotGame" to g.hot, "isNewGame" to g.new,
            )
        }))
    }

    post("favourites") { c ->
        val m = c.auth()
        val game = c.store.game(c.str("game_code")) ?: c.store.games.firstOrNull { it.id == c.int("product_game_id") }
            ?: if (c.str("game_code").isNullOrBlank() && c.str("product_game_id").isNullOrBlank()) invalid("game_code" to "The game code field is required.")
            else invalid("game_code" to "The selected game is invalid.")
        m.favourites.add(game.code)
        ok(mapOf("game_code" to game.code, "status" to "success"), "${game.name} is in your favourites.")
    }

    post("favourites/remove") { c ->
        val m = c.auth()
        val list = c.json("product_game_list")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.asJsonObject.get("game_code")?.takeUnless { e -> e.isJsonNull }?.asString }.orEmpty()
        val codes = list.ifEmpty { listOfNotNull(c.str("game_code")?.takeIf { it.isNotBlank() }) }
        if (codes.isEmpty()) invalid("game_code" to "The game code field is required.")
        val removed = codes.filter { code -> m.favourites.firstOrNull { it.equals(code, true) }?.let { m.favourites.remove(it) } == true }
        if (removed.isEmpty()) fail("These games are not in your favourites.")
        ok(mapOf("status" to "success", "game_list" to removed.map { mapOf("game_code" to it) }), "Removed from your favourites.")
    }
}

/**
 * The page of a game session (/play/<wallet>?session=...&game=...): the game, or the vendor's lobby,
 * and the member, for a session that games/launch issued for that wallet; any other is refused.
 */
internal fun Store.playPage(uri: java.net.URI): Pair<Int, String> {
    val query = uri.rawQuery.orEmpty().split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    val wallet = uri.rawPath.removePrefix("/play/")
    val (memberId, _) = gameSessions[query["session"]]?.takeIf { it.second == wallet }
        ?: return 403 to page("Game session refused", "This game session was not issued here.")
    val game = game(query["game"])?.name ?: "${vendor(wallet)!!.name} lobby"
    return 200 to page(game, "Playing $game as ${members[memberId]!!.username}.")
}

private fun page(title: String, text: String) = "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"

internal fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d
    }
    return 0
}

/** The User block of home and of the mobile OTP reply. */
internal fun userJson(m: Member) = mapOf(
    "user_encrypted_id" to m.encryptedId, "username" to m.username, "currency" to m.currency,
    "balance" to money(m.wallets[MAIN]!!), "email" to m.email, "mobile" to m.mobile,
    "user_rank" to rank(m), "user_rank_image" to "", "verification_reward" to if (m.rewardClaimed) 0 else 1,
    "register_at" to m.createdAt / 1000, "first_deposit_at" to m.firstDepositAt?.let { it / 1000 },
)

/** Rank by total approved deposits. */
internal fun rank(m: Member): String {
    val deposits = m.history.filter { it.type == "deposit" && it.status == "approved" }.sumOf { it.amount }
    return when {
        deposits >= 10_000 -> "Gold"
        deposits >= 1_000 -> "Silver"
        else -> "Bronze"
    }
}

internal fun subscriptionTags(m: Member) = listOf(
    mapOf("key" to "username", "label" to "Username", "value" to m.username, "subscribe" to m.subscribed),
    mapOf("key" to "currency", "label" to "Currency", "value" to m.currency, "subscribe" to m.subscribed),
    mapOf("key" to "rank", "label" to "Rank", "value" to rank(m), "subscribe" to m.subscribed),
)

private fun gameImage(c: Call, g: GameDef) = "${c.baseUrl}assets/games/${g.code}.png"

private fun gameTypeJson(c: Call, type: String, name: String) = mapOf(
    "type" to type, "type_name" to name, "url" to "${c.baseUrl}games/$type",
    "icon_src" to "${c.baseUrl}assets/types/$type.svg", "image_src" to "${c.baseUrl}assets/types/$type.png",
    "hot_tag" to c.store.games.any { g -> g.hot && c.store.vendor(g.wallet)?.type == type },
    "new_tag" to c.store.games.any { g -> g.new && c.store.vendor(g.wallet)?.type == type }, "top_tag" to false,
    "product" to mapOf(
        "banner" to "${c.baseUrl}assets/types/$type-banner.png",
        "game_list" to c.store.vendors.filter { it.type == type }.map { v ->
            mapOf(
                "wallet" to v.wallet, "product" to v.wallet, "name" to v.name, "product_id" to v.id, "sort_wallet" to v.wallet,
                "icon" to "${c.baseUrl}assets/products/${v.wallet}.svg", "img" to "${c.baseUrl}assets/products/${v.wallet}.png",
                "direct_login" to (type != "slot" && !v.singleGame), "required_auth" to v.ownApp, "web_play" to true, "show_quick_transfer" to true,
                "isHotGame" to c.store.games.any { it.wallet == v.wallet && it.hot }, "isNewGame" to c.store.games.any { it.wallet == v.wallet && it.new },
            )
        },
    ),
)

private fun popularGameJson(c: Call, g: GameDef, m: Member?): Map<String, Any?> {
    val vendor = c.store.vendor(g.wallet)!!
    return mapOf(
        "game_code" to g.code, "name" to g.name, "image" to gameImage(c, g), "percentage" to g.rtp,
        "is_hot" to g.hot, "is_new" to g.new, "is_fav" to (m?.favourites?.contains(g.code) == true),
        "product" to vendor.wallet, "product_name" to vendor.name, "product_game_id" to g.id,
        "wallet" to g.wallet, "type" to vendor.type, "tag" to if (g.hot) "hot" else if (g.new) "new" else null,
    )
}

internal fun promoJson(c: Call, p: Promotion, m: Member?) = mapOf(
    "id" to p.id, "promotion_id" to p.id, "name" to p.name, "promotion_code" to p.code,
    "content" to "<p>${p.name}: ${(p.bonusRate * 100).toInt()}% bonus up to ${p.currency} ${amt(p.maxBonus)}.</p>",
    "sub_content" to "Wallets: ${p.wallets.joinToString()}",
    "promo_content_type" to listOf(p.contentType), "filter_types" to listOf(p.contentType),
    "image" to mapOf("image_url" to "${c.baseUrl}assets/promotions/${p.id}.png", "mobile" to "${c.baseUrl}assets/promotions/${p.id}.png"),
    "subject_type" to "wallet", "subject_ids" to p.wallets, "label" to listOf(p.contentType),
    "apply_button" to (m == null || p.id !in m.appliedPromotions),
)

private fun eventJson(c: Call, e: Pair<String, String>) = mapOf(
    "code" to e.first, "title" to e.second, "url" to "${c.baseUrl}events/${e.first}",
    "banner" to "${c.baseUrl}assets/events/${e.first}.png", "api_url" to "${c.baseUrl}events/${e.first}/api", "webview" to true,
)

private fun articleJson(c: Call, a: Article): Map<String, Any?> {
    val category = c.store.blogCategories.first { it.first == a.categoryId }
    val banner = "${c.baseUrl}assets/blog/${a.id}.png"
    return mapOf(
        "id" to a.id, "title" to a.title, "author" to a.author, "description" to "About ${a.title.lowercase()}.",
        "url" to "${c.baseUrl}blog/${a.id}", "created_at" to dateTime(a.createdAt), "created_date" to a.createdAt / 1000,
        "category" to listOf(mapOf("id" to category.first, "value" to category.second)),
        "banner" to mapOf("mobile" to banner, "desktop" to banner, "alt" to a.title),
    )
}

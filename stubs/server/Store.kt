// Stand-in for the app's backend, for tests only: the in-memory data behind BackendStub (members,
// sessions, wallets, the game catalogue and site content) and its seed.
package stubs.server

import java.security.MessageDigest
import stubs.server.Store.Companion.sha
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

internal const val MAIN = "main"

internal class CurrencyDef(
    val id: String, val country: String, val code: String, val mobileCode: String,
    val languages: List<Pair<String, String>>, val verifyOtp: Boolean,
    val registerReward: Double, val verifyReward: Double, val gift: Double,
    val minWithdraw: Double, val maxWithdraw: Double, val dailyWithdrawAmount: Double, val dailyWithdrawCount: Int,
)

internal class Vendor(val id: Int, val wallet: String, val name: String, val type: String) {
    /** Games played in the vendor's own app, with a game account of the member's there. */
    val ownApp: Boolean get() = wallet == "slotx"
    /** A vendor of one game, opened straight from its own page (the app's "abs_wallet"). */
    val singleGame: Boolean get() = wallet == "abs_wallet"
}
internal class GameDef(val id: Int, val code: String, val name: String, val wallet: String, val hot: Boolean, val new: Boolean, val rtp: Int)
internal class BankDef(val id: String, val name: String, val currency: String)
internal class Promotion(
    val id: Int, val name: String, val contentType: String, val currency: String,
    val wallets: List<String>, val bonusRate: Double, val maxBonus: Double, val code: String,
)
internal class Article(val id: Int, val title: String, val categoryId: String, val author: String, val createdAt: Long)
internal class Otp(val prefix: String, val code: String)

internal class UserBank(
    val id: Int, val bankId: String, val bankName: String, val accountNo: String,
    val paymentType: String, val memo: String?, val createdAt: Long,
)

internal class Message(val id: Int, val categoryId: String, val title: String, val content: String, val createdAt: Long, var read: Boolean = false)

/** A history entry; type is one of Store.historyTypes' ids. */
internal class Record(
    val id: Int, val type: String, val amount: Double, val status: String, val createdAt: Long,
    val wallet: String? = null, val fromWallet: String? = null, val toWallet: String? = null,
    val bank: UserBank? = null, val promoName: String? = null,
    /** A deposit's receipt: the file name sent beside its content. */
    val receipt: String? = null,
)

internal class Commission(val id: Int, val fromMemberId: Int, val amount: Int, val targetDeposit: Int, val totalDeposit: Int, val status: String, val createdAt: Long)

internal class Member(
    val id: Int,
    val username: String,
    var password: String,
    var name: String,
    var email: String?,
    var mobile: String?,
    val currency: String,
    val referrerId: Int?,
    val createdAt: Long,
    var lineUserId: String? = null,
) {
    val refCode: String = "R" + sha(username).take(7).uppercase()
    val encryptedId: String = "u" + sha("member:$id").take(20)
    var dob: String? = null
    var gender: String? = null
    var emailVerified = false
    var mobileVerified = false
    var rewardClaimed = false
    var giftClaimed = false
    var autoTransfer = false
    var subscribed = false
    var pushToken: String? = null
    var attributionId: String? = null
    var firstDepositAt: Long? = null
    val wallets = LinkedHashMap<String, Double>()
    val turnover = HashMap<String, Double>()
    val favourites = LinkedHashSet<String>()
    val banks = mutableListOf<UserBank>()
    val messages = mutableListOf<Message>()
    val history = mutableListOf<Record>()
    val appliedPromotions = mutableSetOf<Int>()
    val commissions = mutableListOf<Commission>()
    /** Passwords the member set on game accounts, by wallet. */
    val gamePasswords = HashMap<String, String>()

    val giftLink: String get() = "gift-$encryptedId"
}

internal class Store {
    val currencies = listOf(
        CurrencyDef("my", "Malaysia", "MYR", "60", listOf("en" to "English", "cn" to "中文"), false, 5.0, 10.0, 8.88, 50.0, 50_000.0, 100_000.0, 5),
        CurrencyDef("th", "Thailand", "THB", "66", listOf("en" to "English", "th" to "ไทย"), true, 50.0, 100.0, 88.0, 300.0, 500_000.0, 1_000_000.0, 5),
        CurrencyDef("sg", "Singapore", "SGD", "65", listOf("en" to "English", "cn" to "中文"), true, 2.0, 5.0, 3.88, 20.0, 20_000.0, 50_000.0, 3),
    )
    val gameTypes = listOf("slot" to "Slots", "live" to "Live Casino", "sports" to "Sports")
    val vendors = listOf(
        Vendor(1, "slotx", "SlotX", "slot"), Vendor(2, "reelix", "Reelix", "slot"),
        Vendor(3, "livey", "LiveY", "live"), Vendor(4, "sportz", "SportZ", "sports"),
        Vendor(5, "abs_wallet", "ABS Racing", "sports"),
    )
    val games = listOf(
        GameDef(101, "SX-FORTUNE", "Fortune Reels", "slotx", hot = true, new = false, rtp = 96),
        GameDef(102, "SX-DRAGON", "Dragon Gold", "slotx", hot = false, new = true, rtp = 95),
        GameDef(103, "SX-FRUIT", "Fruit Party", "slotx", hot = false, new = false, rtp = 97),
        GameDef(201, "RX-PHARAOH", "Pharaoh Quest", "reelix", hot = true, new = true, rtp = 94),
        GameDef(202, "RX-OCEAN", "Ocean Pearls", "reelix", hot = false, new = false, rtp = 96),
        GameDef(301, "LY-BACCARAT", "Baccarat", "livey", hot = true, new = false, rtp = 98),
        GameDef(302, "LY-ROULETTE", "Roulette", "livey", hot = false, new = false, rtp = 97),
        GameDef(401, "SZ-LOBBY", "Sportsbook", "sportz", hot = false, new = false, rtp = 95),
        GameDef(501, "ABS-DERBY", "Virtual Derby", "abs_wallet", hot = false, new = false, rtp = 90),
    )
    val banks = listOf(
        BankDef("MBB", "Maybank", "MYR"), BankDef("CIMB", "CIMB Bank", "MYR"), BankDef("PBB", "Public Bank", "MYR"),
        BankDef("KBANK", "Kasikorn Bank", "THB"), BankDef("SCB", "Siam Commercial Bank", "THB"),
        BankDef("DBS", "DBS Bank", "SGD"), BankDef("OCBC", "OCBC Bank", "SGD"),
    )
    val cryptos = listOf("USDT-TRC20" to "USDT (TRC20)", "USDT-ERC20" to "USDT (ERC20)")
    val promoContentTypes = listOf("welcome" to "Welcome", "slot" to "Slots", "live" to "Live Casino")
    val promotions = listOf(
        Promotion(11, "Welcome Bonus 100%", "welcome", "MYR", listOf("slotx", "reelix"), 1.0, 300.0, "WELCOME100"),
        Promotion(12, "Slot Reload 20%", "slot", "MYR", listOf("slotx", "reelix"), 0.2, 100.0, "RELOAD20"),
        Promotion(13, "Live Casino Cashback 5%", "live", "MYR", listOf("livey"), 0.05, 50.0, "LIVE5"),
        Promotion(21, "Welcome Bonus 50%", "welcome", "THB", listOf("slotx", "livey"), 0.5, 1500.0, "WELCOME50"),
        Promotion(31, "Welcome Bonus 30%", "welcome", "SGD", listOf("slotx"), 0.3, 100.0, "WELCOME30"),
    )
    val events = listOf("lucky-spin" to "Lucky Spin", "daily-check-in" to "Daily Check-in", "vip-week" to "VIP Week")
    val blogCategories = listOf("news" to "News", "guides" to "Guides")
    val articles = (1..12).map { Article(it, "Article $it", if (it % 3 == 0) "news" else "guides", "Editor", System.currentTimeMillis() - DAY * it) }
    val messageCategories = listOf("notice" to "Notice", "promotion" to "Promotion", "account" to "Account")
    val historyTypes = listOf("deposit" to "Deposit", "withdraw" to "Withdrawal", "transfer" to "Transfer", "user_promotion" to "Promotion")

    /** The keys the app reads at start-up; new for every stub. */
    val plainKeys = List(5) { hex(Random.nextBytes(16)) }

    /** As they are sent: AES/ECB/PKCS5 under the key the app's AesDecryptor holds, in Base64. */
    val keys = plainKeys.map { plain ->
        val cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec("YOUR_16B_AES_KEY".toByteArray(), "AES"))
        java.util.Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray()))
    }
    var allowOneSignal = true

    /** Android releases, oldest first: version to change log. */
    var releases = listOf("2.0.0" to "Wallet transfer", "2.3.0" to "Favourite games", "2.4.0" to "Message centre")

    /**
     * The file a release's `latest_apk_link` names (app-<version>.apk): an archive that holds the
     * release's version and change log. Null for a name that is no release's.
     */
    fun releaseFile(name: String): ByteArray? {
        val (version, log) = releases.firstOrNull { "app-${it.first}.apk" == name } ?: return null
        val out = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(out).use { zip ->
            // A fixed time: the same release is the same file on every fetch.
            zip.putNextEntry(java.util.zip.ZipEntry("release.txt").apply { time = 315532800000L })
            zip.write("$version\n$log\n".toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
        return out.toByteArray()
    }
    val forceUpdateVersion = "2.0.0"
    val forceUninstallVersion = "1.0.0"

    val members = LinkedHashMap<Int, Member>()
    val tokens = HashMap<String, Int>()
    val otps = HashMap<String, Otp>()
    val resetVerified = mutableSetOf<Int>()
    val emailTokens = HashMap<String, Int>()
    val gameSessions = HashMap<String, Pair<Int, String>>()
    /** Vendors (by wallet) under maintenance: their games do not launch. */
    val maintenance = HashSet<String>()
    private var lastId = 1000

    fun nextId() = ++lastId

    fun currency(code: String?): CurrencyDef? = currencies.firstOrNull { it.code.equals(code, ignoreCase = true) }
    fun findMember(username: String?): Member? = members.values.firstOrNull { it.username.equals(username?.trim(), ignoreCase = true) }
    fun memberByToken(token: String): Member? = tokens[token]?.let { members[it] }
    fun memberByEncryptedId(id: String?): Member? = members.values.firstOrNull { it.encryptedId == id }
    fun vendor(wallet: String?): Vendor? = vendors.firstOrNull { it.wallet.equals(wallet, ignoreCase = true) }
    fun game(code: String?): GameDef? = games.firstOrNull { it.code.equals(code, ignoreCase = true) }

    fun issueToken(member: Member): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = member.id }

    /** A new OTP for a mobile number or email; a later one replaces it. */
    fun issueOtp(contact: String): Otp =
        Otp(List(2) { ('A' + Random.nextInt(26)) }.joinToString(""), Random.nextInt(100_000, 1_000_000).toString())
            .also { otps[contact] = it }

    /** True, and the OTP used up, when otp is "prefix-code" of the last one sent to contact. */
    fun useOtp(contact: String?, otp: String?): Boolean {
        val sent = otps[contact ?: return false] ?: return false
        if (otp != "${sent.prefix}-${sent.code}") return false
        otps.remove(contact)
        return true
    }

    fun newMember(username: String, password: String, name: String, email: String?, mobile: String?, currency: String, referrer: Member?): Member =
        Member(nextId(), username, password, name, email, mobile, currency, referrer?.id, System.currentTimeMillis()).also { m ->
            m.wallets[MAIN] = 0.0
            vendors.forEach { m.wallets[it.wallet] = 0.0 }
            members[m.id] = m
            message(m, "account", "Welcome, ${m.username}", "Your ${m.currency} account is ready.")
        }

    fun message(m: Member, category: String, title: String, content: String) {
        m.messages.add(0, Message(nextId(), category, title, content, System.currentTimeMillis()))
    }

    fun record(m: Member, record: (Int) -> Record): Record = record(nextId()).also { m.history.add(0, it) }

    init {
        val now = System.currentTimeMillis()
        val m1 = newMember("member01", "Passw0rd_1", "Member One", "member01@example.com", "60123456789", "MYR", null)
        m1.mobileVerified = true
        m1.wallets[MAIN] = 1000.0
        m1.wallets["livey"] = 50.0
        m1.turnover["livey"] = 120.0
        m1.firstDepositAt = now - 10 * DAY
        m1.favourites += "SX-FORTUNE"
        m1.banks += UserBank(nextId(), "MBB", "Maybank", "112233445566", "bank", null, now - 20 * DAY)
        record(m1) { Record(it, "deposit", 1050.0, "approved", now - 10 * DAY, wallet = MAIN, bank = m1.banks[0]) }
        record(m1) { Record(it, "transfer", 50.0, "approved", now - 9 * DAY, fromWallet = MAIN, toWallet = "livey") }
        message(m1, "promotion", "Slot Reload 20%", "Reload your slot wallet and get 20% more, up to MYR 100.")
        message(m1, "notice", "Scheduled maintenance", "LiveY tables are closed on Monday 02:00-04:00.")
        m1.messages.last().read = true

        val m2 = newMember("member02", "Passw0rd_1", "Member Two", "member02@example.com", "60198765432", "MYR", m1)
        m2.wallets[MAIN] = 200.0
        record(m2) { Record(it, "deposit", 200.0, "approved", now - 3 * DAY, wallet = MAIN) }
        m2.firstDepositAt = now - 3 * DAY
        m1.commissions += Commission(nextId(), m2.id, 20, 100, 200, "approved", now - 2 * DAY)
    }

    companion object {
        const val DAY = 24L * 60 * 60 * 1000
        fun sha(text: String): String = hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))
        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
        fun dateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))
        fun date(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
        fun money(value: Double) = Math.round(value * 100) / 100.0
    }
}

/** A sum of money as text with two decimals. */
internal fun amt(value: Double): String = String.format(Locale.US, "%.2f", value)

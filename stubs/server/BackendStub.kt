// Stand-in for the app's backend, for tests only: a small HTTP server on 127.0.0.1 that answers the
// endpoints named by the app.api interfaces from in-memory data (Store). It is not the real server;
// replies follow the @SerializedName keys of com.evneren.vbnine.server.response.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Start with [start], point the app at [baseUrl] (the app appends "api/{version}/"), and [stop]
 * when done. Every route is served under /api/{any version}/. Member data lives in [store]; the
 * seed member is `member01` / `Passw0rd_1` (see Store).
 */
class BackendStub private constructor(private val server: HttpServer) {

    internal val store = Store()
    private val router = Router().apply { contentRoutes(); accountRoutes(); walletRoutes() }

    /** While true every request gets 503, which the app shows as maintenance. */
    @Volatile
    var maintenance = false

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The Retrofit base URL for an API version, as RetrofitClient builds it. */
    fun apiUrl(version: String = "v1.0.0"): String = "${baseUrl}api/$version/"

    fun stop() = server.stop(0)

    /** The last OTP sent to a mobile number or email, as "prefix-code", the form the app sends back. */
    fun otpFor(contact: String): String? = synchronized(store) { store.otps[contact]?.let { "${it.prefix}-${it.code}" } }

    /** Main-wallet balance, or another wallet's, of a member. */
    fun balance(username: String, wallet: String = MAIN): Double? =
        synchronized(store) { store.findMember(username)?.wallets?.get(wallet) }

    /** Ends every session, so the next authenticated call gets 401. */
    fun expireSessions() = synchronized(store) { store.tokens.clear() }

    private fun handle(exchange: HttpExchange) {
        // A game session's page, which the game browser opens, is HTML outside the API.
        if (exchange.requestURI.rawPath.startsWith("/play/")) return send(exchange, synchronized(store) { store.playPage(exchange.requestURI) }, "text/html")
        val (status, body) = try {
            if (maintenance) throw Halt(503, mapOf("message" to "The system is under maintenance."))
            val call = Call.parse(exchange, store, baseUrl)
            synchronized(store) { 200 to router.dispatch(call) }
        } catch (halt: Halt) {
            halt.status to halt.body
        } catch (e: Exception) {
            500 to mapOf("message" to (e.message ?: e.javaClass.simpleName))
        }
        send(exchange, status to ((body as? Page)?.html ?: gson.toJson(body)), if (body is Page) "text/html" else "application/json")
    }

    private fun send(exchange: HttpExchange, reply: Pair<Int, String>, type: String) {
        val bytes = reply.second.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(reply.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The files the replies link to outside the API: a release's file (see [Store.releaseFile]). */
    private fun serveFile(exchange: HttpExchange) {
        val bytes = synchronized(store) { store.releaseFile(exchange.requestURI.path.substringAfterLast('/')) }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    companion object {
        private val gson = Gson()

        /** Binds an ephemeral port on the loopback address and starts serving. */
        @JvmStatic
        fun start(): BackendStub {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val stub = BackendStub(server)
            server.createContext("/") { stub.handle(it) }
            server.createContext("/download/") { stub.serveFile(it) }
            server.start()
            return stub
        }
    }
}

/** Thrown to end a request with a status and body; the helpers below build the usual ones. */
internal class Halt(val status: Int, val body: Any?) : RuntimeException(null, null, false, false)

/** A route's answer that is a web page (HTML) rather than JSON. */
internal class Page(val html: String)

/** Success: code 1000, as BaseViewModel.handleRootResponse expects. A null data is left out. */
internal fun ok(data: Any? = null, message: String = "Success") =
    linkedMapOf("code" to 1000, "message" to message, "data" to data)

/** A refused request that is not a form error: HTTP 200 with a code other than 1000. */
internal fun fail(message: String, code: Int = 1001): Nothing =
    throw Halt(200, mapOf("code" to code, "message" to message))

/** Form errors: HTTP 422 with an ErrorResponse body, the messages per GeneralError key. */
internal fun invalid(vararg errors: Pair<String, String>): Nothing {
    val error = linkedMapOf<String, Any>("general" to listOf(errors.first().second))
    errors.forEach { (field, message) -> error[field] = listOf(message) }
    throw Halt(422, mapOf("message" to errors.first().second, "error" to error))
}

internal fun unauthorized(): Nothing = throw Halt(401, mapOf("message" to "Unauthenticated."))

/**
 * One request: the route after /api/{version}/, and its parameters from the query string and from
 * the body (JSON, as Retrofit's @Body sends it, or application/x-www-form-urlencoded).
 */
internal class Call(
    val method: String,
    val route: String,
    private val query: Map<String, String>,
    private val body: JsonObject,
    private val headers: Map<String, String>,
    val store: Store,
    val baseUrl: String,
) {
    val pathParams = mutableMapOf<String, String>()

    fun json(name: String): JsonElement? = body.get(name)?.takeUnless { it.isJsonNull }

    /** A parameter as text; body before query; JSON null and absent give null. */
    fun str(name: String): String? = json(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: query[name]

    fun int(name: String): Int? = str(name)?.trim()?.toIntOrNull()

    fun header(name: String): String? = headers[name.lowercase()]

    /** 422 naming every listed parameter that is missing or blank. */
    fun required(vararg names: String) {
        val missing = names.filter { str(it).isNullOrBlank() }
        if (missing.isNotEmpty()) invalid(*missing.map { it to "The ${it.replace('_', ' ')} field is required." }.toTypedArray())
    }

    val lang: String get() = str("lang")?.takeIf { it.isNotBlank() } ?: header("lang") ?: "en"

    /** The currency asked for: the cur parameter, else the cur header the app always sends. */
    val cur: String? get() = str("cur")?.takeIf { it.isNotBlank() } ?: header("cur")

    /** The member whose bearer token came with the request, if any. */
    val member: Member? by lazy {
        header("authorization")?.removePrefix("Bearer ")?.trim()?.let { store.memberByToken(it) }
    }

    /** The signed-in member, or 401. */
    fun auth(): Member = member ?: unauthorized()

    val token: String? get() = header("authorization")?.removePrefix("Bearer ")?.trim()

    companion object {
        private val API = Regex("^/api/[^/]+/(.*?)/?$")

        fun parse(exchange: HttpExchange, store: Store, baseUrl: String): Call {
            val uri = exchange.requestURI
            val route = API.find(uri.rawPath)?.groupValues?.get(1)
                ?: throw Halt(404, mapOf("message" to "Not found."))
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val text = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val type = headers["content-type"].orEmpty()
            val body = when {
                text.isBlank() -> JsonObject()
                type.contains("json") || text.trimStart().startsWith("{") ->
                    JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                else -> JsonObject().apply { form(text).forEach { (k, v) -> add(k, JsonPrimitive(v)) } }
            }
            return Call(exchange.requestMethod.uppercase(), route.split('/').joinToString("/") { decode(it) },
                form(uri.rawQuery.orEmpty()), body, headers, store, baseUrl)
        }

        private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }
            .associate { pair -> pair.substringBefore('=').let(::decode) to pair.substringAfter('=', "").let(::decode) }

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
    }
}

/** Routes by method and path pattern; "{name}" segments are captured into [Call.pathParams]. */
internal class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: (Call) -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Any?) = add("POST", path, handler)
    private fun add(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.split('/'), handler)
    }

    fun dispatch(call: Call): Any? {
        val parts = call.route.split('/')
        val matches = routes.filter { r ->
            r.segments.size == parts.size && r.segments.indices.all { r.segments[it].startsWith("{") || r.segments[it] == parts[it] }
        }
        val route = matches.firstOrNull { it.method == call.method }
            ?: throw Halt(if (matches.isEmpty()) 404 else 405, mapOf("message" to if (matches.isEmpty()) "Not found." else "Method not allowed."))
        route.segments.forEachIndexed { i, s -> if (s.startsWith("{")) call.pathParams[s.trim('{', '}')] = parts[i] }
        return route.handler(call)
    }
}

/**
 * A page of items in the paginator shape the app reads (current_page, data, last_page, ...).
 * zeroBased pages count from 0, as the referral lists ask for them; last_page is then the number
 * of pages. Only some paginators carry links (History, MemberMsgData).
 */
internal fun paginate(items: List<Any?>, page: Int?, perPage: Int, path: String, zeroBased: Boolean = false, links: Boolean = false): Map<String, Any?> {
    val lastPage = maxOf(1, (items.size + perPage - 1) / perPage)
    val first = if (zeroBased) 0 else 1
    val current = (page ?: first).coerceAtLeast(first)
    val index = current - first
    val slice = items.drop(index * perPage).take(perPage)
    val last = lastPage - 1 + first
    return linkedMapOf(
        "current_page" to current,
        "data" to slice,
        "first_page_url" to "$path?page=$first",
        "from" to if (slice.isEmpty()) null else index * perPage + 1,
        "last_page" to lastPage,
        "last_page_url" to "$path?page=$last",
        "links" to if (links) (first..last).map { mapOf("url" to "$path?page=$it", "label" to "$it", "active" to (it == current)) } else null,
        "next_page_url" to if (current < last) "$path?page=${current + 1}" else null,
        "path" to path,
        "per_page" to perPage,
        "prev_page_url" to if (current > first) "$path?page=${current - 1}" else null,
        "to" to if (slice.isEmpty()) null else index * perPage + slice.size,
        "total" to items.size,
    )
}

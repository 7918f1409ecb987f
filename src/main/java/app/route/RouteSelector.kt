package app.route

import java.net.InetSocketAddress
import java.net.Proxy
import app.http.Address
import app.http.Call
import app.http.EventListener
import app.http.Route
import app.http.Url

/**
 * Selects routes, made of a proxy and a socket address, to connect to an address.
 */
class RouteSelector(
  private val address: Address,
  private val routeDatabase: RouteDatabase,
  private val call: Call,
  private val eventListener: EventListener
) {

  /* State for negotiating the next proxy to use. */
  private var proxies = listOf<Proxy>()
  private var nextProxyIndex = 0

  /* State for negotiating the next socket address to use. */
  private var inetSocketAddresses = listOf<InetSocketAddress>()

  /* State for negotiating failed routes */
  private val postponedRoutes = mutableListOf<Route>()

  init {
    // Sets up the proxy list at construction. Otherwise it stays empty, and hasNext would be false
    // until postponed routes exist.
    resetNextProxy(address.proxy, address.url)
  }

  operator fun hasNext(): Boolean {
    // Postponed routes keep the selector going even after every proxy has been used.
    return hasNextProxy() || postponedRoutes.isNotEmpty()
  }

  private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

  /**
   * This always yields exactly one proxy. A null proxy means a direct connection.
   */
  private fun resetNextProxy(proxy: Proxy?, url: Url) {
    // Uses the given proxy, or a direct connection when there is none.
    fun selectProxies(): List<Proxy> = listOf(proxy ?: Proxy.NO_PROXY)

    proxies = selectProxies()
    // Restarts at the first proxy whenever the list is replaced.
    nextProxyIndex = 0
  }

  class Selection internal constructor(
    val routes: List<Route>
  ) {
    var nextRouteIndex = 0

    operator fun hasNext(): Boolean {
      // An empty route list reports no next route right away.
      return nextRouteIndex < routes.size
    }

  }
}

package app.route

import app.http.Route

/** Tracks routes that have failed. */
class RouteDatabase {
  private val failedRoutes = linkedSetOf<Route>()

  /**
   * Locks on this instance. Removing a route that is not in the set does nothing.
   */
  @Synchronized internal fun removeFailedRoute(route: Route) {
    failedRoutes.remove(route)
  }

}

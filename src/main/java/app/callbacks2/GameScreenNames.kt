package app.callbacks2

/*
 * The game screens' view models and callbacks under the other names their callers use.
 */

/** The launch-game screen's view model: loads the product and sends the game session. */
typealias LaunchGameViewModel = GameListViewModel2

/** The login-game result of the launch-game screen (game session as a web page). */
typealias GameListCallback = GameLaunchCallback

/** The login-game result of the single-game screen. */
typealias ProductGameLaunchCallback = LoginGameHandler

/** The login-game error of the single-game screen. */
typealias ProductGameErrorCallback = OrderErrorRelay

package app.game.model

/**
 * The game account the change-password popup is opened for: the same api username, username and
 * product that the account screen publishes as a GameLaunchInput.
 */
typealias ChangeGamePasswordModel = GameLaunchInput

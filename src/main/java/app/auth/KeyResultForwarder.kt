/*
 * Pushes each JsonGetKey result it receives into the SplashViewModel's getKeySubject relay.
 */
package app.auth

import com.evneren.vbnine.server.response.JsonGetKey

internal class KeyResultForwarder(
    private val viewModel: SplashViewModel,
) : (JsonGetKey) -> Unit {
    override fun invoke(key: JsonGetKey) {
        viewModel.getKeySubject.accept(key)
    }
}

/*
 * Returns true for a non-empty username, or for any username while termsAccepted holds false.
 */
package app.auth

import kotlin.jvm.internal.Lambda

class UsernameValidPredicate(private val viewModel: RegisterViewModel) : Lambda<Boolean>(1), Function1<String, Boolean> {
        override fun invoke(username: String) = username.isNotEmpty() || viewModel.termsAccepted.value == false
}

/*
 * Serializable, immutable pair of a nullable username and password.
 */
package app.model

import java.io.Serializable

data class BiometricModel(
    val username: String?,
    val password: String?
): Serializable

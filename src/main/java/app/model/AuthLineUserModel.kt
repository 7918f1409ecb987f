/*
 * Serializable holder of a user id, access token and credential expiry, all nullable and mutable.
 */
package app.model

import java.io.Serializable

data class AuthLineUserModel(
    var lineProfileUserId: String? = null,
    var lineAccessToken: String? = null,
    var lineCredentialExpiresInMills: Long? = null
) : Serializable

package com.evneren.vbnine.server.remote_config

import cc.b_2
import java.io.Serializable

/**
 * Holds the API version string from the remote config; it stays null if the config omits it.
 */
data class ApiVersion(
    @b_2("normal")
    val normal: String?,
) : Serializable

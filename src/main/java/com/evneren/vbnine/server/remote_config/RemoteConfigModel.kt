package com.evneren.vbnine.server.remote_config

import cc.b_2
import java.io.Serializable

/**
 * Top-level remote config JSON; any of its three sections may be null.
 */
data class RemoteConfigModel(
    @b_2("api_version")
    val apiVersion: ApiVersion?,
    @b_2("domain")
    val domain: Domain?,
    @b_2("protocols")
    val protocols: Protocols?,
) : Serializable

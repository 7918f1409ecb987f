package com.evneren.vbnine.server.remote_config

import cc.b_2
import java.io.Serializable

/**
 * Domain section of the remote config; normal stays null if the config omits it.
 */
data class Domain(
    @b_2("normal")
    val normal: String?,
) : Serializable

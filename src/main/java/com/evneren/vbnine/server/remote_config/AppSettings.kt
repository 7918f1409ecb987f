package com.evneren.vbnine.server.remote_config

import B5.b_2
import java.io.Serializable

/**
 * showScrollingMessage may be null, so callers must handle null separately from false.
 */
data class AppSettings(
    @b_2("show_scrolling_message")
    val showScrollingMessage: Boolean?,
) : Serializable

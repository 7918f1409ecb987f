package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Only the mobile value is held, and it may be null.
 */
data class Banner(
        @b_2("mobile") val mobile: String?
) : Serializable

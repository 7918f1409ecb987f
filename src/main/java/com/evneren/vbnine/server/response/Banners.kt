package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Holds a single Banner, not a list, and it may be null.
 */
data class Banners(
        @b_2("banner") val banner: Banner?
) : Serializable

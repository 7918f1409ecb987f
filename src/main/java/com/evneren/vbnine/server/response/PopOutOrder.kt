package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Holds one nullable key, so data-class equality compares only that key.
 */
data class PopOutOrder(

    @b_2("key")
    val key: String?,

    ): Serializable

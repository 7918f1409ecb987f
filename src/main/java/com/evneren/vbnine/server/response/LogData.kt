package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Both log and ver may be null, so callers must check each before reading it.
 */
data class LogData(

    @b_2("log")
    val log: String?,

    @b_2("ver")
    val ver: String?,

    ): Serializable

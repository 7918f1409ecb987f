package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * url and img are var, so they can be reassigned after construction; equals and hashCode follow
 * the current values.
 */
data class PopOutData(

    @b_2("url")
    var url: String?,

    @b_2("img")
    var img: String?,

    ): Serializable

package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * active is a nullable Boolean with three states; handle null separately from false.
 */
data class Link(

    @b_2("active")
    val active: Boolean?,

    @b_2("label")
    val label: String?,

    @b_2("url")
    val url: String?

): Serializable

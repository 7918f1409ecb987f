package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Both fields may be null, and any field added must also be serializable.
 */
data class Language(

    @b_2("id")
    val id: String?,

    @b_2("label")
    val label: String?,

    ): Serializable

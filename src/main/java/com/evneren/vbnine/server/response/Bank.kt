package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Both fields default to null, so Bank() builds an empty instance.
 */
data class Bank(
        @b_2("id") val id: String? = null,
        @b_2("name") val name: String? = null
) : Serializable

package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Both fields default to null, so this can be built with no arguments.
 */
data class PaymentType(

    @b_2("id")
    val id: String? = null,
    @b_2("label")
    val label: String? = null


): Serializable

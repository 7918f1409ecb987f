package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * id is a String here, unlike the Int id in PaymentGateway. Either field may be null.
 */
data class PaymentMethod(

    @b_2("id")
    val id: String?,

    @b_2("name")
    val name: String?,

    ): Serializable

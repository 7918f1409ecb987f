package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * deposit is nullable, so check it before reading its tabs.
 */
data class DepositForm(
    @b_2("deposit") val deposit: Deposit?
) : Serializable

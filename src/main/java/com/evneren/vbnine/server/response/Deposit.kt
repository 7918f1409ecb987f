package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable
import java.util.ArrayList

/**
 * ArrayList keeps the field Serializable, and Tab must be Serializable as well.
 */
data class Deposit(
    @b_2("tabs") val tabs: ArrayList<Tab>?
) : Serializable

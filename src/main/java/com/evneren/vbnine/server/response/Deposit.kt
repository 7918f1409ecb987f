/*
 * Wraps the JSON array under "tabs" as a nullable list of Tab.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Deposit(
    @SerializedName("tabs") val tabs: ArrayList<Tab>?
) : Serializable

/*
 * Wraps the object under the JSON key "deposit", null if absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositForm(
    @SerializedName("deposit") val deposit: Deposit?
) : Serializable

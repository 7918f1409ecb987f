/*
 * Holds one banner's mobile string, mapped from the JSON "mobile" key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Banner(
        @SerializedName("mobile") val mobile: String?
) : Serializable

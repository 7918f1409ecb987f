/*
 * Wraps the single key string of a pop-out order from server JSON.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PopOutOrder(

    @SerializedName("key")
    val key: String?,

    ): Serializable

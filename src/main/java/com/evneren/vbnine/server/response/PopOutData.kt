/*
 * Holds the url and img strings read from server JSON.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields are var, so they can be reassigned after parsing.
 */
data class PopOutData(

    @SerializedName("url")
    var url: String?,

    @SerializedName("img")
    var img: String?,

    ): Serializable

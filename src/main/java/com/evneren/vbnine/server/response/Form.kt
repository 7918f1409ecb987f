/*
 * Holds one form parsed by Gson from server JSON, each field bound to its SerializedName key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class Form(
    @SerializedName("image")
    val image: String?,
    @SerializedName("inputs")
    val inputs: ArrayList<Inputs>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("request")
    val request: String?,
    @SerializedName("url")
    val url: String?
) : Serializable

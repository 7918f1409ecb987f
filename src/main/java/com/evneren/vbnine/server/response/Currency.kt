/*
 * Holds a Gson-parsed entry with a nested language list, plus one mutable var that the app changes
 * after parsing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization also writes each Language in the list, so that type must be Serializable too;
 * equals and hashCode include selectedLanguage.
 */
data class Currency(
    @SerializedName("country") val country: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("flag") val flag: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("language") val language: ArrayList<Language>?,
    @SerializedName("mobile_code") val mobileCode: String?,
    // Set locally, not read from the server response
    var selectedLanguage: String? = null
) : Serializable

package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable
import java.util.ArrayList

/**
 * selectedLanguage is part of equals, hashCode and copy, so setting it changes equality. Language
 * must also be Serializable.
 */
data class Currency(
    @b_2("country") val country: String?,
    @b_2("currency") val currency: String?,
    @b_2("flag") val flag: String?,
    @b_2("id") val id: String?,
    @b_2("language") val language: ArrayList<Language>?,
    @b_2("mobile_code") val mobileCode: String?,
    // Set locally, not read from the server response
    var selectedLanguage: String? = null
) : Serializable

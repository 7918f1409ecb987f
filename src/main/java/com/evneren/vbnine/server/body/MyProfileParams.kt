package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The profile update: date of birth as yyyy-MM-dd and the gender id. A null field is left out of
 * the request and keeps the stored value.
 */
data class MyProfileParams(
    @field:SerializedName("lang")
    var language: String? = null,
    @field:SerializedName("cur")
    var currency: String? = null,
    @field:SerializedName("dob")
    var dob: String? = null,
    @field:SerializedName("gender")
    var gender: String? = null,
) : Serializable

/*
 * Request body pairing a new password with a provider value, plus lang and cur; the annotations
 * fix the keys Gson writes.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangeGamePasswordParam(

    @field:SerializedName("lang")
    var lang: String? = null,

    @field:SerializedName("cur")
    var cur: String? = null,

    @field:SerializedName("new_password")
    var newPassword: String? = null,

    @field:SerializedName("provider")
    var provider: String? = null,


    ) : Serializable

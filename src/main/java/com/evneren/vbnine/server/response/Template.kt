/*
 * Wraps one nested deposit object; deposit is null when the JSON omits it.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Template(

    @SerializedName("deposit")
    val deposit: Deposit?,

    ) : Serializable

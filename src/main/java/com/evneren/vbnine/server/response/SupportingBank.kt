/*
 * Wraps one bank_image_url string, left null when the JSON omits that key.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SupportingBank(

    @SerializedName("bank_image_url")
    val bankImageUrl: String?

) : Serializable

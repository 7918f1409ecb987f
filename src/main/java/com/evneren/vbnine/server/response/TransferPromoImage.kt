/*
 * Gson fills this promo image from JSON, mapping image_url to imageUrl; an absent key leaves its
 * field null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferPromoImage (

    @SerializedName("alt")
    val alt: String?,

    @SerializedName("desktop")
    val desktop: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("mobile")
    val mobile: String?,

) : Serializable

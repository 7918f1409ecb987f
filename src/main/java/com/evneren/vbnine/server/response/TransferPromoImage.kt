package com.evneren.vbnine.server.response

import cc.JsonField
import java.io.Serializable

/**
 * Every field is nullable, and JSON keys map through the annotations, not property names.
 */
data class TransferPromoImage (

    @JsonField("alt")
    val alt: String?,

    @JsonField("desktop")
    val desktop: String?,

    @JsonField("image_url")
    val imageUrl: String?,

    @JsonField("mobile")
    val mobile: String?,

) : Serializable

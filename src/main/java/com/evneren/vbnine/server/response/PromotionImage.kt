package com.evneren.vbnine.server.response

import json.JsonKey
import java.io.Serializable

/**
 * Every field is nullable, so each image string needs a null check.
 */
data class PromotionImage(
        @JsonKey("alt")
        val alt: String?,
        @JsonKey("desktop")
        val desktop: String?,
        @JsonKey("image_url")
        val imageUrl: String?,
        @JsonKey("mobile")
        val mobile: String?
) : Serializable

package com.evneren.vbnine.server.response

import json.JsonKey
import java.io.Serializable

/**
 * Both fields are nullable; check claimLink before using it.
 */
data class RandomBonusBannerGifts(
        @JsonKey("mobile_banner_png")
        val mobileBannerPng: String?,
        @JsonKey("claim_link")
        val claimLink: String?
) : Serializable

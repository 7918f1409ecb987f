/*
 * Carries a random bonus banner's mobile PNG reference and claim link, both of which are nullable
 * strings read by Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RandomBonusBannerGifts(
        @SerializedName("mobile_banner_png")
        val mobileBannerPng: String?,
        @SerializedName("claim_link")
        val claimLink: String?
) : Serializable

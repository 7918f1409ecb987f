/*
 * Gson parses one JSON object into seven nullable strings, mapping snake_case keys such as
 * banner_desc and product_name to camelCase properties.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can travel through Java serialization.
 */
data class Info(
    @SerializedName("banner") val banner: String?,
    @SerializedName("banner_desc") val bannerDesc: String?,
    @SerializedName("download_url") val downloadUrl: String?,
    @SerializedName("game_banner") val gameBanner: String?,
    @SerializedName("game_type") val gameType: String?,
    @SerializedName("product") val product: String?,
    @SerializedName("product_name") val productName: String?,
) : Serializable

/*
 * Wraps a single nullable Banner found under the JSON "banner" key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Banners(
        @SerializedName("banner") val banner: Banner?
) : Serializable

/*
 * Wraps the reply's subscription list; a missing key yields null rather than an empty list.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateUserSubscribedCover (

    @SerializedName("subscription")
    val subscription: ArrayList<Subscription>?

) : Serializable

package com.evneren.vbnine.server.response

import cc.JsonField
import java.io.Serializable

/**
 * Java serialization also needs each Subscription in the list to be Serializable.
 */
data class UpdateUserSubscribedCover (

    @JsonField("subscription")
    val subscription: ArrayList<Subscription>?

) : Serializable

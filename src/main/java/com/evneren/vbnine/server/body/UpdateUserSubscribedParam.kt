/*
 * Request body carrying one optional Boolean under the JSON key subscribe.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateUserSubscribedParam(
    @SerializedName("subscribe")
    var subscribe: Boolean? = null,
) : Serializable

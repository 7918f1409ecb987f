/*
 * Wraps one integer, sent under the JSON key auto_transfer, as a request body.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoTransferParams(
    @field:SerializedName("auto_transfer")
    var autoTransfer: Int? = null,

    ) : Serializable

package com.evneren.vbnine.server.response

import json.SerializedKey
import java.io.Serializable

/**
 * autoTransfer is a nullable Boolean, so callers must treat null apart from false.
 */
data class PostAutoTransferCover(

    @SerializedKey("auto_transfer") val autoTransfer: Boolean?,
) : Serializable

package com.evneren.vbnine.server.response

import json.SerializedKey
import java.io.Serializable

/**
 * The server may leave activeBank null, so callers must handle that case.
 */
data class PostAddBankCover(

    @SerializedKey("active_bank") val activeBank: ActiveBank?,
) : Serializable

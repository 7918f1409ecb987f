package com.evneren.vbnine.server.body

import json.JsonName
import java.io.Serializable

/**
 * Every field defaults to null, so a no-argument instance can be built; keys come from JsonName.
 */
data class DeleteAllMemberMessageParam(
    @field:JsonName("lang") var lang: String? = null,
    @field:JsonName("cur") var cur: String? = null,
    @field:JsonName("signature") var signature: String? = null
) : Serializable

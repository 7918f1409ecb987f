package com.evneren.vbnine.server.body

import json.JsonName
import java.io.Serializable

data class GetRegisterOtpParams(
    @field:JsonName("lang") var lang: String? = null,
    @field:JsonName("cur") var cur: String? = null,
    @field:JsonName("mobile") var mobile: String? = null,
    @field:JsonName("country") var country: String? = null,
) : Serializable

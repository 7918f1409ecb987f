package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * Both fields are nullable, so a response without "template" or "signature" leaves that field
 * null.
 */
data class DepositMasterDataCover(

    @field:JsonName("template")
    val template: Template?,

    @field:JsonName("signature")
    val signature: String?

) : Serializable

package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle each being absent.
 */
data class GetAutoTransferCover(
    @b_2("auto_transfer")
    val autoTransfer: Boolean?,
    @b_2("email")
    val email: String?,
    @b_2("mobile")
    val mobile: String?,
    @b_2("username")
    val username: String?,
) : Serializable

package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * Holds one nullable Int, which stays null when constructed without arguments.
 */
data class AutoTransferParams(
    @field:b_2("auto_transfer")
    var autoTransfer: Int? = null,

    ) : Serializable

package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * label and value are independent; either may be null, even when the other isn't.
 */
data class CheckboxOption(
    @b_2("label") val label: String?,
    @b_2("value") val value: String?
) : Serializable

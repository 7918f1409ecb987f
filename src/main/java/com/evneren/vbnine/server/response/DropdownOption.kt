package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * "min" and "max" are kept as strings, and every field may be null, so comparing amounts needs a
 * null check and parsing first.
 */
data class DropdownOption(

    @field:JsonName("image")
    val image: String?,

    @field:JsonName("label")
    val label: String?,

    @field:JsonName("value")
    val value: String?,

    @field:JsonName("min")
    val min: String?,

    @field:JsonName("max")
    val max: String?,

    @field:JsonName("minmax_label")
    val minmaxLabel: String?,

    @field:JsonName("bank_holder_name")
    val bankHolderName: String?,

    @field:JsonName("bank_account_no")
    val bankAccountNo: String?,

) : Serializable

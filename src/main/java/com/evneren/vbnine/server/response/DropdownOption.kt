/*
 * Describes one dropdown choice read from JSON by Gson: its image, label and value, plus amount
 * limits and bank account details.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Min and max arrive as nullable strings, not numbers, so numeric use needs parsing.
 */
data class DropdownOption(

    @field:SerializedName("image")
    val image: String?,

    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("value")
    val value: String?,

    @field:SerializedName("min")
    val min: String?,

    @field:SerializedName("max")
    val max: String?,

    @field:SerializedName("minmax_label")
    val minmaxLabel: String?,

    @field:SerializedName("bank_holder_name")
    val bankHolderName: String?,

    @field:SerializedName("bank_account_no")
    val bankAccountNo: String?,

) : Serializable

/*
 * Gson-mapped response body holding only the nullable active bank, read from active_bank.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostAddBankCover(

    @SerializedName("active_bank") val activeBank: ActiveBank?,
) : Serializable

/*
 * Reads a JSON object whose forms array Gson turns into a list of Form, beside image, name and key
 * strings.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Tab(

    @SerializedName("forms")
    val forms: ArrayList<Form>?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("key")
    val key: String?

) : Serializable

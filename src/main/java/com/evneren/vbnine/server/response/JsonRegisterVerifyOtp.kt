/*
 * Gson maps the "data" key to data; it is null if the key is missing or null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonRegisterVerifyOtp(
    @field:SerializedName("data") val data: RegisterVerifyOtpCover?
) : RootResponse()

/*
 * Gson reads the response's "data" object into a nullable GetMobileVerificationCodeCover,
 * extending RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetMobileVerificationCode(
    @SerializedName("data")
    val data: GetMobileVerificationCodeCover?
) : RootResponse()

/*
 * Gson binds the "data" key to data, which may be null, beside RootResponse's fields.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonSendResetPassword(
    @field:SerializedName("data") val data: SendResetPasswordCover?
) : RootResponse()

/*
 * Gson binds the "data" key to data, which stays null when the key is missing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonVerifyPassword(
    @field:SerializedName("data") val data: VerifyPasswordCover?
) : RootResponse()

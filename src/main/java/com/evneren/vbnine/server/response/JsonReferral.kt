/*
 * Gson binds the "data" key to data; callers must handle null payloads.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonReferral(
    @field:SerializedName("data") val data: ReferralDataCover?
) : RootResponse()

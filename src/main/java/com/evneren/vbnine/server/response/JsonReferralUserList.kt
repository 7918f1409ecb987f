/*
 * Gson binds the "data" key to data, with RootResponse supplying the shared fields.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonReferralUserList(
    @field:SerializedName("data") val data: ReferralUserListDataCover?
) : RootResponse()

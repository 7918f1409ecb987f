/*
 * Response wrapper: Gson maps the "data" key onto a nullable ProductListCover.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonProductList(
    @field:SerializedName("data") val data: ProductListCover?
) : RootResponse()

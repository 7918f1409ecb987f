package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The product list cover may be null, so callers need a fallback.
 */
data class JsonProductList(
    @field:b_2("data") val data: ProductListCover?
) : RootResponse()

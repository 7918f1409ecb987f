package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The promotion payload is nullable and must be null-checked before use.
 */
data class JsonPromotion(
    @field:b_2("data") val data: PromotionCover?
) : RootResponse()

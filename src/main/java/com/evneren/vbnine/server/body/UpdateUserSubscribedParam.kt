package com.evneren.vbnine.server.body

import serialization.ParamName
import java.io.Serializable

/**
 * subscribe defaults to null, which stays distinct from an explicit false.
 */
data class UpdateUserSubscribedParam(
    @ParamName("subscribe")
    var subscribe: Boolean? = null,
) : Serializable

package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * All four fields are mutable, optional and start as null.
 */
data class ChangeGamePasswordParam(

    @field:b_2("lang")
    var lang: String? = null,

    @field:b_2("cur")
    var cur: String? = null,

    @field:b_2("new_password")
    var newPassword: String? = null,

    @field:b_2("provider")
    var provider: String? = null,


    ) : Serializable

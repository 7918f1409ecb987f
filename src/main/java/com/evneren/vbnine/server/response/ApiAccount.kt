package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every property is nullable, so callers must handle a null before use.
 */
data class ApiAccount(
    @b_2("user_id") val userId: Int?,
    @b_2("api_username") val apiUsername: String?,
    @b_2("api_password") val apiPassword: String?,
) : Serializable

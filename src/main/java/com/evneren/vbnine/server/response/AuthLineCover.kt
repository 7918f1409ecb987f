/*
 * Holds the result of a LINE-based sign-in as Gson maps it from JSON: the LINE profile and tokens
 * alongside the app account's credentials, identifiers, currency and signature.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills each property from the JSON key named in its annotation, not from the Kotlin name.
 * Every field is nullable and unchecked, and expiresIn is kept as text, so numeric use requires
 * parsing.
 */
data class AuthLineCover(
        @SerializedName("line_name") val lineName: String?,
        @SerializedName("line_email") val lineEmail: String?,
        @SerializedName("line_access_token") val lineAccessToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("expires_in") val expiresIn: String?,
        @SerializedName("user_line_id") val userLineId: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("password") val password: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("user_id") val userId: Int?,
        @SerializedName("user_encrypted_id ") val userEncryptedId: String?,
        @SerializedName("random_code") val randomCode: String?,
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("signature") val signature: String?
) : Serializable

/*
 * Describes the app_config JSON that RemoteConfigHelper parses with Gson and passes to
 * RetrofitClient.setApiEndPoint. Each section is null when its key is absent.
 */
package com.evneren.vbnine.server.remote_config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteConfigModel(
    @SerializedName("api_version")
    val apiVersion: ApiVersion?,
    @SerializedName("domain")
    val domain: Domain?,
    @SerializedName("protocols")
    val protocols: Protocols?,
) : Serializable

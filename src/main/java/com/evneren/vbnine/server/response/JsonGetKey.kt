package com.evneren.vbnine.server.response

import serialization.JsonField
import java.io.Serializable

/**
 * Not a RootResponse but Serializable; isAllowOneSignal defaults to false, not null.
 */
data class JsonGetKey(
    @JsonField("Key1")
    val key1: String?,
    @JsonField("Key2")
    val key2: String?,
    @JsonField("Key3")
    val key3: String?,
    @JsonField("Key4")
    val key4: String?,
    @JsonField("Key5")
    val key5: String?,
    @JsonField("is_allow_onesignal")
    val isAllowOneSignal: Boolean? = false,
) : Serializable

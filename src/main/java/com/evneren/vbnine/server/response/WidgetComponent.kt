/*
 * Serializable Gson model of one widget field, holding its type, key, display label and sort
 * order, each of which may be null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WidgetComponent(
    @field:SerializedName("field_type")
    val fieldType: FieldType?,
    @field:SerializedName("key")
    val key: String?,
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("order")
    val order: Int?,
) : Serializable

/*
 * Describes one quick-action entry. The annotated fields come from the server JSON, while
 * drawableId, editable and isAdded hold local display state.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The secondary constructor passes key as gameType and always leaves default null. Because
 * arguments are positional, drawableId, editable and isAdded come after default.
 */
data class QuickActions(
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("game_type")
    val gameType: String?,
    @SerializedName("default")
    val default: Boolean?,
    var drawableId: Int? = null,
    var editable: Boolean? = true,
    var isAdded: Boolean? = false,
):Serializable {
    /** A local entry (such as "view_all") with an icon resource instead of a logo url. */
    constructor(
        imageUrl: String?,
        name: String?,
        type: String?,
        key: String?,
        icon: Int?,
        editable: Boolean?,
        added: Boolean?,
    ) : this(imageUrl, name, type, key, null, icon, editable, added)
}

package app.ui

import java.io.Serializable

/**
 * What a web view screen opens: the url, its title as a string resource (titleId) or as text
 * (title), the kind of page (type) and, for a game, its product.
 */
data class WebViewParams(
    val url: String? = null,
    val titleId: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val product: String? = null
) : Serializable

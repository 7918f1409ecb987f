package app.ui

import java.io.Serializable

/**
 * What a web screen opens: the page url, its title (as a string resource or as text), the kind of
 * page, and the product it belongs to.
 * What a web view screen opens: the url, its title as a string resource (titleId) or as text
 * (title), the kind of page (type) and, for a game, its product.
 */
data class WebViewParams(
    val url: String? = null,
    val titleId: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val product: String? = null,
    val product: String? = null
) : Serializable

package app.ui

import java.io.Serializable

/**
 * What a web screen opens: the page url, its title (as a string resource or as text), the kind of
 * page, and the product it belongs to.
 */
data class WebViewParams(
    val url: String? = null,
    val titleId: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val product: String? = null,
) : Serializable

/*
 * A serializable holder for a web page's title and URL.
 */
package app.ui

import java.io.Serializable

data class BaseWebViewModel(
    val titleId: Int? = null, val url: String? = null, val title: String? = null,
) : Serializable

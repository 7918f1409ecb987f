/*
 * Mutable, serializable file name with its encoded data, both nullable.
 */
package app.model2

import java.io.Serializable

data class Receipt(
    var fileName: String? = null,
    var encodedData: String? = null
) : Serializable

/*
 * Serializable from/to date pair as nullable strings with no defaults.
 */
package app.model2

import java.io.Serializable

data class DateModel(
    val fromDate: String?,
    val toDate: String?
) : Serializable

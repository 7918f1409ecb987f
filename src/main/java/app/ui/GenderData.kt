/*
 * A serializable gender option pairing a String id with an Int label id, both of which may be
 * null.
 */
package app.ui

import java.io.Serializable

data class GenderData(val id: String? = null, val labelId: Int? = null) : Serializable

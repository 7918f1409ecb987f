/*
 * Serializable value with a nullable update flag, subscription status, and message as text or
 * numeric id.
 */
package app.ui

import java.io.Serializable

data class OneSignalModel(
    val isUpdateStatus: Boolean? = null,
    val subscriptionStatus: Boolean? = null,
    val subscriptionMessageString: String? = null,
    val subscriptionMessageId: Int? = null
): Serializable {

}

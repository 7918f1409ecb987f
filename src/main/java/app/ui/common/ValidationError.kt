package app.ui.common

import app.model.ResultStatus
import java.io.Serializable

/**
 * A field's validation result: its status, and the message to show either as text or as a string
 * resource.
 */
data class ValidationError(
    val status: ResultStatus = ResultStatus.NONE,
    val message: String? = null,
    val messageRes: Int? = null,
) : Serializable

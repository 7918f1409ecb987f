package app.ui.common

import app.model.ResultStatus
import java.io.Serializable

/**
 * The result of checking one form field: a status, and the message to show on ERROR, as literal
 * text or as a string resource.
 */
data class ValidationError(
    val status: ResultStatus = ResultStatus.NONE,
    val message: String? = null,
    val messageRes: Int? = null
) : Serializable

/*
 * Groups error text or its id, a code and a GeneralError, each null by default.
 */
package com.evneren.vbnine.server.response

import java.io.Serializable

data class ErrorInfo(
    var errorMessage: String? = null,
    var errorMessageId: Int? = null,
    var code: Int? = null,
    var error: GeneralError? = null
) : Serializable

// Stand-in for com.linecorp.linesdk.auth.LineLoginResult of the LINE SDK, which no registry here
// serves: how a LINE login ended, with the user and credential when it succeeded.
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile

class LineLoginResult private constructor(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile?,
    val lineCredential: LineCredential?,
    val errorData: LineApiError,
) {
    val isSuccess: Boolean get() = responseCode == LineApiResponseCode.SUCCESS

    companion object {
        @JvmStatic
        fun success(profile: LineProfile, credential: LineCredential): LineLoginResult =
            LineLoginResult(LineApiResponseCode.SUCCESS, profile, credential, LineApiError.DEFAULT)

        @JvmStatic
        fun error(code: LineApiResponseCode, error: LineApiError): LineLoginResult =
            LineLoginResult(code, null, null, error)

        @JvmStatic
        fun canceledError(): LineLoginResult = error(LineApiResponseCode.CANCEL, LineApiError.DEFAULT)
    }
}

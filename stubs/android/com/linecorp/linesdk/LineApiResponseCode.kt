// Stand-in for com.linecorp.linesdk.LineApiResponseCode of the LINE SDK, which no registry here
// serves: how a LINE call ended.
package com.linecorp.linesdk

enum class LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR,
}

// Stand-in for com.linecorp.linesdk.LineApiError of the LINE SDK, which no registry here serves:
// the error detail of a failed LINE call.
package com.linecorp.linesdk

class LineApiError(val httpResponseCode: Int, val message: String?) {
    constructor(message: String?) : this(-1, message)

    constructor(e: Exception) : this(-1, e.toString())

    override fun toString(): String = "LineApiError{httpResponseCode=$httpResponseCode, message='$message'}"

    companion object {
        @JvmField val DEFAULT = LineApiError(-1, null as String?)
    }
}

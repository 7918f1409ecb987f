// Stand-in for com.linecorp.linesdk.LineAccessToken of the LINE SDK, which no registry here
// serves: a LINE access token and how long it lasts.
package com.linecorp.linesdk

class LineAccessToken(
    val tokenString: String,
    val expiresInMillis: Long,
    val issuedClientMillis: Long,
)

// Stand-in for com.linecorp.linesdk.LineCredential of the LINE SDK, which no registry here serves:
// what a LINE login grants.
package com.linecorp.linesdk

class LineCredential(
    val accessToken: LineAccessToken,
    val scopes: List<Scope>,
)

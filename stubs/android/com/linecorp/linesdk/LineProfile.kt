// Stand-in for com.linecorp.linesdk.LineProfile of the LINE SDK, which no registry here serves:
// the LINE user who logged in.
package com.linecorp.linesdk

class LineProfile(
    val userId: String,
    val displayName: String,
)

// Stand-in for com.linecorp.linesdk.LoginListener of the LINE SDK, which no registry here serves:
// told by a LoginButton how a LINE login ended.
package com.linecorp.linesdk

import com.linecorp.linesdk.auth.LineLoginResult

interface LoginListener {
    fun onLoginSuccess(result: LineLoginResult)

    fun onLoginFailure(result: LineLoginResult?)
}

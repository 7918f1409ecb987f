// Stand-in for com.linecorp.linesdk.Scope of the LINE SDK (com.linecorp.linesdk:linesdk), which no
// registry here serves: a permission asked of the LINE login, named by its code.
package com.linecorp.linesdk

class Scope private constructor(val code: String) {
    override fun toString(): String = code

    companion object {
        @JvmField val PROFILE = Scope("profile")
    }
}

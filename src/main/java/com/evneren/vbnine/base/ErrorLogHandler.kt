/*
 * Function object that receives errors from the application's key-stream subscription.
 */
package com.evneren.vbnine.base

object ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}

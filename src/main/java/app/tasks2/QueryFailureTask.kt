/*
 * Picks one of two handlers by kind and passes them three untyped arguments cast to fixed types.
 * Kind 0 reads a query's SQL and then throws. Any other kind delivers a throwable to a failure
 * callback together with an owner.
 */
package app.tasks2

import calls.FailureCallback
import calls.FailureCallbackImpl
import sqlite.SqlQuery

class QueryFailureTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                run1(
                    first as HistoryInput,
                    second as SqlQuery,
                    third as OtpFragment
                )
            }

            else -> {
                run2(
                    first as FailureCallbackImpl,
                    second as FailureCallback,
                    third as Throwable
                )
            }
        }
    }

    private fun run1(
        historyInput: HistoryInput,
        query: SqlQuery,
        queryInterceptorProgram: OtpFragment
    ) {
        // getSql runs before the throw and its result is discarded, so an exception from getSql
        // surfaces in place of the NullPointerException.
        query.getSql()
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }

    private fun run2(
        failureCallbackImpl: FailureCallbackImpl,
        failureCallback: FailureCallback,
        throwable: Throwable
    ) {
        // The callback receives the owner returned by failureCallbackImpl, not the impl itself.
        failureCallback.onFailure(failureCallbackImpl.getOwner(), throwable)
    }
}

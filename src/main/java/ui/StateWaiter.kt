/*
 * Keeps a waiter whose volatile state, changed only by compare-and-set through stateUpdater, moves
 * from an initial marker to a list of offered values, or to CANCELLED or COMPLETED. tryResumeValue
 * appends values to the list until the waiter ends, and cancel and invoke end it unless it is
 * already COMPLETED. Each transition retries in a loop after a failed swap.
 */
package ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import mi.CancelHandlerBase
import mi.IndexedWaiter
import mi.PendingContinuation
import qh.ListBuilders
import qh.ListUtils2
import ri.WaiterSegment

/**
 * The value was taken by this waiter.
 */
private const val RESULT_SUCCESS = 0

/**
 * The value was added to the pending list.
 */
private const val RESULT_ADDED = 1

/**
 * The waiter has been cancelled.
 */
private const val RESULT_CANCELLED = 2

/**
 * The waiter has already completed.
 */
private const val RESULT_COMPLETED = 3

class StateWaiter<R> : CancelHandlerBase(), ResumeTarget, IndexedWaiter {

    @Volatile
    private var state: Any? = null

    companion object {
        /**
         * Gives atomic swaps on the state field without wrapping it in an AtomicReference; the
         * name string has to match the volatile property.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateWaiter::class.java, Any::class.java, "state"
        )
    }


    // No context is kept; the getter yields null.
    override val context: CoroutineContext
        get() = nullValue()

    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T

    override fun dispatch(waiter: WaiterSegment<*>, index: Int) {
    }

    /**
     * Only RESULT_SUCCESS counts as resumed, so added, cancelled and completed outcomes all return
     * false.
     */
    override fun tryResume(value: Any, token: Any?): Boolean {
        return tryResumeValue(value) == RESULT_SUCCESS
    }

    override fun cancel(e: Throwable?) {
        while (true) {
            // Cancelling a list state replaces it with CANCELLED, which drops the values collected
            // so far.
            val state = this.state
            if (state === WaiterStates.COMPLETED) {
                return
            }
            if (stateUpdater.compareAndSet(this, state, WaiterStates.CANCELLED)) {
                return
            }
        }
    }

    fun tryResumeValue(value: Any?): Int {
        while (true) {
            val state = this.state
            // A PendingContinuation is spun on until another thread replaces it.
            if (state is PendingContinuation<*>) {
                continue
            }
            when (state) {
                WaiterStates.COMPLETED, is StateWaiter<*>.SelectedValue -> return RESULT_COMPLETED
                WaiterStates.CANCELLED -> return RESULT_CANCELLED
                WaiterStates.INITIAL -> {
                    // Example: from the initial marker, offering a stores the list that
                    // singletonList(a) gives and returns RESULT_ADDED; offering b later swaps in
                    // ListUtils2.plus of that list and b.
                    val list = ListBuilders.singletonList(value)
                    if (stateUpdater.compareAndSet(this, state, list)) {
                        return RESULT_ADDED
                    } else {
                        if (this.state == state) {
                            continue
                        }
                    }
                }
                is List<*> -> {
                    val list = ListUtils2.plus(state, value)
                    if (stateUpdater.compareAndSet(this, state, list)) {
                        return RESULT_ADDED
                    } else {
                        if (this.state == state) {
                            continue
                        }
                    }
                }
                else -> {
                    throw IllegalStateException("Unexpected state: $state")
                }
            }
        }
    }

    override fun invoke(it: Throwable?): Unit {
        cancel(it)

        return Unit
    }

    inner class SelectedValue
}

/*
 * Wraps a one-argument function so it can serve as either an RxJava Consumer or an RxJava
 * Function. accept calls the function and drops its result. apply calls it and casts the result to
 * Boolean?, so a function used through apply must return a Boolean or null, or a
 * ClassCastException is thrown.
 */
package app.ui

/**
 * Passes values to [function]; [index] tells which use the adapter serves.
 */
class Function1Adapter(private val index: Int, private val function: (Any?) -> Any?) :
    io.reactivex.rxjava3.functions.Consumer<Any?>,
    io.reactivex.rxjava3.functions.Function<Any?, Any?> {

    override fun accept(o: Any?) {
        // Every branch makes the same call, so index has no effect on what happens here or in
        // apply.
        when (index) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }

    override fun apply(o: Any?): Any? {
        return when (index) {
            3 -> function.invoke(o) as Boolean?
            4 -> function.invoke(o) as Boolean?
            5 -> function.invoke(o) as Boolean?
            6 -> function.invoke(o) as Boolean?
            7 -> function.invoke(o) as Boolean?
            8 -> function.invoke(o) as Boolean?
            9 -> function.invoke(o) as Boolean?
            10 -> function.invoke(o) as Boolean?
            11 -> function.invoke(o) as Boolean?
            12 -> function.invoke(o) as Boolean?
            13 -> function.invoke(o) as Boolean?
            14 -> function.invoke(o) as Boolean?
            else -> function.invoke(o) as Boolean?
        }
    }
}

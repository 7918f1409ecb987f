package app.ui

// Every kind forwards the value to the wrapped function in the same way.
class RxFunctionAdapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : io.reactivex.rxjava3.functions.Consumer<Any?>, io.reactivex.rxjava3.functions.Function<Any, Any> {

    /**
     * The wrapped function's result is dropped.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            9 -> function(value)
            else -> function(value)
        }
    }

    /**
     * Throws ClassCastException unless the function returns a Boolean.
     */
    override fun apply(t: Any): Any = function(t) as Boolean
}

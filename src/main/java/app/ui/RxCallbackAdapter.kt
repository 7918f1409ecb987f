package app.ui

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import io.reactivex.rxjava3.functions.Function as ValueMapper

/**
 * Routes a Kotlin function through the consumer and mapper interfaces.
 * Every [kind] invokes [callback] with the received value.
 */
class RxCallbackAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : ValueConsumer<Any>, ValueMapper<Any, Any> {
    /**
     * The result of callback is discarded here.
     */
    override fun accept(s: Any) {
        when (kind) {
            0 -> callback(s)
            1 -> callback(s)
            else -> callback(s)
        }
    }

    /**
     * Throws ClassCastException unless callback returns a Boolean, whatever the kind.
     */
    override fun apply(t: Any): Any = when (kind) {
        3 -> callback(t) as Boolean
        else -> callback(t) as Boolean
    }
}

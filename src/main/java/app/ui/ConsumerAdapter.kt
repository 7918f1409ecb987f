/*
 * Lets one lambda act as both an RxJava Consumer and an RxJava Function.
 */
package app.ui

import com.evneren.vbnine.server.retrofit.RetrofitConfig
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Passes values of a stream to [function]; [type] 13 goes through RetrofitConfig.
 */
class ConsumerAdapter(
    val type: Int,
    val function: (Any?) -> Any?
) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(o: Any?) {
        if (type == 13) {
            // Type 13 hands the lambda and the value to RetrofitConfig rather than calling the
            // lambda directly.
            RetrofitConfig.invokeConsumer(function, o)
        } else {
            function(o)
        }
    }

    override fun apply(o: Any?): Any? {
        // The cast needs a Boolean or null result, and any other result throws ClassCastException.
        return function(o) as Boolean?
    }
}

package app.ui

import com.evneren.vbnine.server.retrofit.RetrofitConfig
import zg.b_2
import zg.c_2

/**
 * Passes values of a stream to [function]; [type] 13 goes through RetrofitConfig.
 */
class ConsumerAdapter(
    val type: Int,
    val function: (Any?) -> Any?
) : b_2<Any?>, c_2<Any?, Any?> {
    override fun a(o: Any?) {
        // Type 13 goes through RetrofitConfig.invokeConsumer instead of calling function directly.
        if (type == 13) {
            RetrofitConfig.invokeConsumer(function, o)
        } else {
            function(o)
        }
    }

    override fun apply(o: Any?): Any? {
        // function must return a Boolean or null here, otherwise the cast throws
        // ClassCastException.
        return function(o) as Boolean?
    }
}

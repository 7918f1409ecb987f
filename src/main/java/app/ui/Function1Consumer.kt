/*
 * Adapts one Kotlin lambda to both the RxJava Consumer and Function interfaces. accept passes the
 * value straight to the callback for every kind except 13. Kind 13 hands the callback and the
 * value to RetrofitConfig.handleError instead.
 */
package app.ui

import com.evneren.vbnine.server.retrofit.RetrofitConfig
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function as Mapper

class Function1Consumer(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : Consumer<Any?>,
    Mapper<Any?, Boolean> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            13 -> RetrofitConfig.handleError(
                callback,
                t,
            )
            else -> callback(t)
        }
    }

    override fun apply(t: Any?): Boolean {
        // The callback must return a Boolean. A null or any other type makes the cast throw.
        return callback(t) as Boolean
    }
}

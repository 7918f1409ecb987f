package app.ui.common

import com.evneren.vbnine.util.DisposeBag
import android.view.View
import java.util.concurrent.TimeUnit

fun <T> createSubject(): nh.a_2<T> = nh.a_2<T>()

/**
 * A null default is rejected before the subject is seeded.
 */
fun <T> createDefaultSubject(default: T): nh.a_2<T> {
    val subject = nh.a_2<T>()
    if (default == null) {
        throw NullPointerException("defaultValue is null")
    }
    subject.d.lazySet(default)
    return subject
}

fun <T> createRelaySubject(): nh.b_2<T> = nh.b_2<T>()

/**
 * With a null bag the disposable is not tracked anywhere.
 */
fun xg.b_2.addToBag(bag: DisposeBag?) {
    bag?.add(this)
}

fun View.clicks(): fh.r_2 {
    return sc.a_2(this).i(TimeUnit.MILLISECONDS)
}

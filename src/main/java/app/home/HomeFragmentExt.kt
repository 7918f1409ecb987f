package app.home

import android.os.Bundle
import app.core.ConnectivityChecker
import app.ui.BaseFragment2
import java.io.Serializable

/** The network check of the screen's fragments. */
val BaseFragment2.connectivityChecker: ConnectivityChecker get() = repoLazy.value

/**
 * The typed lookup of API 33 for the SDK compiled against, when it lacks it: null when the value
 * is missing or of another class.
 */
fun <T : Serializable> Bundle.getSerializable(key: String, clazz: Class<T>): T? {
    @Suppress("DEPRECATION")
    val value = get(key)
    return if (clazz.isInstance(value)) clazz.cast(value) else null
}

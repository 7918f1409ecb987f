package app.callbacks

import android.content.Context
import app.ui.BaseActivity

// Names the dispatcher in this package uses for members held under other names.

/** The context screens build their views with: the activity itself. */
fun BaseActivity.getPackageContext(): Context = packageContext

/** Keys a widget by its field name; a field without a name cannot be looked up, so it is left out. */
operator fun <V> HashMap<String, V>.set(key: String?, value: V) {
    if (key != null) put(key, value)
}

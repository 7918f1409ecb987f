package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/** Hand-written bindings look their child views up here, as generated bindings do. */
object ViewBindingUtils {
    /** The view with [id] under [view], or null when the layout has none. */
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}

package app.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web links in the app that handles them. */
object LinkHelper {

    /**
     * Opens [url] (an address without a scheme gets "http://") and then runs [onFinish]. With
     * [newTask] the viewer starts in a task of its own, as a start from a non-activity context
     * needs. A link that no installed app takes is dropped, and [onFinish] still runs.
     */
    fun open(context: Context, url: String, onFinish: () -> Unit, newTask: Boolean) {
        val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing can show the link
        }
        onFinish()
    }
}

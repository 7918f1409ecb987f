package app.ui.common

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.model.ResultStatus
import subjects.StateSubject



/** The email check of TextHelpers.kt, for callers that name it through StringValidator. */
object StringValidator {
    fun isValidEmail(text: String): Boolean = text.isValidEmail()
}

/**
 * A click listener that ignores a second tap within [SAFE_CLICK_INTERVAL_MS]; tag is kept on the
 * view for callers that name the control.
 */
fun View.setSafeOnClickListener(tag: String?, onSafeClick: (View) -> Unit) {
    tag?.let { this.tag = it }
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < SAFE_CLICK_INTERVAL_MS) return@setOnClickListener
        lastClickTime = now
        onSafeClick(it)
    }
}

private const val SAFE_CLICK_INTERVAL_MS = 500L


/*
 * String helpers for HTML parsing, email and username checks and null defaults. linkifyColor makes
 * the runs of text drawn in one color clickable and returns a channel that emits on link clicks.
 */
package app.ui.common

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import app.reactive.EventChannel
import com.google.android.material.textview.MaterialTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

internal fun String.toSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

internal fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

internal fun String.isValidUsername(): Boolean {
    // The pattern allows letters, digits, underscore, hyphen and dot, and its * also accepts an
    // empty string, so the length check does the bounding.
    val regexString = "^[a-zA-Z0-9_\\-.]*$"
    val pattern: Pattern = Pattern.compile(regexString)
    val matcher: Matcher = pattern.matcher(this)

    // Because of the ^ and $ anchors, find acts as a full match: "user.name_1" (11 chars) passes,
    // while "user name" fails on the space.
    return this.length in 8..20 && matcher.find()
}

/**
 * An empty string is replaced too, not only null.
 */
internal fun String?.orDefault(defaultValue: String) = if (isNullOrEmpty()) defaultValue else this

/** [value], or an empty string when [empty] is set or there is no value. */
fun default(empty: Boolean, value: String?): String = if (empty || value == null) "" else value

internal fun MaterialTextView.linkifyColor(color: Int): EventChannel<Unit> {
    val clickSubject: EventChannel<Unit> = EventChannel()
    // Without LinkMovementMethod, the clickable spans would not receive touches.
    movementMethod = LinkMovementMethod.getInstance()
    val spannable = SpannableString(text)
    // Only matching spans advance index, capped at spans.size - 1, so the first matching span gets
    // 0, and only index 0 forwards clicks in ClickableLinkSpan.
    var index = 0
    val clickEventEmitter = LinkClickEmitter(clickSubject)
    val spans = spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
    for (span in spans) {
        if (span.foregroundColor == color) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // The ForegroundColorSpan stays, and ClickableLinkSpan leaves the draw state alone, so
            // the link keeps its color.
            spannable.setSpan(ClickableLinkSpan(index, clickEventEmitter, this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (index + 1 < spans.size) {
                index++
            }
        }
    }
    // SpannableString copied the text, so the copy must be assigned back for the view to show the
    // new spans.
    text = spannable
    return clickSubject
}

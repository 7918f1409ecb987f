/*
 * Replaces [img src=name/] markers in the text with inline drawables from the app's own drawable
 * resources before handing the result to the TextView. For each regex match, setText removes image
 * spans lying fully inside it, trims the captured name, and resolves it with getIdentifier. It
 * then spans a 48 by 48 pixel drawable over the whole marker. A marker whose name resolves to
 * nothing, or that an existing span crosses, stays as plain text.
 */
package com.evneren.vbnine.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import org.koin.core.component.KoinComponent
import java.util.regex.Matcher
import java.util.regex.Pattern

class ImageSpannedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), KoinComponent {
    override fun setText(text: CharSequence, type: BufferType?) {
        val ctx = context
        val spannable = spannableFactory.newSpannable(text)
        // \Q and \E quote the brackets and slash literally, so "[img src=ic_star/]" captures
        // ic_star.
        val pattern: Pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E")
        val matcher: Matcher = pattern.matcher(spannable)
        while (matcher.find()) {
            val spansToRemove: Array<ImageSpan> = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java)
            var start = true
            for (span in spansToRemove) {
                // Spans fully inside the match are removed; the first one crossing its edges stops
                // the loop and blocks the image, while spans already removed stay removed.
                if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end()) spannable.removeSpan(span) else {
                    start = false
                    break
                }
            }
            val imgSrcStr: String = spannable.subSequence(matcher.start(1), matcher.end(1)).toString()
            // Trim whitespace and control characters from both ends of the drawable name
            var j = 0
            var k: Int = imgSrcStr.length - 1
            var start2 = true
            while (j <= k) {
                val codepoint1 = imgSrcStr[if (start2) j else k]
                val char = codepoint1 <= ' '
                if (start2) {
                    if (!char) {
                        start2 = false
                    } else {
                        j++
                    }
                } else if (!char) {
                    break
                } else {
                    k--
                }
            }
            // j and k are inclusive bounds; for ic_star, j is 0 and k is 6.
            val string1 = imgSrcStr.subSequence(j, k + 1).toString()
            // Returns 0 when no drawable has that name, and the check below then leaves the marker
            // as text.
            val imgResId: Int = ctx.resources.getIdentifier(string1, "drawable", ctx.packageName)
            if (start && imgResId != 0) {
                var imgHWdp = 16
                // 16 times 3 gives 48 pixels per side.
                imgHWdp *= 3
                val drawable: Drawable = resources.getDrawable(imgResId)
                drawable.mutate()
                drawable.setBounds(0, 0, imgHWdp, imgHWdp)
                // The span covers the whole marker, so its characters are drawn as the image.
                spannable.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Always passes SPANNABLE, whatever buffer type the caller asked for.
        super.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    companion object {
        private val spannableFactory: Spannable.Factory = Spannable.Factory.getInstance()
    }
}

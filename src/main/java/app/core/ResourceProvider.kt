/*
 * Resolves color and drawable resource ids against the held Context through ContextCompat,
 * optionally choosing between two ids by a boolean first. The condition-first overloads and
 * getStateDrawable forward to the same choice, so each pair of names gives one result.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class ResourceProvider(
    val context: Context
) {
    fun getColor(@ColorRes res: Int): Int {
        return ContextCompat.getColor(context, res)

    }

    fun getColorIf(
        @ColorRes trueColorRes: Int,
        condition: Boolean,
        @ColorRes falseColorRes: Int,
    ): Int {
        // For example, getColorIf(red, false, gray) resolves gray.
        val res = if (condition) trueColorRes else falseColorRes

        return ContextCompat.getColor(context, res)

    }

    /**
     * Returns null when ContextCompat cannot load the drawable.
     */
    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return ContextCompat.getDrawable(context, res)

    }

    fun getDrawableIf(
        @DrawableRes trueDrawableRes: Int,
        condition: Boolean,
        @DrawableRes falseDrawableRes: Int,
    ): Drawable? {
        val res = if (condition) trueDrawableRes else falseDrawableRes

        return ContextCompat.getDrawable(context, res)

    }

    fun getStateDrawable(@DrawableRes trueDrawableRes: Int, condition: Boolean, @DrawableRes falseDrawableRes: Int): Drawable? = getDrawableIf(trueDrawableRes, condition, falseDrawableRes)
    /** The same choice as [Companion.selectString], for callers that hold an instance. */
    fun selectString(ifTrue: String, ifFalse: String, condition: Boolean): String =
        Companion.selectString(ifTrue, ifFalse, condition)

    /** [getColorIf] under the argument names the option adapters pass. */
    fun getColorIf(condition: Boolean, @ColorRes trueId: Int, @ColorRes falseId: Int): Int = getColorIf(trueId, condition, falseId)
    /** [getDrawableIf] under the argument names the option adapters pass. */
    fun getDrawableIf(condition: Boolean, @DrawableRes bgIdIfTrue: Int, @DrawableRes falseId: Int): Drawable? = getDrawableIf(bgIdIfTrue, condition, falseId)

    companion object {
        // Needs no Context, so SessionManager calls it through the class without an instance.
        fun selectString(trueCondition: String, falseCondition: String, condition: Boolean): String {
            return if (condition) trueCondition else falseCondition
        }

    }
}

/*
 * Supplies fixed app and device facts and small helpers: dp-to-pixel conversion, build-type checks
 * and a comparison of a version name against the fixed 2.4.0.
 */
package app.core

import android.content.Context
import android.os.Build
import android.util.TypedValue

class AppInfo (val context: Context) {

    val platform  = "android"
    val osVersion: String = Build.VERSION.RELEASE
    /**
     * This value is fixed to "debug", so isReleaseBuild returns false and isDebug returns true.
     */
    val buildType = "debug"

    fun dpToPx(dp: Float): Int {
        val metrics = context.getResources().getDisplayMetrics()
        // The float result is truncated by toInt; for example, 10 dp at density 2.75 gives 27.5
        // and then 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    fun isReleaseBuild(): Boolean {
        return "release" == this.buildType
    }

    // Other names the callers use
    fun getDeviceModel(): String = deviceModel()
    fun isDebug(): Boolean = !isReleaseBuild()

    companion object {

        /**
         * Returns the device manufacturer and model separated by a space.
         */
        @JvmStatic
        fun deviceModel(): String {
            return Build.MANUFACTURER + " " + Build.MODEL
        }

        /**
         * Compares version 2.4.0 with [newVersionName] part by part.
         * Returns 1 when [newVersionName] is higher, -1 when it is lower and 0 when both are equal.
         */
        @JvmStatic
        fun compareVersion(newVersionName: String): Int {
            val oldVersionName = "2.4.0"
            // dropLastWhile removes trailing empty parts, so "2.5." splits into 2 and 5; a
            // non-numeric part makes parseInt below throw NumberFormatException.
            val needleParts   = oldVersionName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val haystackParts = newVersionName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()

            val count = Math.min(needleParts.size, haystackParts.size)
            var result = 0
            for (i in 0 until count) {
                val a = Integer.parseInt(needleParts[i])
                val b = Integer.parseInt(haystackParts[i])
                if (a < b) { result = 1; break }
                if (a > b) { result = -1; break }
            }

            if (result == 0 && needleParts.size != haystackParts.size) {
                result = if (needleParts.size > haystackParts.size) -1 else 1
            }

            return result
        }
    }
}

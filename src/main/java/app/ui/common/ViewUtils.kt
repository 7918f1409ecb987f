/*
 * Small helpers for fragments, screen metrics, visibility, a blurred icon shadow and throttled
 * clicks. They share no state, and each acts only on its arguments and the resources it names.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.evneren.vbnine.R
import com.evneren.vbnine.util.DisposeBag

fun androidx.fragment.app.DialogFragment.showFragment(sM: FragmentManager) {
    // Tagged with the class's simple name, so findFragmentByTag with that name finds the dialog.
    show(sM, this.javaClass.simpleName)
}

fun FragmentManager.replaceFragment(fragment: Fragment) {
    beginTransaction().apply {
        // Replaces whatever sits in containerLayout. The transaction is not added to the back
        // stack, so Back does not bring the old fragment back.
        replace(R.id.containerLayout, fragment)
    }.commit()
}

fun Activity.getScreenWidth(): Int {
    // From API 30 the window bounds give the width; earlier versions fill DisplayMetrics from the
    // default display.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * Both null and false give GONE rather than INVISIBLE, so the hidden view takes no layout space.
 */
fun visibilityFromBoolean(b: Boolean?): Int =
    if (b == true) View.VISIBLE else View.GONE

/** The same, called on the flag. */
@JvmName("visibilityFromFlag")
fun Boolean?.visibilityFromBoolean(): Int = visibilityFromBoolean(this)

/**
 * Draws the favorite vector into a bitmap and paints an outward blur of its alpha shape in the
 * error-text color. It then draws the icon itself on top and sets the result on the image view.
 */
fun setBlurredShadow(context: Context, imgview: ImageView) {
    val drawable = VectorDrawableCompat.create(context.resources, R.drawable.ic_favorite, context.theme)!!
    val bmp = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bmp)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    val extractAlpha = bmp.extractAlpha()

    val shadowBitmap = Bitmap.createBitmap(
        bmp.width + 0,
        bmp.height + 0,
        Bitmap.Config.ARGB_8888
    )
    val shadowPaint = Paint()
    shadowPaint.color = ContextCompat.getColor(context, R.color.color_error_text)
    // OUTER blurs only outside the shape's edge, with a 10 px radius.
    shadowPaint.maskFilter = BlurMaskFilter(10F, BlurMaskFilter.Blur.OUTER)
    val shadowCanvas = Canvas(shadowBitmap)
    shadowCanvas.drawBitmap(extractAlpha, 0F, 0F, shadowPaint)

    // Drawn after the shadow, so the icon sits over its glow.
    shadowCanvas.drawBitmap(bmp, 0F, 0F, null)
    imgview.setImageBitmap(shadowBitmap)
}

fun View.setRxClickListener(bag: DisposeBag?, onClick: ((View) -> Unit)? = null) {
    // The click stream is already throttled by clicks(); observing on the main thread runs onClick
    // on the UI thread.
    val observer = this.clicks()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { onClick?.invoke(this) }
    // Disposing the bag ends the subscription; with a null bag it stays subscribed.
    observer.addToBag(bag)
}

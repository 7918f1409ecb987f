/*
 * Acts as an RxJava consumer whose behaviour is fixed by the action code given at construction.
 * Code 0 toggles the end drawer and ignores the emitted value. Any other code expects a String and
 * shows it as the drawer menu's title. A non-empty title starts a looping fade, while an empty one
 * has its animation cleared, and the title's visibility follows whether the text is empty.
 */
package app.handler

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.DrawerBinding3
import app.ui.common.toVisibility
import io.reactivex.rxjava3.functions.Consumer

/**
 * Toggles the end drawer and shows the given title text in the drawer menu.
 */
class DrawerSearchHandler(val binding: DrawerBinding3, val action: Int) : Consumer<Any> {
    
    override fun accept(data: Any?) {
        when (action) {
            0 -> {
                val isDrawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.END)
                if (isDrawerOpen) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }
            else -> {
                // A value that is not a String throws ClassCastException here, and a null value
                // throws NullPointerException.
                val status = data as String
                binding.rightMenuBinding.titleText.text = status.toString()
                val isEmpty = status.isEmpty()
                if(isEmpty) {
                    if(binding.rightMenuBinding.titleText.animation != null) {
                        binding.rightMenuBinding.titleText.clearAnimation()
                    }
                } else {
                    // Endless fade in and out of a non-empty title.
                    val anim = AlphaAnimation(0.0f, 1.0f)
                    // With REVERSE, each 450 ms pass alternates between alpha 0 to 1 and 1 to 0,
                    // and the first pass starts after a 20 ms offset.
                    anim.duration = 450
                    anim.startOffset = 20
                    anim.repeatMode = Animation.REVERSE
                    anim.repeatCount = Animation.INFINITE
                    // startAnimation replaces any animation already set on the view, so repeated
                    // non-empty titles do not stack fades.
                    binding.rightMenuBinding.titleText.startAnimation(anim)
                }
                binding.rightMenuBinding.titleText.visibility = isEmpty.not().toVisibility()
            }
        }
    }
}

/*
 * Routes a click by kind: 0 regenerates and refreshes a CustomCaptchaView, 1 and any other value
 * cast target to other types, and a mismatched target throws ClassCastException.
 */
package app.ui.listeners

import android.view.View
import com.evneren.vbnine.common.view.CustomCaptchaView
import com.linecorp.linesdk.widget.LoginButton

class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val captchaView = target as CustomCaptchaView
                captchaView.generateCaptcha()
                captchaView.captchaRelay.refresh()
            }
            1 -> (target as com.google.android.material.textfield.l_2).u()
            else -> LoginButton.c(target as LoginButton, view)
        }
    }
}

package app.login

import android.view.View
import android.widget.EditText
import app.binding.FormRowBinding
import app.ui.common.throttleClick
import com.evneren.vbnine.common.view.CustomCaptchaView
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import io.reactivex.rxjava3.core.Observable

/** Throttled clicks of a view, read as a property by the sign-in inputs. */
val View.throttleClick: Observable<Unit> get() = throttleClick()

/** Throttled clicks of the field's extra button (send code, resend). */
fun CustomSpinnerEditText.getExtraButtonThrottle(): Observable<Unit> = extraButtonThrottle

/** The captcha the view currently shows; a new one is emitted on each refresh. */
val CustomCaptchaView.currentCaptcha: Observable<String> get() = getCurrentCaptcha()

/** The captcha row's text field, where the user types the captcha. */
val FormRowBinding.customEditTextView: EditText get() = inputField

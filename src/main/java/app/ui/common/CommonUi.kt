/*
 * Gives other names to UI helpers kept elsewhere in this package. Most members pass their
 * arguments straight on to one target, such as setRxClickListener, showFragment,
 * createValidationError, hasNoErrors or visibilityFromBoolean, so a change in behaviour belongs in
 * that target and not in these names. Only a few members add their own steps: currentValueOf reads
 * what three kinds of stream hold, showIfNeeded stops a second show, addFragment stacks a fragment
 * over containerLayout, hideKeyboardFromFragment checks for an activity first, and
 * UiUtils.formatAmount builds its own number format.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model.ResultStatus
import app.reactive.EventChannel
import com.evneren.vbnine.R
import com.evneren.vbnine.util.DisposeBag
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import subjects.StateSubject

/*
 * The helpers the screens call by their other names. Each one is the same thing as a helper in
 * ViewUtils.kt, UiUtils.kt, TextHelpers.kt or TimestampFormatter.kt.
 */

/** The value a stream holds right now, or null when it holds none. */
fun currentValueOf(stream: Any?): Any? = when (stream) {
    is StateSubject<*> -> stream.currentValue()
    is BehaviorSubject<*> -> stream.value
    is BehaviorRelay<*> -> stream.value
    else -> null
}

/** True shows the view, false or null removes it from the layout. */
fun Boolean?.toVisibility(): Int = visibilityFromBoolean(this)

// Click helpers: throttled clicks, tracked in [bag] when one is given.
fun View.setOnClick(bag: DisposeBag? = null, onClick: (View) -> Unit) = setRxClickListener(bag, onClick)
/**
 * These names differ only in whether a bag must be given. setOnSingleClickListener and
 * setOnDebouncedClick always pass a null bag to setRxClickListener.
 */
fun View.setClick(bag: DisposeBag?, onClick: (View) -> Unit) = setRxClickListener(bag, onClick)
fun View.setClickListener(bag: DisposeBag?, onClick: (View) -> Unit) = setRxClickListener(bag, onClick)
fun View.onClick(bag: DisposeBag?, onClick: (View) -> Unit) = setRxClickListener(bag, onClick)
fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setRxClickListener(null, onClick)
fun View.setOnDebouncedClick(onClick: (View) -> Unit) = setRxClickListener(null, onClick)
fun View.bindRetry(bag: DisposeBag?, onClick: (View) -> Unit) = setRxClickListener(bag, onClick)
/**
 * Returning true marks the long press as handled, so Android does not also deliver an ordinary
 * click when the finger lifts.
 */
fun View.setOnLongClick(onLongClick: (View) -> Unit) = setOnLongClickListener { onLongClick(it); true }
fun clicks(view: View): Observable<Unit> = view.clicks()

// Dialogs are shown under their simple class name as the tag.
fun DialogFragment.show(fragmentManager: FragmentManager) = showFragment(fragmentManager)
/**
 * The JVM name keeps this extension apart from the top-level showDialog below. Both would
 * otherwise compile to showDialog(DialogFragment, FragmentManager) and clash.
 */
@JvmName("showDialogOn")
fun DialogFragment.showDialog(fragmentManager: FragmentManager) = showFragment(fragmentManager)
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.showFragment(fragmentManager)

/** Shows the dialog unless it is already shown. */
fun DialogFragment.showIfNeeded(fragmentManager: FragmentManager) {
    // Both checks are needed. isAdded catches this same instance, already attached. The tag lookup
    // catches another instance of the same class that is already shown under its simple class
    // name.
    if (!isAdded && fragmentManager.findFragmentByTag(javaClass.simpleName) == null) showFragment(fragmentManager)
}

/** Adds the fragment over the host's containerLayout. */
fun FragmentManager.addFragment(fragment: Fragment) {
    // add keeps whatever already fills containerLayout underneath, unlike attachFragment, and puts
    // nothing on the back stack. commit() runs later, and it throws if the host's state has
    // already been saved.
    beginTransaction().add(R.id.containerLayout, fragment).commit()
}

fun attachFragment(fragmentManager: FragmentManager, fragment: Fragment) = fragmentManager.replaceFragment(fragment)

// Validation results: true passes, false fails with the given message.
fun createError(validation: Boolean, message: String? = null, commonMessage: Int? = null) =
    createValidationError(validation, message, commonMessage)
/**
 * The same as createError under another name: true passes, and false fails with the message, or
 * with the resource id when no message is given.
 */
fun validationState(validation: Boolean, message: String? = null, messageRes: Int? = null) =
    createValidationError(validation, message, messageRes)
fun isAllValid(errors: List<Any?>): Boolean = hasNoErrors(errors)

// Subjects seeded or empty.
fun <T : Any> createSubjectWith(value: T): BehaviorSubject<T> = createDefaultSubject(value)
/**
 * The subject starts with no value, unlike createSubjectWith, which is seeded with its argument.
 */
fun <T : Any> createEventSubject(): StateSubject<T> = SubjectFactory.createPublish()

/**
 * Each member here only forwards its arguments. getDrawerWidth and calculateDrawerWidth both
 * return the whole screen width.
 */
object ViewUtils {
    fun toVisibility(visible: Boolean?): Int = visibilityFromBoolean(visible)
    fun visibilityOf(visible: Boolean?): Int = visibilityFromBoolean(visible)
    fun visibleOrGone(visible: Boolean?): Int = visibilityFromBoolean(visible)
    fun bindClick(view: View, bag: DisposeBag?, onClick: (View) -> Unit) = view.setRxClickListener(bag, onClick)
    fun setOnClick(view: View, bag: DisposeBag?, onClick: (View) -> Unit) = view.setRxClickListener(bag, onClick)
    fun setClickHandler(view: View, bag: DisposeBag?, onClick: (View) -> Unit) = view.setRxClickListener(bag, onClick)
    fun setThrottledClickListener(view: View, bag: DisposeBag?, onClick: (View) -> Unit) = view.setRxClickListener(bag, onClick)
    // As a member extension, this version of setClickListener can be called only inside the
    // ViewUtils scope, for example within with(ViewUtils).
    fun View.setClickListener(bag: DisposeBag?, onClick: (View) -> Unit) = setRxClickListener(bag, onClick)
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.showFragment(fragmentManager)
    fun show(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.showFragment(fragmentManager)
    fun showFragment(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.showFragment(fragmentManager)
    fun addFragment2(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.showFragment(fragmentManager)
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment) = fragmentManager.replaceFragment(fragment)
    fun getDrawerWidth(activity: Activity): Int = activity.getScreenWidth()
    fun calculateDrawerWidth(activity: Activity): Int = activity.getScreenWidth()
    fun applyFavoriteStyle(context: Context, imageView: ImageView) = setBlurredShadow(context, imageView)
}

object UiUtils {
    /** [maxFractionDigits] decimals at most, two at least; [currency] goes in front. */
    fun formatAmount(amount: Double, currency: String? = null, maxFractionDigits: Int = 2): String {
        // The pattern fixes at least two decimals, and the maximum is never set below two.
        // formatAmount(1234.5) gives "1,234.50". formatAmount(1234.5678, "USD", 3) gives "USD
        // 1,234.568". A maxFractionDigits of 0 still gives "1,234.50". The separators follow the
        // device's default locale.
        val df = java.text.DecimalFormat("#,##0.00").apply { maximumFractionDigits = maxOf(2, maxFractionDigits) }
        // A null or empty currency adds no prefix and no space.
        return if (currency.isNullOrEmpty()) df.format(amount) else "$currency " + df.format(amount)
    }
    fun formatAmountDigits(amount: Double, currency: String? = null, maxFractionDigits: Int = 2) = formatAmount(amount, currency, maxFractionDigits)
    fun formatDecimal(amount: Double, currency: String? = null, maxFractionDigits: Int = 2) = formatAmount(amount, currency, maxFractionDigits)
    fun formRetain2Digits(amount: Double, currency: String? = null, maxFractionDigits: Int = 2) = formatAmount(amount, currency, maxFractionDigits)
    /**
     * The result is typed as nullable, but formatAmount never returns null.
     */
    fun formatAmountWithScale(balance: Double, prefix: String? = null, scale: Int = 2): String? = formatAmount(balance, prefix, scale)
    /**
     * This calls the top-level formatAmount, which takes isSuffix, not the formatAmount of this
     * object.
     */
    fun toAmount(amount: Double, currency: String? = null, isSuffix: Boolean? = false) = app.ui.common.formatAmount(amount, currency, isSuffix)
    /** A verified field passes; otherwise it fails with the server's verify message. */
    fun formatEmail(isVerified: Boolean, verifyMessage: String?) = createValidationError(isVerified, verifyMessage)
    /**
     * The resource id comes first here. visible becomes the validation flag, and no message text
     * is given.
     */
    fun createValidationError(error: Int? = null, visible: Boolean) = app.ui.common.createValidationError(visible, null, error)
    /**
     * A call with exactly one Boolean and one String picks the two-parameter overload below,
     * because Kotlin prefers the candidate that needs no default values. Both overloads end in the
     * same call, so the result is the same.
     */
    fun createValidationError(validation: Boolean, message: String? = null, messageRes: Int? = null) = app.ui.common.createValidationError(validation, message, messageRes)
    /** The server's field errors joined in [errors]: not visible (false) makes it an ERROR carrying them. */
    fun createValidationError(visible: Boolean, errors: String?) = app.ui.common.createValidationError(visible, errors, null)
    fun validationError(isValid: Boolean, message: String? = null, errorRes: Int? = null) = app.ui.common.createValidationError(isValid, message, errorRes)
    fun validationResult(validation: Boolean, message: String? = null, messageRes: Int? = null) = app.ui.common.createValidationError(validation, message, messageRes)
    fun hasNoErrors(errors: List<Any?>): Boolean = app.ui.common.hasNoErrors(errors)
    /**
     * hasNoErrors, isValid, allValid and isAllValid all give the same answer.
     */
    fun isValid(errors: List<Any?>): Boolean = app.ui.common.hasNoErrors(errors)
    fun allValid(errors: List<Any?>): Boolean = app.ui.common.hasNoErrors(errors)
    fun isAllValid(errors: List<Any?>): Boolean = app.ui.common.hasNoErrors(errors)
    fun toValidateLabel(context: Context, error: ValidationError): ValidateLabel = context.toValidateLabel(error)
    /**
     * For a ResetPasswordFragment, this more specific overload wins over the general Fragment one
     * below and goes to the top-level helper.
     */
    fun hideKeyboardFromFragment(fragment: app.login.ResetPasswordFragment) = app.ui.common.hideKeyboardFromFragment(fragment)
    /** Any fragment's keyboard, as the sign-in dialogs hide it (app.binding3.AppEvent). */
    fun hideKeyboardFromFragment(fragment: androidx.fragment.app.Fragment) {
        // A detached fragment has no activity, and requireActivity would throw
        // IllegalStateException, so the call returns without doing anything.
        if (fragment.activity == null) return
        hideKeyboard(fragment.requireActivity())
    }
}

/**
 * orIfBlank calls the same orDefault as orDefault, so the two always give the same result.
 */
object TextHelpers {
    fun isValidEmail(text: String): Boolean = text.isValidEmail()
    fun isValidUsername(text: String): Boolean = text.isValidUsername()
    fun orDefault(text: String?, defaultValue: String): String = text.orDefault(defaultValue)
    fun orIfBlank(text: String?, defaultValue: String): String = text.orDefault(defaultValue)
    fun toSpanned(text: String): Spanned = text.toSpanned()
    fun toStyledText(text: String): Spanned = text.toSpanned()
    /**
     * Returns the channel that textView.linkifyColor creates.
     */
    fun linkifyColor(textView: MaterialTextView, color: Int): EventChannel<Unit> = textView.linkifyColor(color)
}

object TimestampFormatter {
    /**
     * value is passed through untyped, so any type it accepts is up to the top-level
     * formatTimestamp.
     */
    fun formatTimestamp(value: Any?, displayFormat: String): String = app.ui.common.formatTimestamp(value, displayFormat)
}

object DialogUtils {
    /**
     * Only forwards to the DialogFragment extension.
     */
    fun setDialogWidthPercent(dialog: DialogFragment, percent: Int) = dialog.setDialogWidthPercent(percent)
}

/**
 * A null bag is passed on to addToBag as it is.
 */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(bag: DisposeBag?) = addToBag(bag)

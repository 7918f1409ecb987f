package app.dispatch

import app.binding.LineRegisterBinding
import app.ui.common.linkifyColor
import app.ui.common.clicks
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** Registration screen — all Observable emitters as typed val. */
class LineRegisterBindings(
    val activity: LineRegisterActivity,
    val binding: LineRegisterBinding,
) {
    /**
     * Each getter re-reads the binding on every access rather than caching.
     */
    fun disposeBag(): DisposeBag = activity.disposeBag
    /**
     * The email, affiliate id, mobile, password and username fields are the name, email, phone,
     * password and country spinners of the binding, in that order.
     */
    fun emailChanges(): Observable<CharSequence> = binding.nameSpinner.textChanges()
    fun affiliateIdChanges(): Observable<CharSequence> = binding.emailSpinner.textChanges()
    fun mobileChanges(): Observable<CharSequence> = binding.phoneSpinner.textChanges()
    fun passwordChanges(): Observable<CharSequence> = binding.passwordSpinner.textChanges()
    fun usernameChanges(): Observable<CharSequence> = binding.countrySpinner.textChanges()
    fun registerClicks(): Observable<Unit> = binding.submitButton.clicks()
    /**
     * linkifyColor runs again with the accent colour every time termsClicks is read.
     */
    fun termsClicks(): Observable<Unit> = binding.titleText.linkifyColor(
        activity.getResourceManager().getColor(R.color.color_accent)
    )
}

package app.dispatch

import app.binding.ScrollFormBinding
import app.ui.common.TextHelpers
import app.ui.common.clicks
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.util.DisposeBag
import fh.r_2
import nh.b_2
import tc.c_2

/** Registration screen — all Observable emitters as typed val. */
class LineRegisterBindings(
    val activity: LineRegisterActivity,
    val binding: ScrollFormBinding,
) {
    /**
     * Each getter re-reads the binding on every access rather than caching.
     */
    val disposeBag: DisposeBag get() = activity.disposeBag
    /**
     * The first through fifth inputs map to the name, email, phone, fourth and country spinners,
     * in that order.
     */
    val firstInputChanges: c_2 get() = binding.nameSpinner.textChanges
    val secondInputChanges: c_2 get() = binding.emailSpinner.textChanges
    val thirdInputChanges: c_2 get() = binding.phoneSpinner.textChanges
    val fourthInputChanges: c_2 get() = binding.fourthInputSpinner.textChanges
    val fifthInputChanges: c_2 get() = binding.countrySpinner.textChanges
    val registerClicks: r_2 get() = binding.registerButton.clicks()
    /**
     * linkifyColor runs again with the accent colour every time termsClicks is read.
     */
    val termsClicks: b_2 get() = TextHelpers.linkifyColor(
        binding.termsAndConditionsTextView,
        activity.sessionManager.getColor(R.color.color_accent)
    )
}

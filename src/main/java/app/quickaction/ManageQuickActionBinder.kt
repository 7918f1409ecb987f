package app.quickaction

import app.binding.TwoListBinding
import app.ui.common.clicks
import com.evneren.vbnine.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.vbnine.util.DisposeBag

/**
 * Exposes the dispose bag and the save button clicks of a [ManageQuickActionActivity].
 */
class ManageQuickActionBinder(
    @JvmField val activity: ManageQuickActionActivity,
    @JvmField val binding: TwoListBinding
) {

    /**
     * Hands back the activity's own dispose bag rather than a separate one.
     */
    fun getDisposeBag(): DisposeBag = activity.disposeBag

    fun saveButtonClicks() = clicks(binding.saveButton)
}

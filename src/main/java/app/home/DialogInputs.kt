package app.home

import android.widget.CheckBox
import android.widget.ImageView
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R
import com.evneren.vbnine.databinding.DialogFragmentAnnouncementBinding
import com.evneren.vbnine.util.DisposeBag
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.core.Observable

/**
 * The announcement dialog's inputs, read by [AnnouncementDialogFragment] once its view exists:
 * the tab taps, the close button and the "do not show again" box.
 */
class DialogInputs(
    private val fragment: AnnouncementDialogFragment,
    private val binding: DialogFragmentAnnouncementBinding,
) {

    fun getDisposeBag(): DisposeBag = fragment.disposeBag

    /** The tapped tab's position; each one selects that announcement's page. */
    fun closeClicks(): Observable<Int> = fragment.adapterSubject.value!!.clickEvents

    /** The close button of the dialog's header. */
    fun closeSubject(): Observable<Unit> =
        SubjectFactory.viewClicks(binding.root.findViewById<ImageView>(R.id.closeImageView)!!)

    /** RxBinding emits the current checked state on subscription, not only later changes. */
    fun doNotShowCheckedChanges(): Observable<Boolean> =
        binding.root.findViewById<CheckBox>(R.id.doNotShowAnnouncementCheckBox)!!.checkedChanges()
}

/*
 * Gathers the streams an announcement popup needs: close events from the owner's adapter, clicks
 * on the header close icon, changes to the do-not-show checkbox and the owner's dispose bag.
 */
package app.home

import app.binding.PagerBinding
import app.ui.common.SubjectFactory
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable

class PopupInputs(private val owner: AnnouncementDialogFragment, private val binding: PagerBinding) {

    fun getCloseSubject(): Observable<Int> {
        // The !! throws if the owner's adapterSubject has no adapter yet.
        return owner.adapterSubject.value!!.closeSubject
    }

    fun getCloseClicks() = SubjectFactory.viewClicks(binding.popupHeaderLayout.closeImageView)

    fun getDisposeBag() = owner.disposeBag

    fun getDoNotShowCheckedChanges() = binding.doNotShowAnnouncementCheckBox.checkedChanges()
}

/*
 * Exposes a GameBalanceDialog's dispose bag and click streams from its close and refresh icons, so
 * subscriptions can be bound to them elsewhere.
 */
package app.bankdialog

import app.binding.ListRowBinding
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class PopupActions(
    val host: GameBalanceDialog,
    val binding: ListRowBinding,
) {
    fun disposeBag(): DisposeBag = host.getDisposeBag()

    fun closeClicks(): Observable<Unit> = app.ui.common.SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)

    fun refreshClicks(): Observable<Unit> = app.ui.common.SubjectFactory.clicks(binding.refreshImageView)
}

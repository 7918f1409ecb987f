package app.bankdialog

import app.binding.ListRowBinding
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable<Unit>

/**
 * Exposes the header and refresh click streams, tied to the host's dispose bag.
 */
class PopupActions(
    val host: GameBalanceDialog,
    val binding: ListRowBinding,
) {
    fun disposeBag(): DisposeBag = host.disposeBag()

    fun closeClicks(): r_2 = app.ui.common.SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)

    fun refreshClicks(): r_2 = app.ui.common.SubjectFactory.clicks(binding.refreshImageView)
}

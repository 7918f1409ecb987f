/*
 * Dispatches HistoryViewModel2 signals by type. Type 0 builds the history-type dropdown from
 * historyTypes and asks the view to show it, and any other type handles an ActionIntent. A spinner
 * selection from the HISTORY dropdown clears the date filter, stores the chosen type and opens the
 * filter screen. A HISTORY_DRAWER intent stores the passed record and emits it as a click.
 */
package app.transfer

import android.os.Build
import app.core.ActionIntent
import app.core.EventType
import app.model2.DateModel
import app.ui.DropDownType
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.SpinnerOutputModel
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.HistoryData
import io.reactivex.rxjava3.functions.Consumer

class HistoryTypeConsumer(private val owner: HistoryViewModel2, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                // Null entries still produce an item, with a null name, so dropdown positions stay
                // aligned with historyTypes, which the selection lookup below relies on.
                val itemList = owner.historyTypes.value.orEmpty().map { SpinnerModelListData(it?.name) }
                owner.navigationEvent.onNext(SpinnerModel(titleId = R.string.history_type, dropDownType = DropDownType.HISTORY, spinnerList = ArrayList(itemList)))
            }
            else -> {
                val action = value as ActionIntent
                when (action.action) {
                    EventType.SPINNER_SELECTION -> {
                        // The "OBJECT" extra is read with the typed getSerializableExtra on API 33
                        // and later, and with a safe cast on older versions; a missing or
                        // wrong-typed extra leaves itemsState unchanged.
                        action.intent?.let { intent ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)?.let { owner.itemsState.onNext(it) } else (intent.getSerializableExtra("OBJECT") as? SpinnerOutputModel)?.let { owner.itemsState.onNext(it) }
                        }
                        // This branches on the stored itemsState, which still holds an earlier
                        // selection if this intent carried none.
                        when (owner.itemsState.value?.dropDownType) {
                            DropDownType.HISTORY -> {
                                // Choosing a new type resets the date range to empty from and to
                                // values.
                                owner.selectedFilter.onNext(DateModel("", ""))
                                owner.itemsState.value?.let { itemsState ->
                                    owner.historyTypes.value?.let { historyTypes ->
                                        historyTypes[itemsState.positionSelected]?.let { owner.selectedHistoryType.onNext(it) }
                                    }
                                }
                                owner.openFilterScreen()
                            }
                            else -> {}
                        }
                    }
                    EventType.HISTORY_DRAWER -> {
                        // Uses the same version split as above, here reading a HistoryData record
                        // into selectedHistory.
                        action.intent?.let { intent ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("OBJECT", HistoryData::class.java)?.let { owner.selectedHistory.onNext(it) } else (intent.getSerializableExtra("OBJECT") as? HistoryData)?.let { owner.selectedHistory.onNext(it) }
                        }
                        // The click is taken from selectedHistory's current value, which holds the
                        // previous record when this intent carried none.
                        owner.selectedHistory.value?.let { owner.historyClickEvent.onNext(it) }
                    }
                    else -> {}
                }
            }
        }
    }
}

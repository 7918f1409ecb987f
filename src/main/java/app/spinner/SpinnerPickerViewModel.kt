package app.spinner

import android.app.Application
import app.callback.CallbackDispatcher
import app.core.ActionIntent
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.SpinnerOutputModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

/**
 * The view model of SpinnerPickerActivity: takes the SpinnerModel the screen was opened with,
 * shows its title and list, and turns a tapped row into a SpinnerOutputModel result (see
 * CallbackDispatcher branch 7), after which the picker closes.
 */
class SpinnerPickerViewModel(application: Application) : BaseViewModel(application) {

    /** The request the picker was opened with. */
    val selectedModelRelay = SubjectFactory.behaviorRelay<SpinnerModel>()

    /** The rows of the request. */
    val listRelay = SubjectFactory.behaviorRelay<ArrayList<SpinnerModelListData>>()

    val titleRelay = SubjectFactory.behaviorRelay<String>()

    /** The row to scroll to. SpinnerModel carries no preselected row, so nothing feeds it yet. */
    val selectedPositionRelay = SubjectFactory.behaviorRelay<Int>()

    /** The chosen row, as a SPINNER_SELECTION action whose intent holds a SpinnerOutputModel under "OBJECT". */
    val resultRelay: PublishRelay<ActionIntent> = PublishRelay.create()

    /** Fires after each result. */
    val finishRelay: PublishRelay<Unit> = PublishRelay.create()

    interface Input {
        fun getDisposeBag(): DisposeBag

        fun getSelectedModel(): Observable<SpinnerModel>

        fun getItemClick(): Observable<Int>
    }

    interface Output {
        fun getSpinnerList(): Observable<ArrayList<SpinnerModelListData>>

        fun getTitle(): Observable<String>

        fun getSelectedPosition(): Observable<Int>
    }

    interface Trigger {
        fun getSelectedResult(): Observable<SpinnerOutputModel>
    }

    /** The request fills the title and the list; a tapped row goes to CallbackDispatcher branch 7. */
    fun setupInput(input: Input) {
        disposeBag.accept(input.getDisposeBag())
        subscribeWithConsumer(input.getSelectedModel()) { model ->
            selectedModelRelay.accept(model)
            // A title resource wins over the plain label, as in the spinner rows.
            (model.titleId?.let { getApplication<Application>().getString(it) } ?: model.titleLabel)?.let { titleRelay.accept(it) }
            listRelay.accept(model.spinnerList)
        }
        subscribeWithConsumer(input.getItemClick(), CallbackDispatcher(7, this))
        // The screen that opened the picker listens for the choice on the app's event bus.
        subscribeWithConsumer(resultRelay) { org.koin.java.KoinJavaComponent.get<app.core.EventBus>(app.core.EventBus::class.java).publish(it) }
    }

    fun getOutput(): Output = object : Output {
        override fun getSpinnerList(): Observable<ArrayList<SpinnerModelListData>> = listRelay

        override fun getTitle(): Observable<String> = titleRelay

        override fun getSelectedPosition(): Observable<Int> = selectedPositionRelay
    }

    fun getTrigger(): Trigger = object : Trigger {
        override fun getSelectedResult(): Observable<SpinnerOutputModel> =
            resultRelay.map { it.intent!!.getSerializableExtra("OBJECT") as SpinnerOutputModel }
    }
}

package viewmodel

import io.reactivex.rxjava3.core.Observer
import subjects.StateSubject

/** A view model whose action button sends the text typed so far ([currentText]) to [textAction]. */
interface TextActionViewModel {
    val currentText: StateSubject<String>
    val textAction: Observer<String>
}

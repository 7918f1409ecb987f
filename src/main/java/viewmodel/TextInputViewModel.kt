package viewmodel

import io.reactivex.rxjava3.core.Observer

/** A view model fed by one text field: each change of the text goes to [textInput]. */
interface TextInputViewModel {
    val textInput: Observer<String>
}

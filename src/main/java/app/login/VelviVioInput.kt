package app.login

import com.evneren.vbnine.util.DisposeBag

/** What the region and language dialog feeds its view model: its start, a picked language and a confirmed change. */
class VelviVioInput(fragment: VelviVioFragment) {
    val disposeBag: DisposeBag = fragment.disposeBag
    val initSubject = fragment.initSubject
    /** A language picked in the list. */
    val regionSubject = fragment.regionSubject
    /** A change the member confirmed (it logs out). */
    val languageSubject = fragment.languageSubject
}

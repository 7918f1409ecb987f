package app.ui.listeners

import io.reactivex.rxjava3.disposables.Disposable

/** Keeps the running banner ticker, so the next banner list can stop it before starting another. */
class Tracker {
    var disposable: Disposable? = null
}

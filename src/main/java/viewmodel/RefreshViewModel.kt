package viewmodel

import io.reactivex.rxjava3.core.Observer

/** A view model reloaded by a pull to refresh: [refreshing] drives the indicator, [loadData] reloads. */
interface RefreshViewModel {
    val refreshing: Observer<Boolean>
    fun loadData()
}

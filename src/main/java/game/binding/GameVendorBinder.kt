/*
 * Gives GameVendorActivity its DisposeBag and the provider adapter's selection events, throwing if
 * providerAdapter has no value yet or holds something other than a GameProviderAdapter.
 */
package game.binding

import app.game.list.GameProviderAdapter
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.util.DisposeBag

class GameVendorBinder(val activity: GameVendorActivity) {

    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }

    fun getVendorSelections() =
        (activity.providerAdapter.value!! as GameProviderAdapter).selectionEvents
}

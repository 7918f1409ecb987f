/*
 * Forwards each clicked CurrencySelection item into the fragment's regionSubject, turning list
 * clicks into a stream.
 */
package app.login

import app.model.CurrencySelection
import app.ui.common.ItemClickListener
import org.jetbrains.annotations.NotNull

class VelviVioListener(
    private val target: VelviVioFragment,
) : ItemClickListener {
    override fun onItemClick(@NotNull velviVioModel: CurrencySelection) {
        target.regionSubject.onNext(velviVioModel)
    }
}

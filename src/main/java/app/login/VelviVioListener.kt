package app.login

import app.model.VelviVioModel
import app.ui.common.VelviVioSelectListener
import org.jetbrains.annotations.NotNull

class VelviVioListener(
    private val target: VelviVioFragment,
) : VelviVioSelectListener {
    /**
     * Only forwards the selection; dismissing is left to other observers.
     */
    override fun onVelviVioSelected(@NotNull velviVioModel: VelviVioModel) {
        target.regionSubject.f(velviVioModel)
    }
}

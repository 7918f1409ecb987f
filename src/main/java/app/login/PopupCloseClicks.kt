package app.login

import app.ui.common.clicks

class PopupCloseClicks(
    private val target: VelviVioFragment,
) {
    /**
     * Each read calls clicks() again rather than reusing one stream.
     */
    val closeClicks: fh.r_2
        get() = target.binding.popupHeaderLayout.closeImageView.clicks()
}

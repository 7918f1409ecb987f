package app.ui

/**
 * Base for small dialogs: a [BaseFragment] whose window is prepared before its content is set.
 */
abstract class BaseDialogFragment : BaseFragment() {

    /** Call from onCreateView, before inflating. */
    fun prepareDialog() = setupDialogWindow()
}
